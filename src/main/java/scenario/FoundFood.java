package scenario;

import background.Background;

import character.TalnovioCharacter;

import core.GameGUI;

import i18n.FoundFoodI18N;

import map.MapData;
import map.MapZone;

/**
 * <code>StoryScenario</code> in which Trincella finds an apple tree in the
 * Eastern Webernok Woods.
 */
@Progress(Status.COMPLETE)
public final class FoundFood extends StoryScenario {

    /**
     * Version UID for serialization.
     */
    private static final long serialVersionUID = 1703807217620568167L;

    /**
     * Constructs a <code>FoundFood</code> object.
     */
    public FoundFood() {
        super(FoundFoodI18N.FOUND_FOOD);
    }

    /**
     * Runs the scenario.
     */
    @Override
    public void run() {
        // Trincella at the apple tree.
        GameGUI.setGameBackground(Background.EASTERN_WEBERNOK_WOODS);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.APPLE_TREE);
        GameGUI.setPose(TalnovioCharacter.TRINCELLA, 2, 0, 0, 0, 0);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, FoundFoodI18N.FOUND_FOOD_0);
        GameGUI.setPose(TalnovioCharacter.TRINCELLA, 4, 1, 1, 0, 0);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, FoundFoodI18N.FOUND_FOOD_1);
        GameGUI.setPose(TalnovioCharacter.TRINCELLA, 2, 0, 0, 0, 0);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, FoundFoodI18N.FOUND_FOOD_2);
        MapData.addExploredLocation(248, 268, MapZone.WEBERNOK_HEART_WOODLET);

        // Continue on the map in the Heart Woodlet.
        GameGUI.scenarioDone(MapZone.WEBERNOK_HEART_WOODLET);
    }
}
