/*
 * Plays a scripted opening in one call to run: it registers the EXIT_WOODS objective, starts on a
 * black screen, shows Trincella's lines with pauses and sound effects, then fades into the woods
 * scene with the apple tree. In that scene each dialog line follows a setPose call, so the pose is
 * set just before the line appears. The text comes from FindingFoodI18N constants rather than
 * string literals. The scenario ends by passing MAGE_TUTORIAL to scenarioDone, which names the
 * next scenario.
 */
package scenario;

import audio.SFXResource;

import background.Background;

import character.TalnovioCharacter;

import core.GameGUI;

import i18n.FindingFoodI18N;
import i18n.I18N;

import objective.ObjectiveData;
import objective.StandardObjective;

/**
 * <code>StoryScenario</code> with Trincella.
 * <p>Trincella starts off exploring the woods, then falls into a pit.</p>
 */
@Progress(Status.COMPLETE)
public final class FindingFood extends StoryScenario {

    /**
     * Version UID for serialization.
     */
    private static final long serialVersionUID = -6729240777630920706L;

    /**
     * Constructs a <code>FindingFood</code> object.
     */
    public FindingFood() {
        // Only one argument goes to the superclass, a universal i18n constant; no map zone, marker
        // or character is passed here.
        super(I18N.Universal.UNKNOWN);
    }

    /**
     * Runs the scenario.
     */
    @Override
    public void run() {
        // Black screen.
        ObjectiveData.addObjective(StandardObjective.EXIT_WOODS);
        // The objective is added first, before the black screen and before any dialog is shown.
        TalnovioScenario.blackScreen();

        // Finding food scenario.
        GameGUI.scenarioWait(3000);
        // Fixed waits of 3000, 2000 and 5000 separate the opening lines, and the last one comes
        // before the fall.
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, FindingFoodI18N.FINDING_FOOD_0);
        GameGUI.scenarioWait(2000);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, FindingFoodI18N.FINDING_FOOD_1);
        GameGUI.scenarioWait(5000);

        // Falling into pit scenario.
        GameGUI.playSFX(SFXResource.ESCAPE);
        // This setDialog overload takes an extra int, 1000, before the text, unlike the other
        // calls in this method.
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, 1000, FindingFoodI18N.FINDING_FOOD_2);
        GameGUI.playSFX(SFXResource.FALL_DOWN);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, FindingFoodI18N.FINDING_FOOD_3);

        // Found food scenario.
        GameGUI.doFadeTransition();
        // The background and characters are set only after the fade transition, so the new scene
        // follows it.
        GameGUI.setGameBackground(Background.EASTERN_WEBERNOK_WOODS);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.APPLE_TREE);
        // The five int arguments to setPose change from line to line; each call stays in effect
        // for the dialog line right after it.
        GameGUI.setPose(TalnovioCharacter.TRINCELLA, 2, 0, 1, 0, 0);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, FindingFoodI18N.FINDING_FOOD_4);
        GameGUI.setPose(TalnovioCharacter.TRINCELLA, 0, 0, 0, 0 ,0);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, FindingFoodI18N.FINDING_FOOD_5);
        GameGUI.setPose(TalnovioCharacter.TRINCELLA, 6, 0, 0, 0, 0);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, FindingFoodI18N.FINDING_FOOD_6);
        GameGUI.setPose(TalnovioCharacter.TRINCELLA, 5, 1, 1, 0 ,0);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, FindingFoodI18N.FINDING_FOOD_7);
        GameGUI.setPose(TalnovioCharacter.TRINCELLA, 2, 0, 0, 0 ,0);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, FindingFoodI18N.FINDING_FOOD_8);

        // On to the mage tutorial.
        GameGUI.scenarioDone(TalnovioScenario.MAGE_TUTORIAL);
    }
}
