/*
 * Names background scenes and resolves each to an image URL. Each constant is plain, colour-only
 * or an alias of another constant; getImageURL checks the alias first, returns null when a colour
 * is set, and otherwise falls back to the ImageURLSupplier default lookup.
 */
package background;

import core.ImageURLSupplier;

import java.awt.Color;
import java.net.URL;

/**
 * Provides files for background artwork.
 */
public enum Background implements ImageURLSupplier {
	
	AKIYA,
	GRAY_BRICKS,
	WHITE_BRICKS,
	NS_OFFICER_LAWNCHAIR(Color.BLACK),
	HOME_AWAY_FROM_HOME,
	TRINCELLA_LOOKING_OUT_WINDOW,
	CLIFF,
	MANSION,
	MANSION_MASSAGING_CHAIR(MANSION),
	@Deprecated MANSION_LABORATORY(WHITE_BRICKS),
	PLATINUM_ENTERTAINMENT_ROOM,
	@Deprecated MANSION_LIVING_ROOM(PLATINUM_ENTERTAINMENT_ROOM),
	@Deprecated MANSION_LIVING_ROOM_NIGHT(PLATINUM_ENTERTAINMENT_ROOM),
	PLATINUM_GREATER_LAKE,
	BALLPIT,
	@Deprecated MANSION_SHOWER(WHITE_BRICKS),
	ALICE_HOUSE_BEDROOM,
	@Deprecated WINE_CELLAR(GRAY_BRICKS),
	SAMARA_HOME,
	@Deprecated MUSEUM_BATHROOM(WHITE_BRICKS),
	TRINCELLA_AND_ISRAEL,
	TALNOVIO,
	LOAD,
	FAIRY_RING_TRINCELLA,
	FAIRY_RING_OCHIRY,
	DELETE_SCENARIO,
	BLUEBERRIES,
	CAVE,
	EASTERN_WEBERNOK_WOODS,
	LITTLE_SISTER_WEBERNOK_WOODS,
	CORRIDOR_WEBERNOK_WOODS,
	SDF_WEBERNOK_WOODS,
	WESTERN_WEBERNOK_WOODS,
	PLATINUM_MANSION_WOODS,
	PLATINUM_MANSION,
	@Deprecated ABORUS_FORTRESS(Color.BLACK),
	TALNOVIO_MAP,
	PURPLE(new Color(100,   0, 100)),
	BLACK (           Color.BLACK ),
	RIVER
	;
	
	private final Color color;
	/**
	 * Set only by the alias constructor, which leaves color null, so MANSION_MASSAGING_CHAIR
	 * returns MANSION's image.
	 */
	private final Background alias;
	
	private Background(Color color) {
		this.color = color;
		alias = null;
	}
	
	private Background(Background alias) {
		color = null;
		this.alias = alias;
	}
	
	private Background() {
		// Plain constants get neither colour nor alias, so they reach the default lookup.
		this((Color) null);
	}
	
	public final Color getColor() {
		return color;
	}
	
	@Override
	public final URL getImageURL() {
		if (alias != null) 
			return alias.getImageURL();
		else if (color != null)
			return null;
		else 
			return ImageURLSupplier.super.getImageURL();
	}
	
}
