package scenario;

import character.TalnovioCharacter;

import i18n.I18N;

import map.MapMarker;
import map.MapZone;

/**
 * Scenarios part of the story that may spawn gift scenarios.
 * <p>
 * Character and dungeon-specific scenarios should extend this class.
 */
public abstract non-sealed class StoryScenario extends Scenario {

	// Changing this breaks reading previously serialized scenarios.
	private static final long serialVersionUID = 7574379068886917881L;

	/** This scenario targets a certain {@link TalnovioCharacter}. */
	private final TalnovioCharacter reactionCharacter;

	// Volatile, so a flag changed by zoneExited is seen by the thread that later asks for a
	// replacement. The name-only constructors leave it false, so those scenarios never offer a
	// character gift.
	private volatile boolean reactionCharacterGifts;

	/**
	 * Initializes a scenario in the story.
	 * 
	 * @param name               scenario name.
	 * @param mapZone            the map zone that links to this scenario. The
	 *                           location must exist before this scenario may appear.
	 * @param mapMarker          the map marker associated with this scenario.
	 * @param reactionCharacter  a character is present in this scenario.
	 */
	StoryScenario(I18N name, MapZone mapZone, MapMarker mapMarker, TalnovioCharacter reactionCharacter) {
		super(name, mapZone, mapMarker);
		this.reactionCharacter = reactionCharacter;
		this.reactionCharacterGifts = true;
	}

	/**
	 * Story scenario with a name.
	 * <p>
	 * It does not have map markers of any kind.
	 * 
	 * @param name scenario name.
	 */
	StoryScenario(I18N name) {
		super(name);
		this.reactionCharacter = null;
	}

	/**
	 * @param name              scenario name.
	 * @param mapZone           the map zone that links to this scenario. The
	 *                          location must exist before this scenario may
	 *                          appear.
	 * @param mapMarker         the map marker associated with this
	 *                          scenario.
	 * @param reactionCharacter a character is present in this scenario.
	 * @deprecated Use
	 *             {@link #StoryScenario(I18N, MapZone, MapMarker, TalnovioCharacter)}
	 *             instead.
	 */
	@Deprecated(forRemoval = true)
	StoryScenario(String name, MapZone mapZone, MapMarker mapMarker, TalnovioCharacter reactionCharacter) {
		super(name, mapZone, mapMarker);
		this.reactionCharacter = reactionCharacter;
		this.reactionCharacterGifts = true;
	}
	
	/**
	 * Story scenario with a name.
	 * <p>
	 * It does not have map markers of any kind.
	 * 
	 * @deprecated Use {@link #StoryScenario(I18N)} instead.
	 */
	@Deprecated(forRemoval = true)
	StoryScenario(String name) {
		super(name);
		this.reactionCharacter = null;
	}

	/**
	 * Gets a gift scenario replacing this one: the reaction character's gift
	 * while its gifts are enabled, otherwise a dungeon gift with a 2% chance.
	 */
	public final Scenario getReplacementScenario(boolean considerGiftScenarios) {
		// Null means no replacement. The caller keeps this scenario.
		if (!considerGiftScenarios) {
			return null;
		}

		if (reactionCharacterGifts && reactionCharacter != null) {
			return reactionCharacter.createGiftScenario(this);
		}

		// Reached only when there is no reaction character or its gifts are off, so the
		// character's gift always takes precedence over the dungeon gift.
		if (scenarioGenerationRandom() < GiftScenario.SPAWN_CHANCE) {
			return getMapZone().getDungeon().createGiftScenario(this);
		}

		return null;
	}

	/**
	 * Keeps reaction character gifts enabled only while this scenario is not
	 * played.
	 */
	public void zoneExited() {
		// Recomputed on every exit, so the flag is turned back on after an exit while the scenario
		// is still unplayed, and turned off once it is played.
		this.reactionCharacterGifts = !isPlayed();
	}

}
