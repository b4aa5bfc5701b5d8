// Stand-in for the Bukkit API, which no registry here serves: a world of the stand-in server.
package org.bukkit;

public class World {
  private final Server server;
  private final String name;

  World(Server server, String name) {
    this.server = server;
    this.name = name;
  }

  public void strikeLightning(Location location) {
    server.show("lightning strikes " + location);
  }

  @Override
  public String toString() {
    return name;
  }
}
