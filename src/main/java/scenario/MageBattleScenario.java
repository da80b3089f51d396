package scenario;

import audio.SFXResource;

import character.CharacterFactory;

import core.GameGUI;

import effect.CharacterEffects;
import effect.Escaping;

import i18n.I18N;

import java.awt.Point;
import java.util.Random;
import java.util.logging.Logger;

import javax.swing.ListSelectionModel;

import mage.DefaultMageSelectionModel;
import mage.MageCharacterFactory;
import mage.MageColumnsFactory;
import mage.MageColumnsPanel;
import mage.MageData;
import mage.MageEncounter;
import mage.MageManager;
import mage.MageRecording;
import mage.SingleEnemyEncounter;

import map.MapData;
import map.MapMarker;
import map.MapZone;

/**
 * A scenario that includes a Battle Hex Mage encounter.
 */
public non-sealed class MageBattleScenario extends Scenario
        implements QuitScenario, NewDayListener {

    private static final long serialVersionUID = 6610047694063900855L;

    private static final Random seedRandom = new Random();

    private final MageEncounter encounter;

    /**
     * Whether the player did not defeat the mage column.
     */
    protected volatile boolean mageIncomplete;

    private transient boolean timeAttackAttacked;
    private transient boolean instantEscape;
    private transient Escaping escapingEffect;

    transient long mageSeed;

    /**
     * Creates a new MageBattleScenario.
     *
     * @param name the name for this scenario
     * @param mapZone the map zone for this scenario
     * @param mapMarker the map marker for this scenario
     * @param encounter the mage encounter
     */
    MageBattleScenario(I18N name, MapZone mapZone, MapMarker mapMarker,
            MageEncounter encounter) {
        super(name, mapZone, mapMarker);
        this.encounter = encounter;
    }

    /**
     * Creates a new MageBattleScenario.
     *
     * @param mapZone the map zone for this scenario
     * @param encounter the mage encounter
     */
    MageBattleScenario(MapZone mapZone, MageEncounter encounter) {
        super(encounter, mapZone, encounter.getMapMarker());
        this.encounter = encounter;
    }

    /**
     * Creates a new MageBattleScenario without a map zone.
     *
     * @param encounter the mage encounter
     */
    MageBattleScenario(MageEncounter encounter) {
        this(null, encounter);
    }

    /**
     * Sets a new mage seed.
     */
    public void setNewMageSeed() {
        mageSeed = seedRandom.nextLong();
    }

    /**
     * Creates the mage column factory.
     *
     * @return the mage column factory
     */
    public MageColumnsFactory createColumnFactory() {
        return new MageColumnsFactory(mageSeed);
    }

    /**
     * Creates a mage recorder.
     *
     * @return a mage recorder
     */
    public final MageRecording createMageRecorder() {
        return new MageRecording(mageSeed);
    }

    @Override
    public void run() {
        MapZone zone = getMapZone();

        if (zone == null) {
            Logger.getGlobal().severe("run needs to be overridden for null MapZones.");
            return;
        }

        GameGUI.setGameBackground(zone.getDefaultBackground());
        GameGUI.setPlayerCharacter(MageData.getBattleCharacter());
        encounter.enemyStream(zone, mageSeed).forEach(GameGUI::setOtherCharacter);
        mageIncomplete = false;
        active = false;
        completed();
    }

    /**
     * Method to override to customize the behavior on completing the mage battle.
     */
    protected void completed() {
        GameGUI.scenarioDone();
    }

    /**
     * Returns whether the column battle will end as incomplete.
     *
     * @return true if the column battle will end as incomplete
     */
    public boolean isMageIncomplete() {
        return mageIncomplete;
    }

    /**
     * Returns whether the time attack was attacked, removing that state.
     *
     * @return true if the time attack was attacked
     */
    public final boolean isTimeAttackAttacked() {
        boolean timeAttackAttacked = this.timeAttackAttacked;
        this.timeAttackAttacked = false;
        return timeAttackAttacked;
    }

    /**
     * Sets whether the time attack was attacked.
     *
     * @param timeAttackAttacked whether the time attack was attacked
     */
    public final void setTimeAttackAttacked(boolean timeAttackAttacked) {
        this.timeAttackAttacked = timeAttackAttacked;
    }

    /**
     * Sets whether escape should occur immediately on quitting.
     *
     * @param instantEscape whether escape should occur immediately on quitting
     */
    public final void setInstantEscape(boolean instantEscape) {
        this.instantEscape = instantEscape;
    }

    /**
     * Method call to trigger scenarios involving losing the Battle Hex Mage.
     */
    public void playerDefeated() {
        mageIncomplete = true;
        GameGUI.scenarioWait(2500);
        GameGUI.scenarioDone(TalnovioScenario.GAME_OVER);
    }

    @Override
    public void quit() {
        if (instantEscape) {
            escape();
            return;
        }

        CharacterEffects playerEffects = GameGUI.getPlayerEffects();

        if (!playerEffects.containsEffect(Escaping.class)) {
            escapingEffect = new Escaping(this);
            playerEffects.putEffect(escapingEffect, 15);
        } else {
            escapingEffect.cancel();
            playerEffects.removeEffect(escapingEffect);
        }
    }

    @Override
    public final boolean isShowQuit() {
        return false;
    }

    /**
     * Performs escape actions.
     */
    public void escape() {
        mageIncomplete = true;

        if (!instantEscape) {
            GameGUI.playSFX(SFXResource.ESCAPE);
        }

        MapZone zone = getMapZone();

        if (zone == null) {
            return;
        }

        Point escapePoint = zone.getEscapePoint();

        if (!instantEscape && escapePoint != null) {
            MapData.addExploredLocation(escapePoint, zone);
        }

        QuitScenario.super.quit();
    }

    @Override
    public CharacterFactory createCharacterFactory() {
        return new MageCharacterFactory();
    }

    /**
     * Creates a mage manager.
     *
     * @return a mage manager
     */
    public MageManager createMageManager() {
        return new MageManager(this);
    }

    /**
     * Creates a mage selection model.
     *
     * @param panel the panel
     * @return a mage selection model
     */
    public ListSelectionModel createListSelectionModel(MageColumnsPanel panel) {
        return new DefaultMageSelectionModel(panel);
    }

    @Override
    public void newDay() {
        active |= encounter instanceof SingleEnemyEncounter see && see.isDailyRefresh();
    }

    /**
     * Returns the encounter.
     *
     * @return the encounter
     */
    public final MageEncounter getEncounter() {
        return encounter;
    }

}
