// Stand-in for the Bukkit API, which no registry here serves: only the colours Nick uses.
package org.bukkit;

public enum ChatColor {
  BLUE('9'), GOLD('6'), LIGHT_PURPLE('d'), RED('c');

  private final char code;

  ChatColor(char code) {
    this.code = code;
  }

  @Override
  public String toString() {
    return "\u00A7" + code;
  }
}
