/*
 * Drives the ArmourColour plug-in end to end: each test loads it onto a new Server through
 * ConsoleServer.load, runs the acolour command and fires InventoryClickEvents through the server's
 * PluginManager. It then checks the menu contents, the worn armour's colours, the chat messages
 * and which inventory is left open. Helpers build players from an op flag and exact permission
 * nodes, dress them in leather and assert that all four worn pieces match one RGB colour.
 */
package com.NorlaNix.ArmourColour;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.ConsoleServer;

/** Loads the plug-in as the stand-in server does and plays a player through the server. */
class ArmourColourTest {
	/**
	 * Exact text of a refused permission; §f and §c are the chat codes for white and red, so a
	 * change to the prefix or its colours breaks every test that uses this.
	 */
	private static final String DENIED = "§f[ArmourColour]§c You dont have permission to do that!";
	/**
	 * Expected wool data value for menu slots 0 to 14 in order; slots 15 to 17 must stay empty, so
	 * there are 15 entries.
	 */
	private static final int[] WOOL_DATA = {0, 15, 14, 13, 11, 10, 1, 5, 3, 2, 7, 8, 6, 4, 12};

	/**
	 * JUnit makes a new test instance per test, so each test gets a new Server, and load gives it
	 * its own commands and handlers.
	 */
	private final Server server = new Server();

	@BeforeEach
	void load() throws Exception {
		ConsoleServer.load(server);
	}

	private Player player(boolean op, String... nodes) {
		return new Player(op, Arrays.asList(nodes));
	}

	/**
	 * Only the helmet varies, so a null or non-leather helmet leaves an incomplete leather set.
	 */
	private static void dress(Player p, Material helmet) {
		PlayerInventory inv = p.getInventory();
		inv.setHelmet(helmet == null ? null : new ItemStack(helmet));
		inv.setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
		inv.setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
		inv.setBoots(new ItemStack(Material.LEATHER_BOOTS));
	}

	/**
	 * Handlers run synchronously inside callEvent, so the returned event already carries the
	 * plug-in's cancel decision.
	 */
	private InventoryClickEvent click(Player p, Inventory inv, int slot) {
		InventoryClickEvent event = new InventoryClickEvent(p, inv, slot);
		server.getPluginManager().callEvent(event);
		return event;
	}

	/**
	 * Clicks whatever the command left open; if the command was refused that is null, which the
	 * event treats as a click outside any inventory.
	 */
	private InventoryClickEvent openAndClick(Player p, int slot) {
		assertTrue(server.dispatchCommand(p, "acolour"));
		return click(p, p.getOpenInventory(), slot);
	}

	/**
	 * An empty slot or an undyed piece throws NullPointerException here rather than failing an
	 * assertion.
	 */
	private static void assertArmour(Player p, int r, int g, int b) {
		PlayerInventory inv = p.getInventory();
		ItemStack[] pieces = {inv.getHelmet(), inv.getChestplate(), inv.getLeggings(), inv.getBoots()};
		Material[] types = {Material.LEATHER_HELMET, Material.LEATHER_CHESTPLATE, Material.LEATHER_LEGGINGS, Material.LEATHER_BOOTS};
		for (int i = 0; i < 4; i++) {
			assertEquals(types[i], pieces[i].getData().getItemType());
			Color c = ((LeatherArmorMeta) pieces[i].getItemMeta()).getColor();
			assertArrayEquals(new int[] {r, g, b}, new int[] {c.getRed(), c.getGreen(), c.getBlue()});
		}
	}

