// Stand-in for the Bukkit API, which no registry here serves: players join in SURVIVAL.
package org.bukkit;

public enum GameMode {
  SURVIVAL, CREATIVE
}
