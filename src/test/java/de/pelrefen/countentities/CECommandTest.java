package de.pelrefen.countentities;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import standin.Server;

// drives the plug-in as the stand-in server loads it from plugin.yml
public class CECommandTest {

	/**
	 * A fresh server for each call keeps entities and players from carrying over between tests.
	 */
	private String type(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server server = new Server(new PrintStream(out, true, "UTF-8"));
		for (String line : lines) {
			server.type(line);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void countsTheChunk() throws Exception {
		// Each sendMessage prints its own line tagged with the sender, which is why the lines are
		// joined this way; the total of 8 is the seven mobs plus Bob, without Alex.
		assertEquals(String.join("\n[Alex] ",
				"[Alex] §7Entites in your chunk (8):",
				"§cHostiles (3):", "  §c- Zombie (2)", "  §c- Creeper (1)", "",
				"§7Neutrals: (1):", "  §7- Cave Spider (1)", "",
				"§2Passives: (2):", "  §2- Mushroom Cow (2)", "",
				"§6Players (1):", "  §6- Bob", "",
				"§4Bosses: (1):", "  §2- Wither (1)\n"),
				type("spawn ZOMBIE CREEPER MUSHROOM_COW ZOMBIE CAVE_SPIDER WITHER MUSHROOM_COW",
						"join Alex ce.use", "join Bob", "as Alex /countentities"));
	}

	@Test
	public void refusesConsoleAndPlayerWithoutPermission() throws Exception {
		// The console holds every permission but is still refused because it is not a player; Bob
		// lacks ce.use.
		assertEquals("[console] §cYou have to be a player to perform this command!\n"
				+ "[Bob] §cYou don't have permission to perform this command!\n",
				type("join Bob other.use", "countentities", "as Bob countentities"));
	}

	@Test
	public void leavesOutTheSenderIgnoringCase() throws Exception {
		// ALEX joins as a second player, so the count of 0 means names are matched ignoring case.
		assertEquals("[Alex] §7Entites in your chunk (0):\n", type("join Alex ce.use", "join ALEX", "as Alex countentities"));
	}
}
