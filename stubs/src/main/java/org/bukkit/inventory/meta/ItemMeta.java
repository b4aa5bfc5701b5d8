// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.inventory.meta;

public class ItemMeta implements Cloneable {
  private String displayName;

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  @Override
  public ItemMeta clone() {
    try {
      return (ItemMeta) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public String toString() {
    return "display name " + displayName;
  }
}
