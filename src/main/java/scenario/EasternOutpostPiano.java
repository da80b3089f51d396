/*
 * Piano scene for the eastern outpost: PianoScenario is given the zone, and the pianoAnnoying()
 * override plays a soldier's complaint and then ends the scenario.
 */
package scenario;

import static character.TalnovioCharacter.NS_BASIC;
import static character.TalnovioCharacter.TRINCELLA;
import static core.GameGUI.setDialog;
import static core.GameGUI.setOtherCharacter;
import static map.MapZone.WEBERNOK_EASTERN_OUTPOST;
import static scenario.Status.POSE;

import core.GameGUI;

@Progress(POSE)
public class EasternOutpostPiano extends PianoScenario {
    private static final long serialVersionUID = 1;

    public EasternOutpostPiano() {
        super(WEBERNOK_EASTERN_OUTPOST);
    }

    @Override
    protected void pianoAnnoying() {
        // Fades first, so the soldier appears only after the transition.
        GameGUI.doFadeTransition();
        setOtherCharacter(NS_BASIC);
        setDialog(NS_BASIC, "Who the hell's making all that noise?");
        setDialog(TRINCELLA, "Sorry, sir, I was just playing a little piano.");
        setDialog(NS_BASIC, "Playing piano? You're just hitting the keys!");
        setDialog(TRINCELLA, "But it's fun!");
        setDialog(NS_BASIC, "If you want fun, go to a playground or something. That thing is just for decoration.");

        // active is cleared before scenarioDone(), so the scenario is already retired when control
        // is handed back.
        active = false;
        GameGUI.scenarioDone();
    }
}
