// Stand-in for the Minecraft server's Bukkit API, so that this plug-in builds and runs off a server.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

/** What a plug-in's plugin.yml says. */
public class PluginDescriptionFile {
	private final Map<String, Object> yaml;

	/**
	 * Unlike Bukkit, a missing name or main is not rejected here.
	 */
	public PluginDescriptionFile(InputStream in) { yaml = new Yaml().load(in); }

	public String getName() { return (String) yaml.get("name"); }

	public String getMain() { return (String) yaml.get("main"); }

	/** Each declared command by name, with its settings such as "usage". */
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		Object commands = yaml.get("commands");
		return commands == null ? Collections.emptyMap() : (Map<String, Map<String, Object>>) commands;
	}
}
