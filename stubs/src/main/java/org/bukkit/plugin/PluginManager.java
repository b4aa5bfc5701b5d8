// Stand-in for the Bukkit API, which no registry here serves: keeps the permissions registered.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.permissions.Permission;

public class PluginManager {
  private final List<Permission> permissions = new ArrayList<>();

  public void addPermission(Permission permission) {
    permissions.add(permission);
  }

  public List<Permission> getPermissions() {
    return permissions;
  }
}
