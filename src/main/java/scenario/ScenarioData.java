/*
 * Keeps the game's scenario progress in static state: a lazily filled map from each
 * TalnovioScenario constant to its Scenario instance, the player character status, cleared
 * dungeons, gift and cure records, and two boolean flags. The single enum constant is the
 * Externalizable carrier that writes and reads all of that state in one fixed order. Lookups go
 * through initializeScenarios. Any constant missing from the map, whether at start or after
 * loading, gets a fresh instance from createScenario, and loaded entries are kept.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import effect.Effect;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;

import map.Dungeon;
import map.MapZone;

public enum ScenarioData implements Externalizable {

    TALNOVIO_ALPHA {

        @Override
        public void writeExternal(ObjectOutput out) throws IOException {
            // Fields are written in exactly the order readExternal reads them, so adding or moving
            // one means changing both methods together.
            out.writeObject(scenarios);
            out.writeObject(playerCharacterStatus);
            out.writeObject(clearedDungeons);
            out.writeObject(playedGiftScenariosZones);
            out.writeObject(playedGiftScenariosCharacters);
            out.writeObject(cureScenariosPlayed);
            out.writeBoolean(travelingMerchantLoopIntro);
            out.writeBoolean(doubleVendingMachineItem);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
            scenarios = (EnumMap<TalnovioScenario, Scenario>) in.readObject();
            // Forces the next lookup to rerun initialization, which adds only scenarios absent
            // from the loaded map because putIfAbsent leaves existing entries alone.
            scenariosInitialized = false;
            playerCharacterStatus = (PlayerCharacterStatus) in.readObject();
            clearedDungeons = (EnumSet<Dungeon>) in.readObject();
            playedGiftScenariosZones = (EnumSet<MapZone>) in.readObject();
            playedGiftScenariosCharacters = (EnumSet<TalnovioCharacter>) in.readObject();
            cureScenariosPlayed = (HashSet<Effect>) in.readObject();
            travelingMerchantLoopIntro = in.readBoolean();
            doubleVendingMachineItem = in.readBoolean();
        }
    };


    private static EnumMap<TalnovioScenario, Scenario> scenarios;
    private static boolean scenariosInitialized;
    static volatile PlayerCharacterStatus playerCharacterStatus;
    private static EnumSet<Dungeon> clearedDungeons;
    private static EnumSet<MapZone> playedGiftScenariosZones;
    private static EnumSet<TalnovioCharacter> playedGiftScenariosCharacters;
    private static HashSet<Effect> cureScenariosPlayed;
    
    static volatile boolean travelingMerchantLoopIntro;
    static volatile boolean doubleVendingMachineItem;

    static {
        scenarios = new EnumMap<>(TalnovioScenario.class);
        // A fresh game starts with Ochiry locked, which getDefaultPlayerCharacter maps to
        // Trincella.
        playerCharacterStatus = PlayerCharacterStatus.OCHIRY_LOCKED;
        clearedDungeons = EnumSet.noneOf(Dungeon.class);
        playedGiftScenariosZones = EnumSet.noneOf(MapZone.class);
        playedGiftScenariosCharacters = EnumSet.noneOf(TalnovioCharacter.class);
        cureScenariosPlayed = new HashSet<>();
    }
    
    public static Scenario getScenario(TalnovioScenario ss) {
        initializeScenarios();
        return scenarios.get(ss);
    }

    public static Scenario[] getScenarios() {
        initializeScenarios();
        return scenarios.values().toArray(Scenario[]::new);
    }
    
    public static Scenario getScenario(Class scenarioClass) {
        initializeScenarios();
        // Returns the first match in TalnovioScenario declaration order, which is an EnumMap's
        // iteration order, or null when no scenario is an instance of the class.
        return scenarios.values().stream()
                .filter(scenarioClass::isInstance)
                .findFirst().orElse(null);
    }

    /**
     * Synchronized so two first lookups cannot both fill the map; the flag is set only after every
     * constant has gone through putIfAbsent.
     */
    private static synchronized void initializeScenarios() {
        if (!scenariosInitialized) {
            EnumSet.allOf(TalnovioScenario.class).forEach(s -> 
                    scenarios.putIfAbsent(s, s.createScenario())
            );
            scenariosInitialized = true;
        }
    }

    public static boolean isScenarioActive(TalnovioScenario ss) {
        return getScenario(ss).active;
    }
    
    /**
     * Each constant is looked up through getScenario, so calling this before any other lookup
     * still initializes the map; with no arguments nothing changes.
     */
    public static void setScenariosActive(TalnovioScenario... ss) {
        Arrays.stream(ss)
            .map(ScenarioData::getScenario)
            .forEach(s -> s.active = true);
    }
    
    public static void setScenariosInactive(TalnovioScenario... ss) {
        Arrays.stream(ss)
            .map(ScenarioData::getScenario)
            .forEach(s -> s.active = false);
    }
    
    public static boolean isScenarioPlayed(TalnovioScenario ss) {
        return getScenario(ss).isPlayed();
    }
    
    public static PlayerCharacterStatus getPlayerCharacterStatus() {
        return playerCharacterStatus;
    }
    
    /**
     * Retrieves the default player character for the current player character status currently in the engine.
     * @see PlayerCharacterStatus
     * @return The default player character for the current player character status.
     */
    public static TalnovioCharacter getDefaultPlayerCharacter() {
        TalnovioCharacter character;
        switch (playerCharacterStatus) {
            // BOTH also sets the duo's partner to Ochiry as a side effect, so the returned
            // DUO_TRINCELLA comes already paired.
            case BOTH -> {
                DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
                character = TalnovioCharacter.DUO_TRINCELLA;
            }
            case OCHIRY_LOCKED, TRINCELLA_ONLY -> character = TalnovioCharacter.TRINCELLA;
            case OCHIRY_ONLY -> character = TalnovioCharacter.OCHIRY;
            // Reached only by a status with no case above.
            default -> throw new AssertionError();
        }
        return character;
    }
    
    public static synchronized boolean isDungeonCleared(Dungeon dungeon) {
        return clearedDungeons.contains(dungeon);
    }

    public static synchronized void setDungeonCleared(Dungeon dungeon, boolean cleared) {
        boolean changed = cleared ? clearedDungeons.add(dungeon) : clearedDungeons.remove(dungeon);
    }

    public static synchronized boolean isPlayedGiftScenario(MapZone mapZone) {
        return playedGiftScenariosZones.contains(mapZone);
    }

    public static synchronized boolean isCharacterGifted(TalnovioCharacter c) {
        return playedGiftScenariosCharacters.contains(c);
    }

    /**
     * Zone and character go into separate sets, so isPlayedGiftScenario and isCharacterGifted each
     * check only their own set and neither reports which zone went with which character.
     */
    public static synchronized void playedGiftScenario(TalnovioCharacter character, MapZone mapZone) {
        playedGiftScenariosZones.add(mapZone);
        playedGiftScenariosCharacters.add(character);
    }
    
    public static synchronized boolean isCureScenarioPlayed(Effect effect) {
        return cureScenariosPlayed.contains(effect);
    }

    public static synchronized void cureScenarioPlayed(Effect e) {
        cureScenariosPlayed.add(e);
    }

}
