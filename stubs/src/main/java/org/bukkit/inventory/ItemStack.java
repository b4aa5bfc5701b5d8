// Stand-in for the Bukkit API, which no registry here serves. As in the game, getItemMeta hands
// out a copy, which counts only once it is set back.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
  private final Material type;
  private final int amount;
  private final short data;
  private ItemMeta meta;

  public ItemStack(Material type, int amount) {
    this(type, amount, (short) 0);
  }

  public ItemStack(Material type, int amount, short data) {
    this.type = type;
    this.amount = amount;
    this.data = data;
    this.meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
  }

  public ItemMeta getItemMeta() {
    return meta.clone();
  }

  public void setItemMeta(ItemMeta meta) {
    this.meta = meta.clone();
  }

  @Override
  public String toString() {
    return amount + " " + type + ", data " + data + ", " + meta;
  }
}
