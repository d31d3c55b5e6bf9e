// Stand-in for the Minecraft server's Bukkit API, so that this plug-in builds and runs off a server.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {
	private final HumanEntity whoClicked;
	private final Inventory clicked;
	private final int slot;
	private boolean cancelled;

	/** clicked is null for a click outside any inventory. */
	public InventoryClickEvent(HumanEntity whoClicked, Inventory clicked, int slot) {
		this.whoClicked = whoClicked;
		this.clicked = clicked;
		this.slot = slot;
	}

	public HumanEntity getWhoClicked() { return whoClicked; }

	public Inventory getClickedInventory() { return clicked; }

	public int getSlot() { return slot; }

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
