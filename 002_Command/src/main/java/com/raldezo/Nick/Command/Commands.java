/*
 * Handles three player-only commands that set, reset and look up nicknames, where a nickname is
 * the player's display name. onCommand picks a branch by command name and checks permissions. When
 * another player is named, it scans the online players and acts on the first match. Setting one of
 * three special nicknames also gives themed items or, with gamemode permission, creative mode, and
 * resetting one strikes lightning at the sender.
 */
package com.raldezo.Nick.Command;

import com.raldezo.Nick.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class Commands implements CommandExecutor{

	private Main plugin;
	
	public Commands(Main main) {
		plugin = main;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Every branch below casts the sender to Player, so senders that are not players, such as
		// the console, are turned away here.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		
		Player p = (Player) sender;
		
		// Command names are compared ignoring case, so nick, unNick and nickCheck are matched
		// whatever case their registered names use.
		if (cmd.getName().equalsIgnoreCase("nick")) {
			if (p.hasPermission("nick.nick")) {
				
				// With one argument the sender renames themself, and the nickname is set before
				// any special-name handling.
				if (args.length ==1) {
					
					Inventory playerInventory = p.getInventory();
					
					p.setDisplayName(args[0]);
					p.sendMessage(ChatColor.BLUE + "Nickname changed to " + ChatColor.GOLD + args[0] + ChatColor.BLUE + "!");
					
					// Special nicknames grant a themed item or game mode
					if (args[0].equals("Skullsmith")) {
						// The short argument is the item's damage value. The owner set on its
						// SkullMeta only reaches the item through the setItemMeta call after it.
						ItemStack jezzerdo4Head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta jezzerdo4HeadMeta = (SkullMeta) jezzerdo4Head.getItemMeta();
						
						jezzerdo4HeadMeta.setOwner("Skullsmith");
						jezzerdo4Head.setItemMeta(jezzerdo4HeadMeta);
						
						playerInventory.addItem(jezzerdo4Head);
					}
					else if (args[0].equals("jeb_")) {
						ItemStack jebTag = new ItemStack(Material.NAME_TAG, 1);
						ItemStack jebSpawn = new ItemStack(Material.MONSTER_EGG, 1, (short) 91);
						// Edits to both metas reach the items through the setItemMeta calls below,
						// before the items are added.
						ItemMeta jebTagMeta = jebTag.getItemMeta();
						ItemMeta jebSpawnMeta = jebSpawn.getItemMeta();
						
						jebTagMeta.setDisplayName("jeb_");
						jebSpawnMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Spawn this and add the name tag!");
						
						jebTag.setItemMeta(jebTagMeta);
						jebSpawn.setItemMeta(jebSpawnMeta);
						
						playerInventory.addItem(jebTag);
						playerInventory.addItem(jebSpawn);
					}
					else if (args[0].equals("Norch") && p.hasPermission("bukkit.command.gamemode")) {
						p.setGameMode(GameMode.CREATIVE);
					}
					
					return true;
				}
				
				else if (args.length == 2) {
					
					// In the two-argument form, args[0] is the new nickname and args[1] is the
					// target's account name.
					boolean playerFound = false;
					
					for (Player target : Bukkit.getServer().getOnlinePlayers()) {
						// The permission is tested inside the loop, but the first pass returns
						// without it, so a sender without nick.nick.others gets only the error.
						if (!p.hasPermission("nick.nick.others")) {
							p.sendMessage(ChatColor.RED + "No permissions!");
							return true;
						}
						else if (target.getName().equalsIgnoreCase(args[1])) {
							
						target.setDisplayName(args[0]);
						p.sendMessage(ChatColor.LIGHT_PURPLE + args[1] + ChatColor.BLUE + "'s nickname changed to " + ChatColor.GOLD + args[0] + ChatColor.BLUE + "!");
						// The target is shown the sender's display name, which may itself be a
						// nickname.
						target.sendMessage(ChatColor.LIGHT_PURPLE + p.getDisplayName() + ChatColor.BLUE + " has set your nickname to " + ChatColor.GOLD + args[0]);
						playerFound = true;
						
						Inventory targetInventory = target.getInventory();
						
						if (args[0].equals("Skullsmith")) {
							ItemStack jezzerdo4Head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
							SkullMeta jezzerdo4HeadMeta = (SkullMeta) jezzerdo4Head.getItemMeta();
							
							jezzerdo4HeadMeta.setOwner("Skullsmith");
							jezzerdo4Head.setItemMeta(jezzerdo4HeadMeta);
							
							targetInventory.addItem(jezzerdo4Head);
						}
						else if (args[0].equals("jeb_")) {
							ItemStack jebTag = new ItemStack(Material.NAME_TAG, 1);
							ItemStack jebSpawn = new ItemStack(Material.MONSTER_EGG, 1, (short) 91);
							ItemMeta jebTagMeta = jebTag.getItemMeta();
							ItemMeta jebSpawnMeta = jebSpawn.getItemMeta();
							
							jebTagMeta.setDisplayName("jeb_");
							jebSpawnMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Spawn this and add the name tag!");
							
							jebTag.setItemMeta(jebTagMeta);
							jebSpawn.setItemMeta(jebSpawnMeta);
							
							targetInventory.addItem(jebTag);
							targetInventory.addItem(jebSpawn);
						}
						else if (args[0].equals("Norch") && p.hasPermission("bukkit.command.gamemode")) {
							target.setGameMode(GameMode.CREATIVE);
						}
						break;
						}
					}
						if (!playerFound) {
							p.sendMessage(ChatColor.LIGHT_PURPLE + args[1] + ChatColor.RED + " has not been found! (Check your spelling)");
							return true;
						}
						return true;
				}
				
				else {
					p.sendMessage(ChatColor.RED + "Usage: /nick <nickname> [player]");
					return true;
				}
			}
			else {
				p.sendMessage(ChatColor.RED + "No permissions!");
				return true;
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("unNick")) {
			if (!p.hasPermission("nick.unNick")) {
				p.sendMessage(ChatColor.RED + "No permissions!");
				return true;
			}
			else if (args.length == 1) {
			
				boolean playerFound = false;
				
				for (Player target : Bukkit.getServer().getOnlinePlayers()) {
					if (!p.hasPermission("nick.nick.others")) {
						p.sendMessage(ChatColor.RED + "No permissions!");
						return true;
					}
					else if (target.getDisplayName().equalsIgnoreCase(args[0])) {
						
					target.setDisplayName(target.getName());
					p.sendMessage(ChatColor.LIGHT_PURPLE + args[0] + ChatColor.BLUE + "'s nickname has been reset!");
					target.sendMessage(ChatColor.LIGHT_PURPLE + p.getDisplayName() + ChatColor.BLUE + " has reset your nickname!");
					playerFound = true;
					
					// This test uses the typed argument with exact case. The lightning strikes at
					// the sender's location, not the target's.
					if (args[0].equals("Norch") || args[0].equals("jeb_") || args[0].equals("Skullsmith")) {
						p.getWorld().strikeLightning(p.getLocation());
					}
					return true;
					}
					
					else if (target.getName().equalsIgnoreCase(args[0])) {
						
						// The nickname is saved before the reset because afterwards the display
						// name equals the account name and the special-name test could no longer
						// see it.
						String nickName = target.getDisplayName();
						
						target.setDisplayName(target.getName());
						p.sendMessage(ChatColor.LIGHT_PURPLE + args[0] + ChatColor.BLUE + "'s nickname has been reset!");
						target.sendMessage(ChatColor.LIGHT_PURPLE + p.getDisplayName() + ChatColor.BLUE + " has reset your nickname!");
						playerFound = true;
						
						if (nickName.equals("Norch") || nickName.equals("jeb_") || nickName.equals("Skullsmith")) {
							p.getWorld().strikeLightning(p.getLocation());
						}
						return true;
					}
				}
				
				if (!playerFound) {
					p.sendMessage(ChatColor.LIGHT_PURPLE + args[0] + ChatColor.RED + " has not been found! (Check your spelling)");
					return true;
				}
				}
			
			else if (args.length == 0) {
				// Resetting your own nickname needs nick.nick as well as the nick.unNick checked
				// above.
				if (p.hasPermission("nick.nick")) {
					p.setDisplayName(p.getName());
					p.sendMessage(ChatColor.BLUE + "Your nickname has been reset!");
					return true;
				}
			}
			else {
				p.sendMessage(ChatColor.RED + "Usage: /unnick [player]");
				return true;
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("nickCheck")) {
			// The argument count is checked before the permission here, the reverse of the order
			// used by the other two commands.
			if (args.length != 1) {
				p.sendMessage(ChatColor.RED + "Usage: /nickcheck <player>");
				return true;
			}
			else if (!p.hasPermission("nick.check")) {
				p.sendMessage(ChatColor.RED + "No permissions!");
				return true;
			}
			else {
				boolean playerFound = false;
				
				for (Player target : Bukkit.getServer().getOnlinePlayers()) {
					// The player can be looked up by nickname or by account name, so either form
					// reports the same pair of names.
					if (target.getDisplayName().equalsIgnoreCase(args[0])) {
						p.sendMessage(ChatColor.LIGHT_PURPLE + target.getDisplayName() + ChatColor.BLUE + "'s real name is " + ChatColor.LIGHT_PURPLE + target.getName() + ChatColor.BLUE + "!");
						playerFound = true;
						return true;
					}
					else if (target.getName().equalsIgnoreCase(args[0])) {
						p.sendMessage(ChatColor.LIGHT_PURPLE + target.getDisplayName() + ChatColor.BLUE + "'s real name is " + ChatColor.LIGHT_PURPLE + target.getName() + ChatColor.BLUE + "!");
						playerFound = true;
						return true;
					}
				}
				
				if (!playerFound) {
					p.sendMessage(ChatColor.LIGHT_PURPLE + args[0] + ChatColor.RED + " has not been found! (Check your spelling)");
					return true;
				}
			}
		}
		// Returning false, which makes Bukkit show the command's registered usage, happens when no
		// command name matches or a branch ends without returning.
		return false;
	}

}
