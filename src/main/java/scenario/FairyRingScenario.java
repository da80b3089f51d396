package scenario;

import background.Background;

import character.PlayerData;
import character.TalnovioCharacter;

import core.GameGUI;

import data.SaveFile;

import i18n.FairyRingI18N;

import item.MiscItem;

import mage.MageData;

import map.MapMarker;
import map.MapZone;

/**
 * The <code>Scenario</code> presented to the player while healing, saving,
 * etc., at a fairy ring. Additionally, it refills the player's lancer drinks.
 */
public final class FairyRingScenario extends Scenario implements SaveScenario, PauseQuitScenario {

    /**
     * Version UID for serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs a <code>FairyRingScenario</code> object.
     * 
     * @param mapZone The zone of the map that the player returns to after
     *      saving at this fairy ring.
     */
    FairyRingScenario(MapZone mapZone) {
        super(FairyRingI18N.FAIRY_RING_SCENARIO, mapZone, MapMarker.FAIRY_RING);
    }

    /**
     * Constructs a <code>FairyRingScenario</code> object from which the
     * player can return to <code>MapZone.TEST</code>.
     */
    FairyRingScenario() {
        this(MapZone.TEST);
    }

    /**
     * Runs the scenario.
     */
    @Override
    public void run() {
        GameGUI.setGameBackground(MageData.getBattleCharacter() == TalnovioCharacter.OCHIRY
                          ? Background.FAIRY_RING_OCHIRY : Background.FAIRY_RING_TRINCELLA);
        GameGUI.setPlayerCharacter(null);
        GameGUI.setOtherCharacter(null);
        int addQuantity = PlayerData.getLancerRefills() - MiscItem.LANCER_DRINK.getQuantity();
        GameGUI.addToInventory(MiscItem.LANCER_DRINK, addQuantity);
    }

    /**
     * Saves progress from the fairy ring scenario.
     * 
     * @param saveFile The file that the player chose to save in.
     */
    @Override
    public void fileAction(SaveFile saveFile) {
        MapScenario map = new MapScenario(getMapZone());
        SaveFile.save(saveFile, map);
        GameGUI.scenarioDone(map);
    }
}
