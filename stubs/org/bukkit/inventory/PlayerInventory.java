// Stand-in for the Minecraft server's Bukkit API, so that this plug-in builds and runs off a server.
package org.bukkit.inventory;

public class PlayerInventory {
	private ItemStack helmet, chestplate, leggings, boots;

	public ItemStack getHelmet() { return helmet; }

	public ItemStack getChestplate() { return chestplate; }

	public ItemStack getLeggings() { return leggings; }

	public ItemStack getBoots() { return boots; }

	public void setHelmet(ItemStack item) { helmet = item; }

	public void setChestplate(ItemStack item) { chestplate = item; }

	public void setLeggings(ItemStack item) { leggings = item; }

	public void setBoots(ItemStack item) { boots = item; }
}
