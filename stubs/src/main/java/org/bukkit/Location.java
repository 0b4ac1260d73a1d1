// Stand-in for the Bukkit API.
package org.bukkit;

public class Location {

	private final Chunk chunk;

	/**
	 * Bukkit's Location holds a world and coordinates, not a chunk.
	 */
	public Location(Chunk chunk) {
		this.chunk = chunk;
	}

	public Chunk getChunk() {
		return chunk;
	}
}
