package scenario;

import background.Background;

import core.GameGUI;

import i18n.EndlessMageI18N;

import mage.MageData;

import map.MapMarker;

/**
 * A <code>MageBattleScenario</code> set by the river.
 */
@Progress(Status.COMPLETE)
public final class EndlessMage extends MageBattleScenario {

    /**
     * Version UID for serialization.
     */
    private static final long serialVersionUID = -16794359623672757L;

    /**
     * Constructs an <code>EndlessMage</code> object.
     */
    public EndlessMage() {
        super(EndlessMageI18N.ENDLESS_MAGE, null, MapMarker.MAGE_TUTORIAL, null);
    }

    /**
     * Runs the scenario.
     */
    @Override
    public void run() {
        GameGUI.setGameBackground(Background.RIVER);
        GameGUI.setPlayerCharacter(MageData.getBattleCharacter());
        GameGUI.setOtherCharacter(null);
    }

    /**
     * Transitions to the {@link scenario.TitleScreen TitleScreen}.
     */
    @Override
    public void escape() {
        super.escape();
        GameGUI.scenarioDone(new TitleScreen());
    }
}
