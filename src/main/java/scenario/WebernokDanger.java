/*
 * Plays the farewell with the little sister before the cliff climb. The conversation has two
 * pauses of 2000 each. One line about the crate is added only when the crate scenario is not
 * active. The scene then fades to black for the last line, and the scenario turns itself off and
 * completes to the corridor gateway. It is built with only the name "???" and is reached from the
 * long-rope branch of the eastern camp cliff.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

@Progress(Status.POSE)
public final class WebernokDanger extends StoryScenario {

    private static final long serialVersionUID = 4830907524122692184L;

    public WebernokDanger() {
        super("???");
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.LITTLE_SISTER);
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, "You sure you can make it up there?");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I think so... otherwise, you're here to catch me!");
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, "No way! You're going to crush me.");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I'm just kidding.");
        // A pause of 2000, passed to scenarioWait, between two parts of the conversation.
        GameGUI.scenarioWait(2000);
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, "Wait, Trincella.");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Hm?");
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, "...do you have some more money I can have?");
        // The crate line is added only when WEBERNOK_EASTERN_CAMP_CRATE is not active.
        if (!ScenarioData.isScenarioActive(TalnovioScenario.WEBERNOK_EASTERN_CAMP_CRATE)) {
            GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, "...maybe you could spot me some from that crate you busted open?");
        }
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
                "Sorry, but I'm a little strapped for wage too.",
                "That 100 wage I gave you was actually all I had when I entered these woods."
        );
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, "Alright...");
        GameGUI.scenarioWait(2000);
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER,
                "Also, Trincella... get out of these woods as soon as you can.",
                "It's not safe here. You really do have to be careful in these parts."
        );
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "I'll stay by my husband.");
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, "Very closely, okay?");
        // The fade and the black screen come before the last line, so the farewell is spoken over
        // the black screen.
        GameGUI.doFadeTransition();
        TalnovioScenario.blackScreen();
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, "See you around, Trincella.");
        active = false;
        // This is the same gateway the long rope leads to when this scenario is not active, so
        // both paths end in the same place.
        GameGUI.scenarioDone(TalnovioScenario.WEBERNOK_EASTERN_CAMP_TO_WEBERNOK_CORRIDOR_GATEWAY);
    }

}
