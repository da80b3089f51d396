/*
 * Runs a fixed conversation between Trincella and Israel at the WEBERNOK_EASTERN_OUTPOST zone,
 * shown on the map with a TALK marker. The run method clears the background and attaches Israel to
 * DuoTrincella. It makes DUO_TRINCELLA the player and leaves the other-character slot empty. It
 * then makes a straight series of setDialog calls with no branches, each naming a speaker and
 * passing a String array. Last, it clears the inherited active flag and calls scenarioDone with no
 * next scenario.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

/**
 * {@link StoryScenario StoryScenario} in which Trincella sees a promising
 * fishing spot and Israel doesn't want to live close to the SDF.
 */
@Progress(Status.POSE)
public final class FishingNextToAMilitaryBase extends StoryScenario {

    /**
     * Version UID for serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs a <code>FishingNextToAMilitaryBase</code> object.
     */
    public FishingNextToAMilitaryBase() {
        // The arguments are a literal title, the zone, the marker, and null for the character slot
        // that ForlaIntroduction fills with FORLA.
        super("Fishing Next to a Military Base", MapZone.WEBERNOK_EASTERN_OUTPOST, MapMarker.TALK, null);
    }

    /**
     * The whole scene runs in order within this one call, with no waits or conditions between
     * lines.
     */
    @Override
    public void run() {

        // Set background and characters.
        GameGUI.setGameBackground(null);
        // The duo's partner is set before DUO_TRINCELLA becomes the player character, so the duo
        // already carries Israel when it is shown.
        DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
        GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
        // No separate other character is shown, and Israel exists here only as the duo's partner,
        // yet Israel's lines still pass TalnovioCharacter.ISRAEL as the speaker.
        GameGUI.setOtherCharacter(null);

        // Trincella and Israel present reasons for and against settling in a place next to a military base.
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Look at this little place, perfect for fishing!"});
        // A String array can hold several strings for one speaker in a single setDialog call; this
        // one has two.
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{"Yes, if it weren't for the huge military establishment next to it.", "Who knows what you'll pull up with all of the pollution."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Oh, please! Look at it, it's crystal-clear. The SDF cares about the environment, you know.", "This is another pro of living here. Imagine bringing some lawn chairs out here and having a quiet afternoon."});
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{"Interrupted by the occasional sound of gunfire, but okay."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"We can ask them to only practice on the weekdays."});
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{"Trincella, please be realistic about living here.", "All the work we would have to do on that shed, all of the things we'd have to put up with the SDF...", "That shed is probably abandoned for a reason."});
        // The longest turn, five strings in one array for Trincella.
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"How about you be realistic, hon? Sure, it'll be a lot of work, and we'd have to learn a bunch of new things,", "but after those hurtles, I think we can be happy here!", "Tell you what, let's find the path forward if you really want to go more west,", "and in the meantime, you can reconsider whether you'd really want to leave this place.", "Let's do this for you."});
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{"For us, really."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Thanks, hon!"});
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{"Speaking about learning, I'd actually need to learn how to fish."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Really? Me too! I didn't know you didn't know how to fish.", "Did you know I'm not exactly a seasoned angler either?"});
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{"You're more indoorsy, so I assumed so."});

        // End scenario.
        this.active = false;
        // The active flag is cleared before scenarioDone, and unlike FindingFood no next scenario
        // is passed.
        GameGUI.scenarioDone();
    }
}
