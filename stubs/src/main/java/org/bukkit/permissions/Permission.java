// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.permissions;

public class Permission {
  private final String name;

  public Permission(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
