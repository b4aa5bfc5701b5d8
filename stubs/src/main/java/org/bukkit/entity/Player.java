// Stand-in for the Bukkit API, which no registry here serves: an online player of the stand-in
// server, holding exactly the permissions given when joining.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
  private final Server server;
  private final String name;
  private final Set<String> permissions;
  private final Location location;
  private final Inventory inventory;
  private String displayName;
  private GameMode gameMode = GameMode.SURVIVAL;

  public Player(Server server, String name, Set<String> permissions, Location location) {
    this.server = server;
    this.name = name;
    this.permissions = permissions;
    this.location = location;
    this.inventory = new Inventory(server, name);
    this.displayName = name;
  }

  public String getName() {
    return name;
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  /**
   * Unlike Bukkit, only the permissions named at join count, with no defaults or operator status.
   */
  public boolean hasPermission(String permission) {
    return permissions.contains(permission);
  }

  public Inventory getInventory() {
    return inventory;
  }

  /**
   * Bukkit prints nothing on a game mode change.
   */
  public void setGameMode(GameMode mode) {
    server.show("game mode of " + name + ": " + gameMode + " -> " + mode);
    gameMode = mode;
  }

  public Location getLocation() {
    return location;
  }

  public World getWorld() {
    return location.getWorld();
  }

  @Override
  public void sendMessage(String message) {
    server.show("[" + name + "] " + message);
  }
}
