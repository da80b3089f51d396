/*
 * Encounters that each pair one fixed character with a map marker. The enemy stream always holds
 * just that character, whatever the zone or seed, and the encounter's name is the character's
 * name. Two constants can share a marker, as the fruit trees and bushes do.
 */
package mage;

import character.TalnovioCharacter;

import java.util.stream.Stream;

import map.MapMarker;
import map.MapZone;

public enum SingleEnemyEncounter implements MageEncounter {

	NS_OFFICER(TalnovioCharacter.NS_OFFICER, MapMarker.ACTION),
	NS_COOK(TalnovioCharacter.NS_COOK, MapMarker.KITCHEN),
	WS_ENGINEER(TalnovioCharacter.WS_ENGINEER, MapMarker.HINT),
	APPLE_TREE(TalnovioCharacter.APPLE_TREE, MapMarker.FRUIT_TREE),
	LEMON_TREE(TalnovioCharacter.LEMON_TREE, MapMarker.FRUIT_TREE),
	ABANDONED_GATE(TalnovioCharacter.ABANDONED_GATE, MapMarker.GATE),
	CRATE(TalnovioCharacter.CRATE, MapMarker.CRATE),
	THORN_BUSH(TalnovioCharacter.THORN_BUSH, MapMarker.BUSH),
	TOUGH_THORN_BUSH(TalnovioCharacter.TOUGH_THORN_BUSH, MapMarker.BUSH),
	SHORAX_THIEF(TalnovioCharacter.SHORAX_THIEF, MapMarker.UNKNOWN),
	TARGET_DUMMY(TalnovioCharacter.TARGET_DUMMY, MapMarker.MAGE_TUTORIAL);

	private final TalnovioCharacter enemy;
	private final MapMarker mapMarker;

	private SingleEnemyEncounter(TalnovioCharacter enemy, MapMarker mapMarker) {
		this.enemy = enemy;
		this.mapMarker = mapMarker;
	}

	/**
	 * Only APPLE_TREE refreshes daily; LEMON_TREE shares its marker but returns false.
	 */
	public final boolean isDailyRefresh() {
		return switch (this) {
			case APPLE_TREE -> true;
			default -> false;
		};
	}

	@Override
	public Stream<TalnovioCharacter> enemyStream(MapZone mapZone, long mageSeed) {
		// Gives a one-element stream; mapZone and mageSeed are ignored.
		return Stream.of(enemy);
	}

	@Override
	public String getName() {
		return enemy.getName();
	}

	@Override
	public MapMarker getMapMarker() {
		return mapMarker;
	}
}
