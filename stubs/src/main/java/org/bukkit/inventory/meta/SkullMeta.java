// Stand-in for the Bukkit API, which no registry here serves: the meta of a SKULL_ITEM.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
  private String owner;

  public void setOwner(String owner) {
    this.owner = owner;
  }

  @Override
  public String toString() {
    return super.toString() + ", skull owner " + owner;
  }
}
