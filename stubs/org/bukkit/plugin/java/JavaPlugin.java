// Stand-in for the Minecraft server's Bukkit API, so that this plug-in builds and runs off a server.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	/** Set before the subclass's own fields, so field initializers can use it. */
	private final Server server = Bukkit.getServer();
	/**
	 * Null during construction here; Bukkit sets it before the subclass's field initializers run.
	 */
	private PluginDescriptionFile description;

	public Server getServer() { return server; }

	public PluginDescriptionFile getDescription() { return description; }

	/** Called by the server's loader right after construction. */
	public void setDescription(PluginDescriptionFile description) { this.description = description; }

	/** A command that this plug-in's plugin.yml declares, or null. */
	public PluginCommand getCommand(String name) {
		return description.getCommands().containsKey(name) ? server.getPluginCommand(name) : null;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
