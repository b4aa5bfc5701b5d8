/*
 * Plugin entry point that, on enable, builds one shared command executor, binds it to the three
 * commands and registers three permission nodes. The executor is created first because
 * setUpCommands hands it to each command.
 */
package com.raldezo.Nick.Main;

import com.raldezo.Nick.Command.Commands;

import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
  private Commands cmd;
  private Permission nick = new Permission("nick.nick");
  private Permission nickOthers = new Permission("nick.nick.others");

  private Permission nickCheck = new Permission("nick.check");

  private void setUpClasses()
  {
    this.cmd = new Commands(this);
  }

  private void setUpCommands() {
    // getCommand returns null for a name missing from the plugin description, which would throw
    // here.
    getCommand("nick").setExecutor(this.cmd);
    getCommand("unNick").setExecutor(this.cmd);
    getCommand("nickCheck").setExecutor(this.cmd);
  }

  private void setUpPermissions() {
    PluginManager pm = getServer().getPluginManager();
    pm.addPermission(this.nick);
    pm.addPermission(this.nickCheck);
    pm.addPermission(this.nickOthers);
  }

  private void enablePlugin() {
    setUpClasses();
    setUpCommands();
    setUpPermissions();
  }

  public void onEnable() {
    enablePlugin();
  }

  public void onDisable()
  {
  }
}
