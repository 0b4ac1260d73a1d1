/*
 * Sorts an array of entities into hostile, passive, neutral, boss and player lists by checking
 * each entity's type against fixed type tables, and reports their combined size. Because the
 * tables share no type and PLAYER is in none of them, each entity lands in at most one list.
 * Entities whose type is in no table are dropped. The getters return the internal lists directly,
 * not copies.
 */
package de.pelrefen.countentities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class EntityList {

	/**
	 * Membership in these arrays alone decides the category, and a type placed in two arrays would
	 * be counted twice in the total.
	 */
	private EntityType[] hostile = new EntityType[] {
			EntityType.BLAZE,
			EntityType.CREEPER,
			EntityType.ENDERMITE,
			EntityType.GHAST,
			EntityType.GUARDIAN,
			EntityType.MAGMA_CUBE,
			EntityType.SILVERFISH,
			EntityType.SKELETON,
			EntityType.SLIME,
			EntityType.WITCH,
			EntityType.ZOMBIE
	};

	private EntityType[] passive = new EntityType[] {
			EntityType.BAT,
			EntityType.CHICKEN,
			EntityType.COW,
			EntityType.MUSHROOM_COW,
			EntityType.PIG,
			EntityType.RABBIT,
			EntityType.SHEEP,
			EntityType.SQUID,
			EntityType.VILLAGER
	};

	private EntityType[] neutral = new EntityType[] {
			EntityType.CAVE_SPIDER,
			EntityType.ENDERMAN,
			EntityType.SPIDER,
			EntityType.PIG_ZOMBIE
	};

	private EntityType[] boss = new EntityType[] {
			EntityType.WITHER,
			EntityType.ENDER_DRAGON,
	};
	
	private List<Entity> hostileMobs = new ArrayList<>();
	private List<Entity> passiveMobs = new ArrayList<>();
	private List<Entity> neutralMobs = new ArrayList<>();
	private List<Entity> players = new ArrayList<>();
	private List<Entity> bosses = new ArrayList<>();
	
	public EntityList(Entity[] entities, Player sender) {
		for (Entity ent : entities) {
			// Arrays.asList wraps the table on every check and contains searches it linearly, so
			// each entity is compared against every table.
			if (Arrays.asList(hostile).contains(ent.getType())) {
				hostileMobs.add(ent);
			}
			if (Arrays.asList(passive).contains(ent.getType())) {
				passiveMobs.add(ent);
			}
			if (Arrays.asList(neutral).contains(ent.getType())) {
				neutralMobs.add(ent);
			}
			// the sending player is not counted
			if (ent instanceof Player && !((Player)ent).getName().equalsIgnoreCase(sender.getName())) {
				players.add(ent);
			}
			if (Arrays.asList(boss).contains(ent.getType())) {
				bosses.add(ent);
			}
		}
	}
	public List<Entity> getHostiles(){
		return hostileMobs;
	}
	
	public List<Entity> getPassives(){
		return passiveMobs;
	}
	
	public List<Entity> getNeutrals(){
		return neutralMobs;
	}	
	
	public List<Entity> getPlayers(){
		return players;
	}	
	public List<Entity> getBosses(){
		return bosses;
	}
	/**
	 * Sums the five lists. For example, 3 hostiles, 2 passives and 1 other player give 6.
	 */
	public int getTotalEntityCount() {
		return getHostiles().size() + getPassives().size() + getNeutrals().size() + getPlayers().size() + getBosses().size();
	}
}
