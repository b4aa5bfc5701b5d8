// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.command;

public interface CommandExecutor {
  /** Returns false to have the sender shown the command's usage from plugin.yml. */
  boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
