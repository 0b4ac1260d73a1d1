/*
 * Handles a player command that reports the entities in the sender's current chunk. It first turns
 * away non-players and senders without the ce.use permission, then sorts the chunk's entities
 * through EntityList and sends one chat section for each non-empty category. In the hostile,
 * neutral, passive and boss sections, each type is shown once with its tally from count, while
 * players are listed one by one by name. Every path returns true, so Bukkit never shows the
 * command's usage text.
 */
package de.pelrefen.countentities;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Chunk;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class CECommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Checked first, because the cast to Player below would fail for console or command-block
		// senders.
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cYou have to be a player to perform this command!");
			return true;
		}
		if (!sender.hasPermission("ce.use")) {
			sender.sendMessage("§cYou don't have permission to perform this command!");
			return true;
		}
		Player p = (Player) sender;
		// Only the chunk holding the player's location is scanned, so nearby entities just across
		// a chunk border are not counted.
		Chunk currentChunk = p.getLocation().getChunk();
		EntityList list = new EntityList(currentChunk.getEntities(),p);
		// The total covers only sorted entities, so types in no category (dropped items, for
		// example) and the sender are left out.
		p.sendMessage("§7Entites in your chunk (" + list.getTotalEntityCount() + "):");
		if (list.getHostiles().size() != 0) {
			// types already listed, so each type is shown once with its count
			List<EntityType> listed = new ArrayList<>();
			p.sendMessage("§cHostiles (" + list.getHostiles().size() + "):");
			// Example: hostiles [ZOMBIE, SKELETON, ZOMBIE] print ZOMBIE (2) at the first zombie,
			// then SKELETON (1), and the second zombie is skipped.
			for (Entity ent : list.getHostiles()) {
				if (listed.contains(ent.getType())) {
					continue;
				}
				p.sendMessage("  §c- " + Lang.form(ent.getType().toString()) + " (" + count(list.getHostiles(),ent.getType()) + ")");
				listed.add(ent.getType());
			}
		}
		if (list.getNeutrals().size() != 0) {
			// The empty message adds a blank line between this section and the one above it.
			p.sendMessage("");
			List<EntityType> listed = new ArrayList<>();
			p.sendMessage("§7Neutrals: (" + list.getNeutrals().size() + "):");
			for (Entity ent : list.getNeutrals()) {
				if (listed.contains(ent.getType())) {
					continue;
				}
				p.sendMessage("  §7- " + Lang.form(ent.getType().toString()) + " (" + count(list.getNeutrals(),ent.getType()) + ")");
				listed.add(ent.getType());
			}
		}
		if (list.getPassives().size() != 0) {
			p.sendMessage("");
			List<EntityType> listed = new ArrayList<>();
			p.sendMessage("§2Passives: (" + list.getPassives().size() + "):");
			for (Entity ent : list.getPassives()) {
				if (listed.contains(ent.getType())) {
					continue;
				}
				p.sendMessage("  §2- " + Lang.form(ent.getType().toString()) + " (" + count(list.getPassives(),ent.getType()) + ")");
				listed.add(ent.getType());
			}
		}
		if (list.getPlayers().size() != 0) {
			p.sendMessage("");
			p.sendMessage("§6Players (" + list.getPlayers().size() + "):");
			for (Entity ent : list.getPlayers()) {
				// The cast holds because EntityList only puts Player instances into this list.
				p.sendMessage("  §6- " + ((Player)ent).getName());
			}
		}
		if (list.getBosses().size() != 0) {
			p.sendMessage("");
			List<EntityType> listed = new ArrayList<>();
			p.sendMessage("§4Bosses: (" + list.getBosses().size() + "):");
			for (Entity ent : list.getBosses()) {
				if (listed.contains(ent.getType())) {
					continue;
				}
				p.sendMessage("  §2- " + Lang.form(ent.getType().toString()) + " (" + count(list.getBosses(),ent.getType()) + ")");
				listed.add(ent.getType());
			}
		}
		return true;
	}

	// counts the entities of the given type in the list
	public int count(List<Entity> list, EntityType type) {
		int i = 0;
		for (Entity ent : list) {
			if (ent.getType() == type) {
				i++;
			}
		}
		return i;
	}

}
