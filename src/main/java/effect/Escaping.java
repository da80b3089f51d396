/*
 * A timed effect that ends the battle by escape when it is removed from a character's effects. On
 * removal it sets a pose, calls escape on the scenario and adds an escaped-battle tally. Calling
 * cancel before removal makes removal do nothing.
 */
package effect;

import character.TalnovioCharacter;

import core.GameGUI;

import i18n.MiscI18N;

import scenario.MageBattleScenario;

import stats.StatsData;
import stats.TallyStat;

/**
 * Class for holding escape effect.
 */
public final class Escaping implements Effect {
	static final Escaping INSTANCE = new Escaping(null);

	private final MageBattleScenario mage;

	/** Canceled, as in won't let anything escape. */
	private boolean canceled;

	public Escaping(MageBattleScenario mage) {
		this.mage = mage;
	}

	@Override
	public String name() { return "escaping"; }

	@Override
	public String getName() {
		return MiscI18N.ESCAPING.toString();
	}

	@Override
	public String getDescription() {
		return MiscI18N.ESCAPING_DESCRIPTION.toString();
	}

	@Override
	public void removeEffect(CharacterEffects e) {
		// A canceled escape leaves the battle running and records no tally.
		if (canceled)
			return;

		GameGUI.setPose(TalnovioCharacter.TRINCELLA, 2, 0, 1, 0, 0);
		mage.escape();
		StatsData.addTally(TallyStat.BATTLES_ESCAPED);
	}

	/**
	 * Index 0 puts it ahead of effects with higher indices in index-ordered maps.
	 */
	@Override
	public int getIndex() { return 0; }

	@Override
	public boolean isPositiveEffect() { return false; }

	@Override
	public boolean isDisplayEffect() { return true; }

	@Override
	public EffectType effectType() { return EffectType.TIME; }

	public void cancel() { canceled = true; }
}
