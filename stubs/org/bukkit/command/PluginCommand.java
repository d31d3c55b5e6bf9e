// Stand-in for the Minecraft server's Bukkit API, so that this plug-in builds and runs off a server.
package org.bukkit.command;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) { super(name, usage); }

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	/** When the executor returns false, the sender is shown the usage with "<command>" as the label. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		// Unlike Bukkit, no permission is tested before the executor runs.
		boolean done = executor.onCommand(sender, this, label, args);
		if (!done && getUsage() != null) {
			sender.sendMessage(getUsage().replace("<command>", label));
		}
		return done;
	}
}
