/*
 * Handles clicks in the colour menu opened by OpenInventory, which it recognises only by its
 * title. The clicked slot index selects a permission node and an RGB colour. Without the node, the
 * player is told, the click is cancelled and the menu closed. With it, setArmour repaints the
 * armour and the click is then cancelled and the menu closed as well. setArmour first asks
 * isWearingLeatherArmour whether the player qualifies, and all three use the same
 * hasPermissionForPerm rule as the command class. Every click that reaches the slot switch ends
 * cancelled, so no wool leaves the menu.
 */
package Listeners;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.LeatherArmorMeta;

/**
 * Holds no fields; all state comes from the event and the clicking player.
 */
public class InventoryClick implements Listener{

	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		// The title check below is made against the inventory actually clicked, not the whole open
		// view.
		Inventory inv = event.getClickedInventory();

		// clicks outside any inventory have no clicked inventory
		if(inv == null) return;

		// Any inventory titled exactly "Armour Colour" is treated as the menu; the string must
		// match the title used in OpenInventory.
		if(!(inv.getTitle().equals("Armour Colour"))) return;
		
		if(!(event.getWhoClicked() instanceof Player)) return;

		Player p = (Player) event.getWhoClicked();

		// getSlot is the index within the clicked inventory, the same index OpenInventory passed
		// to setItem, so slot N here is wool item N there.
		int slot = event.getSlot();
		// white
		switch(slot) {
		// Each case follows one pattern: check the colour's node, and on refusal send a message,
		// cancel, close and return before the shared cancel below; on success call setArmour and
		// break. Example: slot 2 with armourcolour.red calls setArmour(p, 150, 50, 50).
		case 0: if(!(hasPermissionForPerm(p, "armourcolour.white"))) {
			p.sendMessage(ChatColor.WHITE + "[ArmourColour]" + ChatColor.RED + " You dont have permission to do that!");
			// Cancelling keeps the wool item from being taken out of the menu.
			event.setCancelled(true);
			p.closeInventory();
			return;
		}else {
			// Colour values must stay within 0 to 255, since Color.fromRGB rejects values outside
			// that range with an IllegalArgumentException.
			setArmour(p, 255, 255, 255);
		} break;

		// black
		case 1: 
			if(!(hasPermissionForPerm(p, "armourcolour.black"))) {
			p.sendMessage(ChatColor.WHITE + "[ArmourColour]" + ChatColor.RED + " You dont have permission to do that!");
			event.setCancelled(true);
			p.closeInventory();
			return;
		}else {
			setArmour(p, 25, 25, 25);
		} break;
		

		// red
		case 2: if(!(hasPermissionForPerm(p, "armourcolour.red"))) {
			p.sendMessage(ChatColor.WHITE + "[ArmourColour]" + ChatColor.RED + " You dont have permission to do that!");
			event.setCancelled(true);
			p.closeInventory();
			return;
		}else {
			setArmour(p, 150, 50, 50);
			
		} break;

		// green
		case 3: if(!(hasPermissionForPerm(p, "armourcolour.green"))) {
			p.sendMessage(ChatColor.WHITE + "[ArmourColour]" + ChatColor.RED + " You dont have permission to do that!");
			event.setCancelled(true);
			p.closeInventory();
			return;
		}else {
			setArmour(p, 113, 130, 45);
			
		} break;

		// blue
		case 4: if(!(hasPermissionForPerm(p, "armourcolour.blue"))) {
			p.sendMessage(ChatColor.WHITE + "[ArmourColour]" + ChatColor.RED + " You dont have permission to do that!");
			event.setCancelled(true);
			p.closeInventory();
			return;
		}else {
			setArmour(p, 70, 70, 240);
			
		} break;

		// purple
		case 5: if(!(hasPermissionForPerm(p, "armourcolour.purple"))) {
			p.sendMessage(ChatColor.WHITE + "[ArmourColour]" + ChatColor.RED + " You dont have permission to do that!");
			event.setCancelled(true);
			p.closeInventory();
			return;
		}else {

			setArmour(p, 150, 50, 200);
		} break;
		

		// orange
		case 6: if(!(hasPermissionForPerm(p, "armourcolour.orange"))) {
			p.sendMessage(ChatColor.WHITE + "[ArmourColour]" + ChatColor.RED + " You dont have permission to do that!");
			event.setCancelled(true);
			p.closeInventory();
			return;
		}else {

			setArmour(p, 175, 105, 33);
			
		} break;

		// lime green
		case 7: if(!(hasPermissionForPerm(p, "armourcolour.limegreen"))) {
			p.sendMessage(ChatColor.WHITE + "[ArmourColour]" + ChatColor.RED + " You dont have permission to do that!");
			event.setCancelled(true);
			p.closeInventory();
			return;
		}else {
			setArmour(p, 127, 255, 0);
			
		} break;
	

	// light blue
	case 8: if(!(hasPermissionForPerm(p, "armourcolour.lightblue"))) {
		p.sendMessage(ChatColor.WHITE + "[ArmourColour]" + ChatColor.RED + " You dont have permission to do that!");
		event.setCancelled(true);
		p.closeInventory();
		return;
	}else {
		setArmour(p, 125, 150, 210);
		
	}break;
	

	// magenta
	case 9: if(!(hasPermissionForPerm(p, "armourcolour.magenta"))) {
		p.sendMessage(ChatColor.WHITE + "[ArmourColour]" + ChatColor.RED + " You dont have permission to do that!");
		event.setCancelled(true);
		p.closeInventory();
		return;
	}else {
		setArmour(p, 175, 75, 215);
		
	} break;
	

	// grey
	case 10: if(!(hasPermissionForPerm(p, "armourcolour.grey"))) {
		p.sendMessage(ChatColor.WHITE + "[ArmourColour]" + ChatColor.RED + " You dont have permission to do that!");
		event.setCancelled(true);
		p.closeInventory();
		return;
	}else {
		setArmour(p, 80, 80, 80);
		
	} break;
	

	// light grey
	case 11: if(!(hasPermissionForPerm(p, "armourcolour.lightgrey"))) {
		p.sendMessage(ChatColor.WHITE + "[ArmourColour]" + ChatColor.RED + " You dont have permission to do that!");
		event.setCancelled(true);
		p.closeInventory();
		return;
	}else {
		setArmour(p, 160, 160, 160);
	} break;
	

	// pink
	case 12: if(!(hasPermissionForPerm(p, "armourcolour.pink"))) {
		p.sendMessage(ChatColor.WHITE + "[ArmourColour]" + ChatColor.RED + " You dont have permission to do that!");
		event.setCancelled(true);
		p.closeInventory();
		return;
	}else {
		setArmour(p, 250, 120, 165);
		
	}break;

	// yellow
	case 13: if(!(hasPermissionForPerm(p, "armourcolour.yellow"))) {
		p.sendMessage(ChatColor.WHITE + "[ArmourColour]" + ChatColor.RED + " You dont have permission to do that!");
		event.setCancelled(true);
		p.closeInventory();
		return;
	}else {
		setArmour(p, 220, 220, 45);
		
	} break;
	
	//brown
	case 14: if(!(hasPermissionForPerm(p, "armourcolour.brown"))) {
		p.sendMessage(ChatColor.WHITE + "[ArmourColour]" + ChatColor.RED + " You dont have permission to do that!");
		event.setCancelled(true);
		p.closeInventory();
		return;
	}else {
		setArmour(p, 100, 75, 48);
		
	} break;
	
	// Clicks on the empty slots 15 and above are cancelled too, so no item is put into the menu.
	default:
		event.setCancelled(true);
		return;
	}



