// Stand-in for the Minecraft server's Bukkit API, so that this plug-in builds and runs off a server.
package org.bukkit;

public enum ChatColor {
	WHITE, RED, GRAY, GREEN;

	@Override
	public String toString() { return net.md_5.bungee.api.ChatColor.valueOf(name()).toString(); }
}
