/*
 * Bukkit plugin entry point: enabling binds the acolour command to an OpenInventory executor,
 * registers an InventoryClick listener, then logs the plugin name; disabling only logs.
 */
package com.NorlaNix.ArmourColour;

import CommandHandlers.OpenInventory;

import Listeners.InventoryClick;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ArmourColour extends JavaPlugin
{
	public final Logger logger = Logger.getLogger("Minecraft");
	public final PluginManager pm = this.getServer().getPluginManager();
	
	public void onEnable()
	{
		PluginDescriptionFile pdfFile = this.getDescription();
		
		setupCommands();
		setupListeners();

		logger.info(pdfFile.getName() + " Has Been Enabled");
	}
		
	public void onDisable()
	{
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info(pdfFile.getName() + " Has Been Disabled");
	}
	
	private void setupCommands()
	{
		// The acolour command must be declared in the plugin description, since getCommand returns
		// null for undeclared names.
		getCommand("acolour").setExecutor(new OpenInventory());
	}
	
	private void setupListeners()
	{
		// Passing this ties the listener's registration to this plugin.
		pm.registerEvents(new InventoryClick(), this);
	}
}