		// Reached only by cases that break after setArmour, so the wool stays put whether the
		// armour was recoloured or refused for not being leather.
		event.setCancelled(true);
		// Closing after each accepted click means a player picks one colour per opening of the
		// menu.
		p.closeInventory();




	}



	/**
	 * Builds four new leather pieces in the given colour and puts them in the armour slots,
	 * replacing what was worn. The new items carry only the colour, so other meta on the old
	 * pieces, such as names or enchantments, is not kept. If isWearingLeatherArmour is false,
	 * nothing changes and the player is told.
	 */
	private void setArmour(Player p, int r, int g, int b) {
		if(isWearingLeatherArmour(p)) {

			// helmet
			ItemStack lhelmet = new ItemStack(Material.LEATHER_HELMET, 1);
			LeatherArmorMeta lam1 = (LeatherArmorMeta) lhelmet.getItemMeta();
			// Each piece is coloured separately because each stack has its own LeatherArmorMeta;
			// the cast holds because all four materials are leather armour.
			lam1.setColor(Color.fromRGB(r, g, b));
			lhelmet.setItemMeta(lam1);
			// chest
			ItemStack lchest = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
			LeatherArmorMeta lam2 = (LeatherArmorMeta) lchest.getItemMeta();
			lam2.setColor(Color.fromRGB(r, g, b));
			lchest.setItemMeta(lam2);
			// leg
			ItemStack lpants = new ItemStack(Material.LEATHER_LEGGINGS, 1);
			LeatherArmorMeta lam3 = (LeatherArmorMeta) lpants.getItemMeta();
			lam3.setColor(Color.fromRGB(r, g, b));
			lpants.setItemMeta(lam3);
			//Feet
			ItemStack lfeet = new ItemStack(Material.LEATHER_BOOTS, 1);
			LeatherArmorMeta lam4 = (LeatherArmorMeta) lfeet.getItemMeta();
			lam4.setColor(Color.fromRGB(r, g, b));
			lfeet.setItemMeta(lam4);

			p.getInventory().setHelmet(lhelmet);
			p.getInventory().setChestplate(lchest);
			p.getInventory().setLeggings(lpants);
			p.getInventory().setBoots(lfeet);
			
			p.sendMessage(ChatColor.WHITE + "[ArmourColour]" + ChatColor.GREEN + " Your armor color has been updated!");
		}
		else {
			p.sendMessage(ChatColor.WHITE + "[ArmourColour]" + ChatColor.RED +" You aren't wearing leather armor!");
		}
	}

	/**
	 * Returns true at once for anyone hasPermissionForPerm grants armourcolour.freearmor, which
	 * also covers ops and wildcard holders, so they can recolour without wearing anything.
	 * Otherwise all four slots must be filled and each must hold its matching leather piece. For
	 * example, a leather helmet, chestplate and leggings with iron boots gives false.
	 */
	private boolean isWearingLeatherArmour(Player p) {
		if( hasPermissionForPerm(p, "armourcolour.freearmor")) return true;
		PlayerInventory inv = p.getInventory();
		ItemStack helm = inv.getHelmet();
		ItemStack chest = inv.getChestplate();
		ItemStack legs = inv.getLeggings();
		ItemStack boots = inv.getBoots();
		// An empty slot can come back as null, which would throw on getData below, so each slot is
		// checked first.
		if(helm == null)        return false;
		if(chest == null)            return false;
		if(legs == null)            return false;
		if(boots == null)        return false;

		// Each slot is compared with its own leather material through the item's MaterialData
		// type.
		if(helm.getData().getItemType() == Material.LEATHER_HELMET && chest.getData().getItemType() == Material.LEATHER_CHESTPLATE &&
				legs.getData().getItemType() == Material.LEATHER_LEGGINGS && boots.getData().getItemType() == Material.LEATHER_BOOTS){ 
			return true;
		}
		
		return false;
	}
	/**
	 * Same order and result as the copy in OpenInventory; the two must agree, or menu names would
	 * show green for colours that a click here then refuses.
	 */
	private boolean hasPermissionForPerm(Player p, String permission){
		if(p.isOp()) {return true;}
		if(p.hasPermission("armourcolour.*")) {return true;}
		if(p.hasPermission("*")) {return true;}
		if(p.hasPermission(permission)) {return true;}
		return false;
	}

}
