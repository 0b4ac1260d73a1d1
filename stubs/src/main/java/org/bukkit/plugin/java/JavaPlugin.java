// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

	// the commands of plugin.yml, filled by the stand-in server before onEnable
	public final Map<String, PluginCommand> commands = new HashMap<>();

	public void onEnable() {
	}

	public PluginCommand getCommand(String name) {
		// Bukkit lowercases the name first; this lookup is case-sensitive.
		return commands.get(name);
	}
}
