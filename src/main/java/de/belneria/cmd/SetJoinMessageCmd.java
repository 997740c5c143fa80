/*
 * Lets a permitted player replace the join message. The command's words are joined into one string
 * and stored under JoinMessage in the plugin config. The config is then saved to disk with a
 * header.
 */
package de.belneria.cmd;

import de.belneria.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SetJoinMessageCmd implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (sender instanceof Player) {
			
			Player p =(Player) sender;
			if (p.hasPermission("EditMessages.SetJoinMessage") || p.hasPermission("EditMessages.*")) {
				
			FileConfiguration cfg = Main.getPlugin().getConfig();
			// Accepts 1 to 35 words; zero words and more than 35 words both get the same notice.
			if (args.length > 35 || args.length == 0) {
					
					sender.sendMessage("§aEditMessages §7Du musst mindestens ein Wort eingeben ");
				
				//CFG setzen
				
					} else {
					
					sender.sendMessage("§aEditMessages §7Die Joinmessage wurde geändert!");
					StringBuilder sb = new StringBuilder();
					// Each word is followed by a space, so ["Hi", "%player%"] gives "Hi %player% "
					// with a trailing space.
					for (int i = 0; i < args.length; i++) {
						
						sb.append(args[i] + " ");
					
				
					}
					
					// The other three keys are read here and set back unchanged, so only
					// JoinMessage differs in the saved file.
					Boolean EnableJoinMessage = cfg.getBoolean("EnableJoinMessage");
					Boolean EnableQuitMessage = cfg.getBoolean("EnableQuitMessage");
					String QuitMessage = cfg.getString("QuitMessage");
					cfg.options().header("#############################################\n"
										+ "############# Plugin by ExampleDev #############\n"
										+ "#############################################\n");
					
					cfg.set("EnableJoinMessage", EnableJoinMessage);
					cfg.set("JoinMessage", sb.toString());
					cfg.set("EnableQuitMessage", EnableQuitMessage);
					cfg.set("QuitMessage", QuitMessage);
					Main.getPlugin().saveConfig();
					
					return true;
					
					}
			
				} else {
				p.sendMessage("§aEditMessages §cDu hast keine Permissions für diesen Befehl!");
				
					}
			
			}
		
		// Non-players, missing permission and a rejected word count all end here; returning false
		// makes Bukkit show the command's usage text.
		return false;
	}

}
