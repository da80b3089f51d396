/*
 * Stands for the player's current map spot and lets them spend skill level-ups there. The map
 * marker and display name switch to a level-up form whenever any character has a level-up waiting.
 * The HUD panel is created in getHUDComponent and stored, and run later uses it on the event
 * thread. Run picks Trincella first, then Ochiry, then the last character shown on the skills
 * screen.
 */
package scenario;

import character.PlayerData;
import character.TalnovioCharacter;

import core.GameGUI;

import i18n.CurrentLocationI18N;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Point;

import map.MapData;
import map.MapMarker;
import map.MapZone;

import skill.SkillsData;
import skill.SkillsHUDPanel;

/**
 * An empty location for the player to level up their skills.
 */
@Progress(Status.COMPLETE)
public final class CurrentLocation extends OtherScenario implements SkillsScenario, PauseQuitScenario,
        HUDComponentScenario {
    private static final long serialVersionUID = 1L;
    /**
     * Assigned only in getHUDComponent and not serialized, so it stays null until that method has
     * run.
     */
    private transient SkillsHUDPanel skillsHUDPanel;

    public CurrentLocation(MapZone mapZone) {
        super(CurrentLocationI18N.CURRENT_LOCATION, mapZone, null);
        // The map point is read once, at construction, from the player's current location.
        mapPoint = MapData.getCurrentLocation();
    }

    CurrentLocation() {
        this(MapZone.TEST);
    }

    @Override
    public MapMarker getMapMarker() {
        // The marker is computed on every call, so it changes as soon as the level-up state does,
        // with no update step needed.
        return PlayerData.isAnyLevelUp() ? MapMarker.LEVEL_UP : MapMarker.PLAYER;
    }

    @Override
    public String toString() {
        // With a level-up pending, the label prefix is joined onto the scenario name; otherwise
        // the base class name is used.
        return PlayerData.isAnyLevelUp() ?
                CurrentLocationI18N.CURRENT_LOCATION_0 + talnovioScenarioName() :
                super.toString();
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(null);
        GameGUI.setOtherCharacter(null);
        TalnovioCharacter player;
        // Trincella takes priority when both characters have level-ups; Ochiry is picked only if
        // Trincella has none.
        if (PlayerData.trincella().isLevelUp()) {
            player = TalnovioCharacter.TRINCELLA;
        } else if (PlayerData.ochiry().isLevelUp()) {
            player = TalnovioCharacter.OCHIRY;
        } else {
            player = SkillsData.getLastSkillsCharacter();
        }
        //update the skills HUD panel, then show the chosen character.
        EventQueue.invokeLater(() -> {
            // This relies on getHUDComponent having been called before the queued task runs; if
            // not, skillsHUDPanel is still null.
            skillsHUDPanel.setCharacter(player);
            setCharacter(player);
        });
    }

    @Override
    public void setCharacter(TalnovioCharacter character) {
        GameGUI.setOtherCharacter(character);
    }

    @Override
    public Component getHUDComponent() {
        skillsHUDPanel = new SkillsHUDPanel(this);
        return skillsHUDPanel;
    }

    @Override
    public Point getMovePoint() {
        // Returning null gives this scene no move point.
        return null;
    }
}
