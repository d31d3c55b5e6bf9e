// Stand-in for the Minecraft server's Bukkit API, so that this plug-in builds and runs off a server.
package org.bukkit.command;

public class Command {
	private final String name;
	private final String usage;

	protected Command(String name, String usage) {
		this.name = name;
		// Usage stays null when plugin.yml gives none; Bukkit defaults it to "/" and the name.
		this.usage = usage;
	}

	public String getName() { return name; }

	public String getUsage() { return usage; }
}
