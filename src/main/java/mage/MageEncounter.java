/*
 * Declares the closed set of encounter kinds, each giving a seeded stream of enemies for a map
 * zone along with its map marker.
 */
package mage;

import character.TalnovioCharacter;

import java.io.Serializable;
import java.util.stream.Stream;

import map.MapMarker;
import map.MapZone;

import util.Describable;

public sealed interface MageEncounter extends Serializable, Describable permits SingleEnemyEncounter, StandardEncounter {

    public Stream<TalnovioCharacter> enemyStream(MapZone zone, long seed);

    public MapMarker getMapMarker();

    /**
     * By default an encounter has no description, so this throws unless an implementation
     * overrides it.
     */
    @Override
    public default String getDescription() {
        throw new UnsupportedOperationException();
    }

}
