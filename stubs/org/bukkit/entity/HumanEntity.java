// Stand-in for the Minecraft server's Bukkit API, so that this plug-in builds and runs off a server.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity {
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory open;

	public PlayerInventory getInventory() { return inventory; }

	/** The inventory open now, or null. */
	public Inventory getOpenInventory() { return open; }

	public void openInventory(Inventory inventory) { open = inventory; }

	/**
	 * Leaves null here; in Bukkit getOpenInventory then gives the player's own view.
	 */
	public void closeInventory() { open = null; }
}
