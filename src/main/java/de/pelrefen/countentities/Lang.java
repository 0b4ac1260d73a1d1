package de.pelrefen.countentities;

public class Lang {

	// turns an entity type's name into a readable one: CAVE_SPIDER becomes Cave Spider
	public static String form(String name) {
		String form = "";
		for (String word : name.split("_")) {
			// The first letter stays as given; an empty part throws.
			form += " " + word.charAt(0) + word.substring(1).toLowerCase();
		}
		return form.substring(1);
	}
}
