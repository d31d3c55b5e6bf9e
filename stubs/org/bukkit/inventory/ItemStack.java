// Stand-in for the Minecraft server's Bukkit API, so that this plug-in builds and runs off a server.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.material.MaterialData;

public class ItemStack {
	private final MaterialData data;
	private ItemMeta meta;

	public ItemStack(Material type) { this(type, 1); }

	public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }

	/** damage is the data value, such as a wool colour. */
	public ItemStack(Material type, int amount, short damage) {
		this.data = new MaterialData(type, (byte) damage);
		this.meta = type.name().startsWith("LEATHER_") ? new LeatherArmorMeta() : new ItemMeta();
	}

	public MaterialData getData() { return data; }

	/** A copy: a change reaches this item only through setItemMeta. */
	public ItemMeta getItemMeta() { return meta.clone(); }

	public boolean setItemMeta(ItemMeta meta) {
		// Always true here; Bukkit returns false for meta unfit for the item type.
		this.meta = meta.clone();
		return true;
	}
}
