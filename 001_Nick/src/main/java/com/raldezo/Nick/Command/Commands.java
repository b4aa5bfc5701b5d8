/*
 * Handles the nick, unNick and nickCheck commands for players, changing or resetting a player's
 * display name or finding who holds a display name. One executor serves all three commands, and
 * onCommand picks the branch by the command's name, ignoring case. Each branch checks permissions,
 * then scans the online players when another player is named. Every path that sends a reply
 * returns true, and paths that send nothing end at the final false.
 */
package com.raldezo.Nick.Command;

import com.raldezo.Nick.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands
  implements CommandExecutor
{
  private Main plugin;

  public Commands(Main plugin)
  {
    this.plugin = plugin;
  }

  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    // Console and other non-player senders are turned away before the cast, since every branch
    // casts the sender to Player.
    if (!(sender instanceof Player)) {
      sender.sendMessage(ChatColor.RED + "Only players can use this command!");
      return true;
    }
    Player p = (Player)sender;

    if (cmd.getName().equalsIgnoreCase("nick")) {
      if (p.hasPermission("nick.nick")) {
        // One argument renames the sender, e.g. /nick Bob sets the sender's display name to Bob.
        if (args.length == 1) {
          p.setDisplayName(args[0]);
          p.sendMessage(ChatColor.BLUE + "Nickname changed to " + 
            ChatColor.GOLD + args[0] + ChatColor.BLUE + "!");

          return true;
        }if (args.length == 2) {
          boolean playerFound = false;
          for (Player target : Bukkit.getServer().getOnlinePlayers()) {
            // The others-permission is tested inside the loop, so without it the first online
            // player triggers the refusal. If no player is online, the loop body never runs and
            // the not-found reply is sent instead.
            if (p.hasPermission("nick.nick.others")) {
              if (target.getName().equalsIgnoreCase(args[1])) {
                target.setDisplayName(args[0]);
                p.sendMessage(ChatColor.LIGHT_PURPLE + args[1] + 
                  ChatColor.BLUE + "'s nickname changed to " + 
                  ChatColor.GOLD + args[0] + ChatColor.BLUE + "!");
                target.sendMessage(ChatColor.LIGHT_PURPLE + 
                  p.getDisplayName() + ChatColor.BLUE + 
                  " has set your nickname to " + 
                  ChatColor.GOLD + args[0]);
                playerFound = true;
                // Stops at the first player whose login name matches.
                break;
              }
            } else {
              p.sendMessage(ChatColor.RED + "No permissions!");
              return true;
            }
          }
          if (!playerFound) {
            p.sendMessage(ChatColor.LIGHT_PURPLE + args[1] + ChatColor.RED + 
              " has not been found! (Check your spelling)");
            return true;
          }
          return true;
        } else {
          p.sendMessage(ChatColor.RED + "Usage: /nick <nickname> [player]");
          return true;
        }
      }
      else {
        p.sendMessage(ChatColor.RED + "No permissions!");
        return true;
      }
    }

    // Resetting sets the display name back to the login name.
    if (cmd.getName().equalsIgnoreCase("unNick")) {
      if (!p.hasPermission("nick.unNick")) {
        p.sendMessage(ChatColor.RED + "No permissions!");
        return true;
      }
      // Naming a player needs both nick.unNick and nick.nick.others, the latter checked per player
      // as in /nick.
      if (args.length == 1) {
        boolean playerFound = false;
        for (Player target : Bukkit.getServer().getOnlinePlayers()) {
          if (p.hasPermission("nick.nick.others")) {
            if (target.getName().equalsIgnoreCase(args[0])) {
              target.setDisplayName(target.getName());
              p.sendMessage(ChatColor.LIGHT_PURPLE + args[0] + 
                ChatColor.BLUE + "'s nickname has been reset!");
              target.sendMessage(ChatColor.LIGHT_PURPLE + 
                p.getDisplayName() + ChatColor.BLUE + 
                " has reset your nickname!");
              playerFound = true;
              return true;
            }
          } else {
            p.sendMessage(ChatColor.RED + "No permissions!");
            return true;
          }
        }
        if (!playerFound) {
          p.sendMessage(ChatColor.LIGHT_PURPLE + args[0] + 
            ChatColor.RED + 
            " has not been found! (Check your spelling)");
          return true;
        }
      }
      else if (args.length == 0) {
        // With no arguments the sender is reset only with nick.nick; without it nothing is sent
        // and control reaches the final return false.
        if (p.hasPermission("nick.nick")) {
          p.setDisplayName(p.getName());
          p.sendMessage(ChatColor.BLUE + "Your nickname has been reset!");
          return true;
        }
      } else {
        p.sendMessage(ChatColor.RED + "Usage: /unnick [player]");
        return true;
      }
    }

    // Searches by display name, not login name, so /nickcheck Bob reports the real name of whoever
    // is currently shown as Bob.
    if (cmd.getName().equalsIgnoreCase("nickCheck")) {
      if (args.length == 1) {
        // Without nick.check nothing is sent and the method returns false.
        if (p.hasPermission("nick.check")) {
          boolean playerFound = false;
          for (Player target : Bukkit.getServer().getOnlinePlayers()) {
            if (p.hasPermission("nick.nick.others")) {
              // The first player in iteration order whose display name matches is reported, so one
              // shared nickname yields one answer.
              if (target.getDisplayName().equalsIgnoreCase(args[0])) {
                p.sendMessage(ChatColor.LIGHT_PURPLE + target.getDisplayName() + 
                  ChatColor.BLUE + "'s real name is " + 
                  ChatColor.LIGHT_PURPLE + target.getName() + 
                  ChatColor.BLUE + "!");
                playerFound = true;
                return true;
              }
            } else {
              p.sendMessage(ChatColor.RED + "No permissions!");
              return true;
            }
          }
          if (!playerFound) {
            p.sendMessage(ChatColor.LIGHT_PURPLE + args[0] + 
              ChatColor.RED + 
              " has not been found! (Check your spelling)");
            return true;
          }
        }
      } else {
        p.sendMessage(ChatColor.RED + "Usage: /nickcheck <player>");
        return true;
      }
    }

    // Reached when no branch replied, for example for an unknown command name; Bukkit then shows
    // the command's usage.
    return false;
  }
}
