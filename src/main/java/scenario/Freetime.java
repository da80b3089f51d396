/*
 * A scripted conversation scene: the constructor registers it with a name, the PLATINUM_STAFFROOM
 * zone and the TALK marker, and run() drives GameGUI through it from start to end. run() clears
 * the background, assigns TRINCELLA as the player and PLATINUM_SECURITY as the other character,
 * then issues the dialog lines in a fixed order with three scenarioWait pauses. It ends by
 * clearing the inherited active flag and calling GameGUI.scenarioDone().
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class Freetime extends StoryScenario {

    /**
     * Fixed serialization version, so the serialized form of this scenario stays tied to this
     * value rather than a computed one.
     */
    private static final long serialVersionUID = 1L;

    public Freetime() {
        // The last superclass argument is passed as null, so this scene supplies no value for that
        // slot.
        super("Freetime", MapZone.PLATINUM_STAFFROOM, MapMarker.TALK, null);
    }

    @Override
    public void run() {
        // Passing null leaves the scene with no background image, so the conversation shows only
        // the two characters.
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.PLATINUM_SECURITY);
        // Each setDialog call takes the speaker and an array of lines; here every array holds a
        // single line, so each call is one turn of the conversation.
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_SECURITY, new String[]{"I'm so bored."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Most work is boring, but look forward to freetime."});
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_SECURITY, new String[]{"It is my freetime right now."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Then do something fun!"});
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_SECURITY, new String[]{"Like what?"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"...do you have any hobbies?"});
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_SECURITY, new String[]{"None I can't do without a private bedroom, no."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Then why don't you take a walk outside?"});
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_SECURITY, new String[]{"It's too hot outside."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"...well, then, I have nothing."});
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_SECURITY, new String[]{"Me too. I'm currently looking into new things I can try."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Tell me about them."});
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_SECURITY, new String[]{"Podcasting."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"What's that?"});
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_SECURITY, new String[]{"It's like hosting a radio show but now everyone does it nowadays."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"That sounds like a cool hobby!"});
        // A three-element array gives this speaker three consecutive lines within one dialog call
        // instead of three separate turns.
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_SECURITY, new String[]{
                "I need to get serious about it. A 'hobby' gets you 3 listeners if you're lucky.",
                "I think I have something different: an ability to hold interesting conversations with my listeners.",
                "Conversations my fans will want to hear, not just putting on noise while they're doing other stuff."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"All right, let's put you to the test."});
        // Each of these three 6000 pauses comes after a line and before the next podcast line, so
        // the silences fall between the attempts.
        GameGUI.scenarioWait(6000);
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_SECURITY, new String[]{"...so, you hear about, lobsters?", "I asked Forla why they're so red, and she told me she has never caught a lobster before."});
        GameGUI.scenarioWait(6000);
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_SECURITY, new String[]{"I kind of want some lobster right now. I'm hungry."});
        GameGUI.scenarioWait(6000);
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_SECURITY, new String[]{"Speaking about food... what's up with airplane food?"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"You need some work."});
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_SECURITY, new String[]{"Yeah... but I work all day! I don't want to do more work...",
                "I guess I have to keep searching for something that fits my inner talents..."});
        // The active flag is cleared before scenarioDone() is called, so the scenario already
        // reads as inactive when completion is signalled.
        active = false;
        GameGUI.scenarioDone();
    }
}
