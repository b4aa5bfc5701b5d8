// Stand-in for the Bukkit API, which no registry here serves: shows each item added.
package org.bukkit.inventory;

import org.bukkit.Server;

public class Inventory {
  private final Server server;
  private final String owner;

  public Inventory(Server server, String owner) {
    this.server = server;
    this.owner = owner;
  }

  public void addItem(ItemStack item) {
    server.show("item for " + owner + ": " + item);
  }
}
