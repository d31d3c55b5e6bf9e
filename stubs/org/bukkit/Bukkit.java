// Stand-in for the Minecraft server's Bukkit API, so that this plug-in builds and runs off a server.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {
	private static Server server;

	public static Server getServer() { return server; }

	public static void setServer(Server server) { Bukkit.server = server; }

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The owner is ignored here; Bukkit keeps it as the inventory's holder.
		return new Inventory(size, title);
	}
}
