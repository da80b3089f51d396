/*
 * Akiya's poses, each loading an eye image chosen by its position in the enum.
 */
package character;

import core.ImageURLSupplier;

import java.net.URL;

public enum AkiyaPose implements ImageURLSupplier {
		
	NEUTRAL,
	ANGRY,
	ANGRY_DOWN,
	ANGRY_CLOSED,
	SAD,
	CONCERNED,
	FACEWING,
	EMBARRASED,
	BORED,
	FOURTH_WALL,
	NEWSPAPER,
	LOVE
	
	;
	
	@Override
	public URL getImageURL() {
		// NEUTRAL loads akiya_eyes_00.png and LOVE loads akiya_eyes_11.png, so reordering the
		// constants changes which image each pose gets.
		return AkiyaPose.class.getResource("akiya_eyes_%02d.png".formatted(ordinal()));
	}

}
