/*
 * Stand-in for a Minecraft server, which can't be had here: it loads the plug-in that plugin.yml
 * on the class path names, enables it and keeps a world of one chunk. It reads one line at a time:
 *   spawn TYPE...              one entity of each type named
 *   join NAME [PERMISSION...]  a player who has just those permissions
 *   as NAME COMMAND [ARGS...]  that player types the command
 *   anything else              the console, which holds every permission, types it
 * Every message sent is printed as "[NAME] message".
 */
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final List<Entity> entities = new ArrayList<>();
	private final Location location = new Location(() -> entities.toArray(new Entity[0]));
	private final Map<String, Person> players = new HashMap<>();
	private final PrintStream out;
	private final JavaPlugin plugin;

	public Server(PrintStream out) throws Exception {
		this.out = out;
		Map<String, Object> yml = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			plugin.commands.put((String) name, new PluginCommand());
		}
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new PrintStream(System.out, true, "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			server.type(line);
		}
	}

	public void type(String line) {
		List<String> words = Arrays.asList(line.trim().split("\\s+"));
		if (words.get(0).equals("spawn")) {
			for (String type : words.subList(1, words.size())) {
				entities.add(new Mob(EntityType.valueOf(type)));
			}
		} else if (words.get(0).equals("join")) {
			Person player = new Person(words.get(1), words.subList(2, words.size()));
			players.put(player.name, player);
			entities.add(player);
		} else if (words.get(0).equals("as")) {
			run(players.get(words.get(1)), words.subList(2, words.size()));
		} else {
			run(new Sender("console", null), words);
		}
	}

	private void run(CommandSender sender, List<String> words) {
		String label = words.get(0).replaceFirst("^/", "");
		PluginCommand command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, label, words.subList(1, words.size()).toArray(new String[0]));
		}
	}

	private class Mob implements Entity {

		private final EntityType type;

		Mob(EntityType type) {
			this.type = type;
		}

		public EntityType getType() {
			return type;
		}

		public Location getLocation() {
			return location;
		}
	}

	private class Sender implements CommandSender {

		final String name;
		private final List<String> permissions;

		Sender(String name, List<String> permissions) {
			this.name = name;
			this.permissions = permissions;
		}

		public void sendMessage(String message) {
			out.println("[" + name + "] " + message);
		}

		public boolean hasPermission(String permission) {
			// Null grants every permission, otherwise only those listed; Bukkit would also grant
			// permissions that plugin.yml defaults to true.
			return permissions == null || permissions.contains(permission);
		}
	}

	private class Person extends Sender implements Player {

		Person(String name, List<String> permissions) {
			super(name, permissions);
		}

		public String getName() {
			return name;
		}

		public EntityType getType() {
			return EntityType.PLAYER;
		}

		public Location getLocation() {
			return location;
		}
	}
}
