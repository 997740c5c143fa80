// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, no Event subclass and no handler list.
 */
public class PlayerQuitEvent {

	private final Player player;
	private String quitMessage;

	public PlayerQuitEvent(Player player, String message) {
		this.player = player;
		quitMessage = message;
	}

	public Player getPlayer() {
		return player;
	}

	public String getQuitMessage() {
		return quitMessage;
	}

	public void setQuitMessage(String message) {
		quitMessage = message;
	}
}
