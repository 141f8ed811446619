/* Stand-in for the Bukkit API. */
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Carries no drops or experience, unlike Bukkit's.
 */
public class PlayerDeathEvent {
	private final Player entity;
	private String deathMessage;

	public PlayerDeathEvent(Player entity, String deathMessage) {
		this.entity = entity;
		this.deathMessage = deathMessage;
	}

	public Player getEntity() { return entity; }

	public String getDeathMessage() { return deathMessage; }

	public void setDeathMessage(String deathMessage) { this.deathMessage = deathMessage; }
}
