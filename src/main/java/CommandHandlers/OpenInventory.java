/*
 * Builds and opens a two-row colour menu for the player who runs the command, after checking that
 * the sender is a player and holds the open permission. Each of slots 0 to 14 holds a wool item
 * whose name is green when the player holds that colour's permission and gray when not, so the
 * menu shows which colours are unlocked. The slot index is the only link to InventoryClick, which
 * maps the same index to the same permission node and an RGB colour, so reordering entries here
 * means reordering the cases there. All checks go through hasPermissionForPerm, which also grants
 * ops and wildcard holders.
 */
package CommandHandlers;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds no fields; each call builds a fresh Inventory, so no menu object is shared between players
 * or between calls.
 */
public class OpenInventory implements CommandExecutor{




	/**
	 * Returns false on both refusal paths and true otherwise, including when the label is not
	 * acolour and nothing is opened.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only a player can open the menu; any other sender, such as the console, is told so.
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.WHITE + "[ArmourColour]" + ChatColor.RED + " Only players can do that!");
			return false;
		}
		// The instanceof check above guarantees this cast succeeds.
		Player p = (Player) sender;
		// 18 slots is two rows; slots 15 to 17 stay empty, and InventoryClick cancels clicks on
		// them.
		Inventory inv = Bukkit.createInventory(null, 18, "Armour Colour");
		
		// Only the acolour label builds the menu; any other label reaching this executor falls
		// through to return true with no message and no menu.
		if (label.equalsIgnoreCase("acolour")) {
			// The open node gates the whole menu; the per-colour nodes below only change each
			// entry's name, so a player with open but no colour node still sees all fifteen
			// entries, all gray.
			if(!( hasPermissionForPerm(p, "armourcolour.open"))) {
				p.sendMessage(ChatColor.WHITE + "[ArmourColour]" + ChatColor.RED + " You dont have permission to do that!");
				return false;
			}
			// Plain wool with no damage value; the other entries pass a damage value as the third
			// constructor argument to pick a different wool variant. Every entry repeats the same
			// steps: create the stack, read its meta, name it by permission, write the meta back,
			// then place it.
			ItemStack wWool = new ItemStack(Material.WOOL);
			ItemMeta meta = wWool.getItemMeta();
			if(!(hasPermissionForPerm(p, "armourcolour.white"))) {
				meta.setDisplayName(ChatColor.GRAY + "White Leather Armour");
			}else {meta.setDisplayName(ChatColor.GREEN + "White Leather Armour");}
			// getItemMeta hands back meta that is not tied to the stack, so without setItemMeta
			// the display name would not appear on the item.
			wWool.setItemMeta(meta);
			// Slot 0 pairs with case 0 and the armourcolour.white node in InventoryClick.
			inv.setItem(0, wWool);
			
			ItemStack bWool = new ItemStack(Material.WOOL, 1, (short) 15);
			// The meta variable is reused, but each stack gets its own meta from its own
			// getItemMeta call.
			meta = bWool.getItemMeta();
			if(!(hasPermissionForPerm(p, "armourcolour.black"))) {
				meta.setDisplayName(ChatColor.GRAY + "Black Leather Armour");
			}else {meta.setDisplayName(ChatColor.GREEN + "Black Leather Armour");}
			bWool.setItemMeta(meta);
			inv.setItem(1, bWool);
			
			ItemStack rWool = new ItemStack(Material.WOOL, 1, (short) 14);
			meta = rWool.getItemMeta();
			if(!(hasPermissionForPerm(p, "armourcolour.red"))) {
				meta.setDisplayName(ChatColor.GRAY + "Red Leather Armour");
			}else {meta.setDisplayName(ChatColor.GREEN + "Red Leather Armour");}
			rWool.setItemMeta(meta);
			inv.setItem(2, rWool);
			
			ItemStack gWool = new ItemStack(Material.WOOL, 1, (short) 13);
			meta = gWool.getItemMeta();
			if(!(hasPermissionForPerm(p, "armourcolour.green"))) {
				meta.setDisplayName(ChatColor.GRAY + "Green Leather Armour");
			}else {meta.setDisplayName(ChatColor.GREEN + "Green Leather Armour");}
			gWool.setItemMeta(meta);
			inv.setItem(3, gWool);
			
			ItemStack bluWool = new ItemStack(Material.WOOL, 1, (short) 11);
			meta = bluWool.getItemMeta();
			if(!(hasPermissionForPerm(p, "armourcolour.blue"))) {
				meta.setDisplayName(ChatColor.GRAY + "Blue Leather Armour");
			}else {meta.setDisplayName(ChatColor.GREEN + "Blue Leather Armour");}
			bluWool.setItemMeta(meta);
			inv.setItem(4, bluWool);
			
			ItemStack purWool = new ItemStack(Material.WOOL, 1, (short) 10);
			meta = purWool.getItemMeta();
			if(!(hasPermissionForPerm(p, "armourcolour.purple"))) {
				meta.setDisplayName(ChatColor.GRAY + "Purple Leather Armour");
			}else {meta.setDisplayName(ChatColor.GREEN + "Purple Leather Armour");}
			purWool.setItemMeta(meta);
			inv.setItem(5, purWool);
			
			ItemStack oWool = new ItemStack(Material.WOOL, 1, (short) 1);
			meta = oWool.getItemMeta();
			if(!(hasPermissionForPerm(p, "armourcolour.orange"))) {
				meta.setDisplayName(ChatColor.GRAY + "Orange Leather Armour");
			}else {meta.setDisplayName(ChatColor.GREEN + "Orange Leather Armour");}
			oWool.setItemMeta(meta);
			inv.setItem(6, oWool);
			
			ItemStack lgWool = new ItemStack(Material.WOOL, 1, (short) 5);
			meta = lgWool.getItemMeta();
			if(!(hasPermissionForPerm(p, "armourcolour.limegreen"))) {
				meta.setDisplayName(ChatColor.GRAY + "Lime Green Leather Armour");
			}else {meta.setDisplayName(ChatColor.GREEN + "Lime Green Leather Armour");}
			lgWool.setItemMeta(meta);
			inv.setItem(7, lgWool);
			
			ItemStack LbluWool = new ItemStack(Material.WOOL, 1, (short) 3);
			meta = LbluWool.getItemMeta();
			if(!(hasPermissionForPerm(p, "armourcolour.lightblue"))) {
				meta.setDisplayName(ChatColor.GRAY + "Light Blue Leather Armour");
			}else {meta.setDisplayName(ChatColor.GREEN + "Light Blue Leather Armour");}
			LbluWool.setItemMeta(meta);
			inv.setItem(8, LbluWool);
			
			ItemStack mWool = new ItemStack(Material.WOOL, 1, (short) 2);
			meta = mWool.getItemMeta();
			if(!(hasPermissionForPerm(p, "armourcolour.magenta"))) {
				meta.setDisplayName(ChatColor.GRAY + "Magenta Leather Armour");
			}else {meta.setDisplayName(ChatColor.GREEN + "Magenta Leather Armour");}
			mWool.setItemMeta(meta);
			inv.setItem(9, mWool);
			
			ItemStack GreWool = new ItemStack(Material.WOOL, 1, (short) 7);
			meta = GreWool.getItemMeta();
			if(!(hasPermissionForPerm(p, "armourcolour.grey"))) {
				meta.setDisplayName(ChatColor.GRAY + "Grey Leather Armour");
			}else {meta.setDisplayName(ChatColor.GREEN + "Grey Leather Armour");}
			GreWool.setItemMeta(meta);
			inv.setItem(10, GreWool);
			
			ItemStack lGreWool = new ItemStack(Material.WOOL, 1, (short) 8);
			meta = lGreWool.getItemMeta();
			if(!(hasPermissionForPerm(p, "armourcolour.lightgrey"))) {
				meta.setDisplayName(ChatColor.GRAY + "Light Grey Leather Armour");
			}else {meta.setDisplayName(ChatColor.GREEN + "Light Grey Leather Armour");}
			lGreWool.setItemMeta(meta);
			inv.setItem(11, lGreWool);
			
			ItemStack PiWool = new ItemStack(Material.WOOL, 1, (short) 6);
			meta = PiWool.getItemMeta();
			if(!(hasPermissionForPerm(p, "armourcolour.pink"))) {
				meta.setDisplayName(ChatColor.GRAY + "Pink Leather Armour");
			}else {meta.setDisplayName(ChatColor.GREEN + "Pink Leather Armour");}
			PiWool.setItemMeta(meta);
			inv.setItem(12, PiWool);
			
			ItemStack yWool = new ItemStack(Material.WOOL, 1, (short) 4);
			meta = yWool.getItemMeta();
			if(!(hasPermissionForPerm(p, "armourcolour.yellow"))) {
				meta.setDisplayName(ChatColor.GRAY + "Yellow Leather Armour");
			}else {meta.setDisplayName(ChatColor.GREEN + "Yellow Leather Armour");}
			yWool.setItemMeta(meta);
			inv.setItem(13, yWool);
			
			ItemStack browWool = new ItemStack(Material.WOOL, 1, (short) 12);
			meta = browWool.getItemMeta();
			if(!(hasPermissionForPerm(p, "armourcolour.brown"))) {
				meta.setDisplayName(ChatColor.GRAY + "Brown Leather Armour");
			}else {meta.setDisplayName(ChatColor.GREEN + "Brown Leather Armour");}
			browWool.setItemMeta(meta);
			// Slot 14 is the last filled slot, leaving 15 to 17 of the 18 empty.
			inv.setItem(14, browWool);
			

			// The title given when the inventory was created is what InventoryClick matches to
			// recognise this menu, so the two strings must stay equal.
			p.openInventory(inv);


			

		}

		return true;
	}
	
	
	/**
	 * Grants on the first match: operator status, then the armourcolour.* wildcard, then the
	 * global * node, then the given node; false only if none match. Example: a non-op holding only
	 * armourcolour.red gets true for armourcolour.red and false for armourcolour.black.
	 */
	public boolean hasPermissionForPerm(Player p, String permission){
		if(p.isOp()) {return true;}
		if(p.hasPermission("armourcolour.*")) {return true;}
		if(p.hasPermission("*")) {return true;}
		if(p.hasPermission(permission)) {return true;}
		return false;
	}
	
	
	
	


}