	@Test
	void enableAndDisableAreLogged() throws Exception {
		List<String> log = new ArrayList<>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) { log.add(record.getMessage()); }
			public void flush() {}
			public void close() {}
		};
		// The plug-in logs to the logger named "Minecraft"; the handler is removed so later tests
		// add nothing to this list.
		Logger.getLogger("Minecraft").addHandler(handler);
		ConsoleServer.load(new Server()).onDisable();
		Logger.getLogger("Minecraft").removeHandler(handler);
		assertEquals(Arrays.asList("ArmourColour Has Been Enabled", "ArmourColour Has Been Disabled"), log);
	}

	@Test
	void acolourOpensTheMenuNamingPermittedColoursInGreen() {
		Player p = player(false, "armourcolour.open", "armourcolour.red");
		assertTrue(server.dispatchCommand(p, "acolour"));
		Inventory menu = p.getOpenInventory();
		assertEquals("Armour Colour", menu.getTitle());
		assertEquals(18, menu.getSize());
		for (int slot = 0; slot < 18; slot++) {
			ItemStack item = menu.getItem(slot);
			if (slot >= 15) {
				assertNull(item);
				continue;
			}
			assertEquals(Material.WOOL, item.getData().getItemType());
			assertEquals(WOOL_DATA[slot], item.getData().getData());
			// Only the red node is given, so slot 2 alone should start with the green code §a and
			// every other slot with the grey §7.
			assertEquals(slot == 2 ? "§a" : "§7", item.getItemMeta().getDisplayName().substring(0, 2));
		}
		assertEquals("§aRed Leather Armour", menu.getItem(2).getItemMeta().getDisplayName());
		assertEquals("§7White Leather Armour", menu.getItem(0).getItemMeta().getDisplayName());
	}

	@Test
	void clickingAPermittedColourDyesAFullLeatherSet() {
		Player p = player(false, "armourcolour.open", "armourcolour.red");
		dress(p, Material.LEATHER_HELMET);
		assertTrue(openAndClick(p, 2).isCancelled());
		assertArmour(p, 150, 50, 50);
		assertEquals(Arrays.asList("§f[ArmourColour]§a Your armor color has been updated!"), p.getMessages());
		assertNull(p.getOpenInventory());
	}

	@Test
	void acolourWithoutTheOpenNodeIsDeniedWithTheUsage() {
		Player p = player(false, "armourcolour.red");
		assertTrue(server.dispatchCommand(p, "acolour"));
		// The second line is the usage: the executor returned false, so PluginCommand.execute sent
		// plugin.yml's usage with "<command>" replaced by "acolour".
		assertEquals(Arrays.asList(DENIED, "/acolour"), p.getMessages());
		assertNull(p.getOpenInventory());
	}

	@Test
	void opAndWildcardNodesPassEveryNode() {
		// The Player's hasPermission matches exact nodes only, so these three players pass only if
		// the plug-in checks op and both wildcards itself.
		for (Player p : new Player[] {player(true), player(false, "armourcolour.*"), player(false, "*")}) {
			assertTrue(server.dispatchCommand(p, "acolour"));
			for (int slot = 0; slot < 15; slot++) {
				assertTrue(p.getOpenInventory().getItem(slot).getItemMeta().getDisplayName().startsWith("§a"));
			}
			// A click closes the menu, which is why the loop runs the command again for each
			// player; slot 14 should give 100, 75, 48.
			assertTrue(click(p, p.getOpenInventory(), 14).isCancelled());
			assertArmour(p, 100, 75, 48);
		}
	}

	@Test
	void aDeniedColourIsCancelledAndClosesTheMenu() {
		Player p = player(false, "armourcolour.open");
		dress(p, Material.LEATHER_HELMET);
		ItemStack boots = p.getInventory().getBoots();
		assertTrue(openAndClick(p, 2).isCancelled());
		assertEquals(Arrays.asList(DENIED), p.getMessages());
		assertNull(p.getOpenInventory());
		// The very same boots object shows the armour was neither replaced nor re-dyed.
		assertSame(boots, p.getInventory().getBoots());
	}

	@Test
	void onlyAFullLeatherSetOrFreeArmourIsDyed() {
		// A missing helmet and a wool helmet must both be refused.
		for (Material helmet : new Material[] {null, Material.WOOL}) {
			Player p = player(false, "armourcolour.open", "armourcolour.red");
			dress(p, helmet);
			ItemStack boots = p.getInventory().getBoots();
			assertTrue(openAndClick(p, 2).isCancelled());
			assertEquals(Arrays.asList("§f[ArmourColour]§c You aren't wearing leather armor!"), p.getMessages());
			assertSame(boots, p.getInventory().getBoots());
		}
		// With freearmor, a player wearing nothing gets a dyed leather set, as assertArmour shows.
		Player bare = player(false, "armourcolour.open", "armourcolour.red", "armourcolour.freearmor");
		openAndClick(bare, 2);
		assertArmour(bare, 150, 50, 50);
	}

	@Test
	void emptyMenuSlotsAreCancelledOutsideClicksAndOtherInventoriesLeftAlone() {
		Player p = player(true);
		assertTrue(server.dispatchCommand(p, "acolour"));
		Inventory menu = p.getOpenInventory();
		for (int slot = 15; slot < 18; slot++) {
			assertTrue(click(p, menu, slot).isCancelled());
		}
		// A click with no clicked inventory is left alone and the menu stays open.
		assertFalse(click(p, null, 2).isCancelled());
		assertSame(menu, p.getOpenInventory());
		Inventory chest = new Inventory(18, "Chest");
		p.openInventory(chest);
		// A chest of the same size but another title must not be treated as the menu.
		assertFalse(click(p, chest, 2).isCancelled());
		assertSame(chest, p.getOpenInventory());
		assertNull(p.getInventory().getBoots());
		assertTrue(p.getMessages().isEmpty());
	}
}
