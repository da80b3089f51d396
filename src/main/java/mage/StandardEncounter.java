/*
 * Encounters whose enemies are drawn at random from the map zone, each shown under an unknown name
 * and marker.
 */
package mage;

import character.TalnovioCharacter;

import i18n.I18N;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import map.MapMarker;
import map.MapZone;

public enum StandardEncounter implements MageEncounter {

	NEUTRAL,
	HOSTILE,
	UNEASY,
	VAGRANTS;

	@Override
	public Stream<TalnovioCharacter> enemyStream(MapZone mapZone, long mageSeed) {
		// Seeding with mageSeed makes the draw repeatable for the same seed and zone. The count is
		// drawn first, then each index falls in [0, length), so the same enemy can be picked more
		// than once.
		Random enemyRandom = new Random(mageSeed);
		int enemyCount = mapZone.getEnemyCount(enemyRandom);
		TalnovioCharacter[] availableEnemies = mapZone.getEnemies();
		IntStream intStream = enemyRandom.ints(enemyCount, 0, availableEnemies.length);
		return intStream.mapToObj(i -> availableEnemies[i]);
	}

	@Override
	public String getName() {
		return I18N.Universal.UNKNOWN.toString();
	}

	@Override
	public MapMarker getMapMarker() {
		return MapMarker.UNKNOWN;
	}
}
