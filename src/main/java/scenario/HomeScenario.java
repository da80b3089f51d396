package scenario;

import audio.Music;
import audio.MusicResource;

import background.Background;

import character.Ochiry;
import character.PlayerCharacter;
import character.TalnovioCharacter;
import character.Trincella;

import core.GameGUI;

import data.SaveFile;

import i18n.I18N;
import i18n.MiscI18N;

import item.Item;
import item.ItemData;
import item.WallDecoration;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.geom.Point2D;
import java.util.HashMap;
import java.util.logging.Logger;

import map.MapMarker;
import map.MapZone;

import stats.StatsData;
import stats.TallyStat;

/**
 * A home room where the player can choose activities and hang wall decorations.
 */
public abstract sealed class HomeScenario extends Scenario implements SkillsScenario, SaveScenario, MusicScenario,
        QuitScenario, UseItemScenario permits HomeAwayFromHome, AliceHomeRoom, SamaraHome {

    private static final long serialVersionUID = 1L;

    final HashMap<WallDecoration, Point2D> decorations;
    private volatile HomeActivity activity;
    transient HomeHUDPanel homeHUDPanel;

    /**
     * The constructor for <code>HomeScenario</code>.
     *
     * @param name the scenario name
     * @param mapZone the zone in the <code>TalnovioMap</code> that the home is located in
     */
    HomeScenario(I18N name, MapZone mapZone) {
        super(name, mapZone, MapMarker.HOME);
        decorations = new HashMap<>();
        activity = HomeActivity.IDLE;
    }

    @Override public void run() {
        GameGUI.setGameBackground(getActivityBackground(activity));
        switch(activity) {
            case IDLE:
                GameGUI.setPlayerCharacter(ScenarioData.getDefaultPlayerCharacter());
                break;
            case STATS:
                StatsData.addTally(TallyStat.STAT_CHECKS);
            default:
                GameGUI.setPlayerCharacter(null);
        }
        GameGUI.setOtherCharacter(null);
    }

    protected final HomeActivity getActivity() {
        return activity;
    }
    public void setActivity(HomeActivity activity) {
        switch(activity) {
            case null -> Logger.getGlobal().warning("activity cannot be null.");
            case EXIT -> quit();
            default -> {
                this.activity = activity;
                GameGUI.scenarioDone(this);
            }
        }
    }

    @Override public final void fileAction(SaveFile f) {
        activity = HomeActivity.IDLE;
        Scenario loadScenario = getLoadScenario();
        SaveFile.save(f, loadScenario);
        GameGUI.scenarioDone(loadScenario);
    }

    /**
     * Gets the scenario to load the saved game to.
     *
     * @return the scenario to load the saved game to
     */
    protected abstract Scenario getLoadScenario();

    /**
     * @param activity the activity, such as <code>HomeActivity.IDLE</code>
     * @return the background for the GUI during the activity
     */
    protected abstract Background getActivityBackground(HomeActivity activity);

    /**
     * Adds the activities to the panel. Called on the EDT from <code>getHUDComponent()</code>.
     *
     * @param panel the panel created by <code>getHUDComponent()</code>
     */
    protected abstract void addActivities(HomeHUDPanel panel);

    /**
     * Places a decoration on the wall and shows it on the HUD panel.
     *
     * @param item the decoration to place
     */
    public void addDecoration(WallDecoration item) {
        decorations.put(item, new Point2D.Double());
        homeHUDPanel.addDecoration(item, true);
    }

    /**
     * Gets the HUD component for the current activity. If it is a <code>HomeHUDPanel</code>, keeps it and adds the
     * activities to it by calling {@link #addActivities(HomeHUDPanel) addActivities} on the EDT (using
     * {@link EventQueue#invokeLater(java.lang.Runnable)}).
     *
     * @return the component from {@link HomeActivity#createComponent(scenario.HomeScenario)}
     */
    @Override public Component getHUDComponent() {
        Component c = activity.createComponent(this);
        if(c instanceof HomeHUDPanel homeHUDPanel) {
            this.homeHUDPanel = homeHUDPanel;
            EventQueue.invokeLater(() -> addActivities(homeHUDPanel));
        }
        return c;
    }

    /**
     * Gets the point in the coordinate space <code>activityPanel</code>.
     *
     * @param d the <code>WallDecoration</code> to get the point of
     * @return the point of the decoration in that
     */
    Point2D getPoint(WallDecoration d) {
        return decorations.get(d);
    }

    /**
     * Removes the <code>WallDecoration</code> from the wall.
     *
     * @param d the decoration, which may be <code>null</code>
     */
    public void removeDecoration(WallDecoration d) {
        decorations.remove(d);
    }

    @Override public final boolean useItem(Item item, PlayerCharacter player) {
        if(item instanceof WallDecoration d) {
            if(decorations.containsKey(d)) {
                GameGUI.broadcastThought(switch(player) {
                    case Trincella t -> MiscI18N.DUPLICATE_WALL_DECORATIONS_TRINCELLA;
                    case Ochiry o -> MiscI18N.DUPLICATE_WALL_DECORATIONS_OCHIRY;
                });
            } else {
                addDecoration(d);
                item.addToInventory(-1);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override public UseItemHint getHint() {
        return ItemData.getInventory().isInInventory(WallDecoration.class::isInstance) ? UseItemHint.DefaultHint.DECORATE
                : null;
    }

    @Override public void quit() {
        if(activity == HomeActivity.IDLE) {
            homeHUDPanel = null;
            QuitScenario.super.quit();
        } else {
            setActivity(HomeActivity.IDLE);
        }
    }

    @Override public Music getMusic() {
        return new Music(MusicResource.PLACEHOLDER_PEACEFUL, true);
    }

    @Override @Deprecated public void setCharacter(TalnovioCharacter ignored) {}

    /**
     * Finds the room, represented by an instance of <code>HomeScenario</code>, that the decoration has been placed in.
     *
     * @param d the decoration in the room
     * @return the room instance that the decoration is in, or <code>null</code> if it is in none
     */
    public static HomeScenario getOwner(WallDecoration d) {
        for(Class c : HomeScenario.class.getPermittedSubclasses()) {
            HomeScenario hs = (HomeScenario) ScenarioData.getScenario(c);
            if(hs.decorations.containsKey(d)) {
                return hs;
            }
        }
        return null;
    }
}
