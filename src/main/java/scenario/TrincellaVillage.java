/*
 * Plays a fixed conversation between Trincella and the consul in the Talnovio zone and then ends
 * itself. The constructor gives the scenario a display name, a zone and a talk marker. run sets
 * the two characters and queues the dialog lines in order. It adds one more exchange only when the
 * WENERIA scenario has already been played. Last, it clears the inherited active flag and calls
 * scenarioDone().
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class TrincellaVillage extends StoryScenario {

    private static final long serialVersionUID = 1L;

    public TrincellaVillage() {
        super("Trincella's Village", MapZone.TALNOVIO, MapMarker.TALK, null);
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.WN_CONSUL);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Ah, my village...");
        GameGUI.setDialog(TalnovioCharacter.WN_CONSUL,
                "Whoa. Those villages really are out in the middle of nowhere.",
                "May I ask... what is it like there? Do you have... showers?");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
                "Of course we do, sir. Running water and electricity.",
                "Just not a lot of modern tech, as I've seen here.",
                "You should visit one day. We're very kind to outsiders.");
        GameGUI.setDialog(TalnovioCharacter.WN_CONSUL, "What can I do over there? Can I catch a film?");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
                "Yes, we have movie night once a month!",
                "Everyone in the village gathers around the TV, although it may be hard to watch if you're in the back.");
        GameGUI.setDialog(TalnovioCharacter.WN_CONSUL, "You guys don't have any movie theaters?");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
                "No, but you go to the theater for a big screen, right?",
                "Our village has a large TV. It is 1 meter in length.");
        GameGUI.setDialog(TalnovioCharacter.WN_CONSUL, "...pass... what about some place to eat?");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "Most people cook their own food. Oh, we break bread every Sunday.");
        GameGUI.setDialog(TalnovioCharacter.WN_CONSUL, "What about hookers? Where can I play cards?");
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, "That's a sin.");
        GameGUI.setDialog(TalnovioCharacter.WN_CONSUL, "Well then, I don't think your village is for me.");
        // This check runs each time run executes, so the result depends on the play state at that
        // moment. If WENERIA has not been played, the conversation ends on the consul's line just
        // above.
        if (ScenarioData.isScenarioPlayed(TalnovioScenario.WENERIA)) {
            GameGUI.setDialog(TalnovioCharacter.WN_CONSUL,
                    "You said you like Vernasuya, right? How?",
                    "Where I'm from, it's a lot different than your village.");
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
                    "I stayed close to my dad. There was the occasional eye shielding.");
        }
        // The flag is cleared before scenarioDone() is called, so it is already false when
        // completion is reported.
        active = false;
        GameGUI.scenarioDone();
    }

}
