/*
 * Scripted story event on WEBERNOK_PASS that plays in one pass when run() is called. A patrol
 * warns of the raid, the party regroups, and an officer at the outpost points the way north. The
 * scene switches between TRINCELLA alone and DUO_TRINCELLA with fade transitions, and
 * setPlayerCharacter and setOtherCharacter change who is on screen. At the end it retires itself,
 * activates the pass-to-outpost gateway scenario and finishes with scenarioDone targeting
 * WEBERNOK_FAIRY_RING_1.
 */
package scenario;

import static character.TalnovioCharacter.DUO_TRINCELLA;
import static character.TalnovioCharacter.NS_BASIC;
import static character.TalnovioCharacter.NS_OFFICER;
import static character.TalnovioCharacter.OCHIRY;
import static character.TalnovioCharacter.TRINCELLA;
import static core.GameGUI.doFadeTransition;
import static core.GameGUI.setDialog;
import static core.GameGUI.setGameBackground;
import static core.GameGUI.setOtherCharacter;
import static core.GameGUI.setPlayerCharacter;
import static map.MapMarker.UNKNOWN;
import static map.MapZone.WEBERNOK_FAIRY_RING_1;
import static map.MapZone.WEBERNOK_PASS;
import static scenario.ScenarioData.setScenariosActive;
import static scenario.TalnovioScenario.WEBERNOK_PASS_TO_WEBERNOK_EASTERN_OUTPOST_GATEWAY;
import static scenario.TalnovioScenario.blackScreen;
import static scenario.Status.POSE;

import core.GameGUI;

@Progress(POSE)
public final class EasternOutpostRaided extends StoryScenario implements NoAmbientScenario {
    private static final long serialVersionUID = 1;

    public EasternOutpostRaided() {
        // Registers under WEBERNOK_PASS with the title "???" and the UNKNOWN map marker; the
        // fourth StoryScenario argument is left null.
        super("???", WEBERNOK_PASS, UNKNOWN, null);
    }

    @Override
    public void run() {
        // Opens with blackScreen(), so the first exchange plays before the fade brings in the
        // patrol.
        blackScreen();

        setDialog(OCHIRY, "Wait!");
        setDialog(TRINCELLA, "Hm?");
        setDialog(OCHIRY, "There's an SDF up ahead... I'll be staying behind.");
        // Fades into the patrol encounter with Trincella shown alone, because Ochiry has just said
        // she is staying behind.
        doFadeTransition();
        setPlayerCharacter(TRINCELLA);
        setOtherCharacter(NS_BASIC);
        setDialog(TRINCELLA, "Is something wrong, sir?");
        setDialog(NS_BASIC, "You'd best turn back.");
        setDialog(TRINCELLA, "Hm? What's wrong?");
        setDialog(NS_BASIC, "Shorax Thieves raided the outpost last night. Some of our men are missing.");
        setDialog(TRINCELLA, "What? Missing?");
        setDialog(NS_BASIC,
                "I'm on a patrol looking for some of them now. I need to keep going, so I can't offer you any protection.",
                "Please, turn back now.");
        // Removing the patrol and fading to DUO_TRINCELLA puts Ochiry back beside Trincella for
        // the debrief.
        setOtherCharacter(null);
        doFadeTransition();
        setPlayerCharacter(DUO_TRINCELLA);
        setDialog(OCHIRY, "What did he tell you?");
        setDialog(TRINCELLA, "To turn back. 'Shorax Thieves' have raided the outpost.");
        setDialog(OCHIRY, "Ah, damn it!");
        setDialog(TRINCELLA, "Hm? Do you know them?");
        setDialog(OCHIRY, "Oh, yes! Bad guys! Not good!", "...are you sure you want to go into the outpost?");
        setDialog(TRINCELLA,
                "Yes, and I'd like for you to come with.",
                "There's one man in particular I'd like to ask a few questions...");
        setDialog(OCHIRY, "Alright...");
        doFadeTransition();
        // The background is cleared with null before the officer appears, as in the other outpost
        // scenes.
        setGameBackground(null);
        setPlayerCharacter(TRINCELLA);
        setOtherCharacter(NS_OFFICER);
        setDialog(NS_OFFICER, "Oh, thank goodness you're alright!");
        setDialog(TRINCELLA, "I heard that some of your men are missing...");
        setDialog(NS_OFFICER,
                "Yes, we lost half! The other half are out looking for them now.",
                "Among the missing are our engineer, mailboy, cook... oh, and they also took basic Tevraska!",
                "How can he escape their clutches if he can't even run 50 meters?");
        setDialog(TRINCELLA, "I'll go look for them.");
        setDialog(NS_OFFICER, "Are you kidding me? Not even I can prepare you for something like this.");
        setDialog(TRINCELLA,
                "I need to go because my husband is missing.",
                "I assume you haven't seen him?");
        setDialog(NS_OFFICER, "...sorry, missus, I have not. But maybe it's best if you stay here.");
        setDialog(TRINCELLA, "I want to go after him. I'd hate to see him hurt.");
        setDialog(NS_OFFICER,
                "Very well then... I hope the preparation I've given you has been enough.",
                "They went up north, through the gate behind me.",
                "Is there anything else you'd like for me to do for you?");
        setDialog(TRINCELLA,
                "Yes, can you... go back there, further into the outpost?");
        setDialog(NS_OFFICER, "Hm?");
        setDialog(TRINCELLA, "Oh, there's... someone who needs your attention.");
        setDialog(NS_OFFICER, "Oh, of course! Thank you, missus.");
        // The officer leaves, and scenarioWait(2000) holds the empty scene before Trincella's
        // aside.
        setOtherCharacter(null);
        GameGUI.scenarioWait(2000);
        setDialog(TRINCELLA, "(Maybe she's very shy...?)");
        doFadeTransition();
        // Returns to black for the final exchange with Ochiry, mirroring the opening.
        blackScreen();
        setDialog(TRINCELLA,
                "He's gone and said that the Shorax went up north.",
                "We're going after them to find some missing people.");
        setDialog(OCHIRY, "Alright...");

        // These three steps run in order: the scenario retires, the gateway scenario becomes
        // available, and only then does scenarioDone hand control on with WEBERNOK_FAIRY_RING_1.
        active = false;
        setScenariosActive(WEBERNOK_PASS_TO_WEBERNOK_EASTERN_OUTPOST_GATEWAY);
        GameGUI.scenarioDone(WEBERNOK_FAIRY_RING_1);
    }
}
