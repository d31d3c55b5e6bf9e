// Stand-in for the Minecraft server's Bukkit API, so that this plug-in builds and runs off a server.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.bukkit.command.CommandSender;

public class Player extends HumanEntity implements CommandSender {
	private final boolean op;
	private final Set<String> permissions;
	private final List<String> messages = new ArrayList<>();

	public Player(boolean op, Collection<String> permissions) {
		this.op = op;
		this.permissions = new HashSet<>(permissions);
	}

	/**
	 * hasPermission ignores op here; Bukkit lets ops pass unset nodes by default.
	 */
	public boolean isOp() { return op; }

	/** True only for a node this player was given. */
	public boolean hasPermission(String node) { return permissions.contains(node); }

	@Override
	public void sendMessage(String message) { messages.add(message); }

	public List<String> getMessages() { return messages; }
}
