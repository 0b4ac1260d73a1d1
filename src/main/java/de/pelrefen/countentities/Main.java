/*
 * Plugin entry point: on enable it stores itself for static access and binds countentities to
 * CECommand.
 */
package de.pelrefen.countentities;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	private static Main instance;

	@Override
	public void onEnable() {
		instance = this;
		getCommand("countentities").setExecutor(new CECommand());
	}

	public static Main getInstance() {
		return instance;
	}
}
