// Stand-in for the Bukkit API, which no registry here serves. The stand-in server creates the
// plug-in's main class while it is the server that Bukkit.getServer() gives.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
  private final Server server = Bukkit.getServer();

  /** Returns the command declared under that name in plugin.yml, ignoring case, or null. */
  public Command getCommand(String name) {
    return server.getPluginCommand(name);
  }

  public Server getServer() {
    return server;
  }

  public void onEnable() {
  }

  public void onDisable() {
  }
}
