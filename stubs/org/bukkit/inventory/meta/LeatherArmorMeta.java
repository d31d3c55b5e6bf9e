// Stand-in for the Minecraft server's Bukkit API, so that this plug-in builds and runs off a server.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {
	/**
	 * getColor gives null while undyed here; Bukkit gives the default leather colour.
	 */
	private Color color;

	/** Null while undyed. */
	public Color getColor() { return color; }

	public void setColor(Color color) { this.color = color; }
}
