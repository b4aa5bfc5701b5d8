// Stand-in for the Bukkit API, which no registry here serves: only the materials Nick uses.
package org.bukkit;

public enum Material {
  MONSTER_EGG, NAME_TAG, SKULL_ITEM
}
