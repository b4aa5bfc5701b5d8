// Stand-in for the Bukkit API, which no registry here serves: only the members Nick calls.
package org.bukkit;

public final class Bukkit {
  private static Server server;

  private Bukkit() {
  }

  public static Server getServer() {
    return server;
  }

  static void setServer(Server server) {
    Bukkit.server = server;
  }
}
