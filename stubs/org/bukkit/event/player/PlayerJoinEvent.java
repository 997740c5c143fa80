// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, no Event subclass and no handler list.
 */
public class PlayerJoinEvent {

	private final Player player;
	private String joinMessage;

	public PlayerJoinEvent(Player player, String message) {
		this.player = player;
		joinMessage = message;
	}

	public Player getPlayer() {
		return player;
	}

	public String getJoinMessage() {
		return joinMessage;
	}

	public void setJoinMessage(String message) {
		joinMessage = message;
	}
}
