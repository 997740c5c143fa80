/*
 * Lets a permitted player preview the configured join and quit messages. Both are read from the
 * plugin config, and colour codes and placeholders are filled in for that player. Each message is
 * shown only if its Enable flag is true; otherwise a notice says it is off.
 */
package de.belneria.cmd;

import de.belneria.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class FakeMessageCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// Senders that are not players get no reply at all.
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("EditMessages.FakeMessage") || p.hasPermission("EditMessages.*")) {
				
				FileConfiguration cfg = Main.getPlugin().getConfig();	
				// Every & becomes §; for player Steve, "&eHi %player%" becomes "§eHi Steve".
				String JoinMessage = cfg.getString("JoinMessage").replaceAll("&", "§").replaceAll("%player%", p.getName()).replaceAll("%displayname%", p.getDisplayName());
				String QuitMessage = cfg.getString("QuitMessage").replaceAll("&", "§").replaceAll("%player%", p.getName()).replaceAll("%displayname%", p.getDisplayName());
				if (cfg.getBoolean("EnableJoinMessage")) {
					
					p.sendMessage("§aEditMessages §7JoinMessage: §r" + JoinMessage);
				
					} else {
					
					p.sendMessage("§aEditMessages §7Die JoinMessages sind aus!");
				
					}
				
				if (cfg.getBoolean("EnableQuitMessage")) {
						
					p.sendMessage("§aEditMessages §7QuitMessage: §r" + QuitMessage);
						
						} else {
						
					p.sendMessage("§aEditMessages §7Die QuitMessages sind aus!");
						
						}
				
				
			} else {
				
				p.sendMessage("§aEditMessages §cDu hast keine Permissions für diesen Befehl!");
			
				}
			
			}
		// Always true, so Bukkit never prints the usage text for this command.
		return true;
	}
	
}
