// Stand-in for the Minecraft server, not the real one: it loads this plug-in and plays one player
// from the console.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.material.MaterialData;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleServer {
	/** Reads plugin.yml from the class path, constructs its main class, registers its commands and enables it. */
	public static JavaPlugin load(Server server) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
		Bukkit.setServer(server);
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		plugin.setDescription(description);
		for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
			// Only each command's name and usage are read from plugin.yml; a real Bukkit server
			// also registers the declared aliases and checks a command's permission before running
			// it.
			server.register(new PluginCommand(command.getKey(), (String) command.getValue().get("usage")));
		}
		plugin.onEnable();
		return plugin;
	}

	/** Arguments: the player's permission nodes, "op" and "leather". Input: "/command ..." and "click N" lines. */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = load(server);
		List<String> words = Arrays.asList(args);
		Player player = new Player(words.contains("op"), words) {
			@Override
			public void sendMessage(String message) {
				super.sendMessage(message);
				System.out.println("message: " + message);
			}

			@Override
			public void openInventory(Inventory inventory) {
				super.openInventory(inventory);
				System.out.println("opened \"" + inventory.getTitle() + "\", " + inventory.getSize() + " slots");
				for (int slot = 0; slot < inventory.getSize(); slot++) {
					ItemStack item = inventory.getItem(slot);
					if (item != null) {
						MaterialData data = item.getData();
						System.out.println("  slot " + slot + ": " + data.getItemType() + " data " + data.getData() + " \"" + item.getItemMeta().getDisplayName() + "\"");
					}
				}
			}

			@Override
			public void closeInventory() {
				super.closeInventory();
				System.out.println("closed the inventory");
			}
		};
		PlayerInventory armour = player.getInventory();
		if (words.contains("leather")) {
			armour.setHelmet(new ItemStack(Material.LEATHER_HELMET));
			armour.setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
			armour.setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
			armour.setBoots(new ItemStack(Material.LEATHER_BOOTS));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			line = line.trim();
			if (line.startsWith("/")) {
				if (!server.dispatchCommand(player, line.substring(1))) {
					System.out.println("unknown command: " + line);
				}
			} else if (line.startsWith("click ")) {
				int slot = Integer.parseInt(line.substring(6).trim());
				Inventory open = player.getOpenInventory();
				boolean inside = open != null && slot >= 0 && slot < open.getSize();
				InventoryClickEvent click = new InventoryClickEvent(player, inside ? open : null, slot);
				server.getPluginManager().callEvent(click);
				System.out.println("click " + (click.isCancelled() ? "cancelled" : "not cancelled"));
				for (ItemStack piece : new ItemStack[] {armour.getHelmet(), armour.getChestplate(), armour.getLeggings(), armour.getBoots()}) {
					System.out.println("  " + describe(piece));
				}
			}
		}
		plugin.onDisable();
	}

	private static String describe(ItemStack piece) {
		if (piece == null) {
			return "none";
		}
		Color color = ((LeatherArmorMeta) piece.getItemMeta()).getColor();
		String name = piece.getData().getItemType().toString();
		return color == null ? name + " undyed" : name + " " + color.getRed() + ", " + color.getGreen() + ", " + color.getBlue();
	}
}
