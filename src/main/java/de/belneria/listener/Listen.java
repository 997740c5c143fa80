/*
 * Replaces each player's join and quit broadcast with a config text, or drops it when the matching
 * Enable flag is not true; both handlers share one lookup.
 */
package de.belneria.listener;

import de.belneria.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Listen implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		e.setJoinMessage(message(e.getPlayer(), "JoinMessage"));
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		e.setQuitMessage(message(e.getPlayer(), "QuitMessage"));
	}

	// As the /fakemessage preview; null (none) while switched off.
	private String message(Player p, String key) {
		FileConfiguration cfg = Main.getPlugin().getConfig();
		if (!cfg.getBoolean("Enable" + key)) {
			return null;
		}
		// For example "&aHallo %player%" for Alice becomes "§aHallo Alice"; & turns into the §
		// color prefix.
		return cfg.getString(key).replaceAll("&", "§").replaceAll("%player%", p.getName()).replaceAll("%displayname%", p.getDisplayName());
	}
}
