/*
 * Plays the talk with Samara about her sister, reached through a TALK marker at
 * WEBERNOK_TWIN_RIVERS with Samara as the marker's character. run makes the Trincella and Ochiry
 * duo the player and Samara the other character, plays one unbroken run of lines with no fades or
 * waits, then clears active. Unlike the final Alice scenarios, the class is not declared final,
 * and scenarioDone is called without a destination.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

import static character.TalnovioCharacter.DUO_TRINCELLA;
import static character.TalnovioCharacter.OCHIRY;
import static character.TalnovioCharacter.SAMARA;
import static character.TalnovioCharacter.TRINCELLA;

@Progress(Status.POSE)
public class AliceInformation extends StoryScenario
{
    private static final long serialVersionUID = 1L;

    public AliceInformation()
    {
        // Samara fills the character slot here, as Alice does in AliceIsraelInformation;
        // AliceHomeIntroduction leaves it null.
        super("More About Your Sister...", MapZone.WEBERNOK_TWIN_RIVERS, MapMarker.TALK, TalnovioCharacter.SAMARA);
    }

    @Override
    public void run()
    {
        GameGUI.setGameBackground(null);
        // The partner must be set on DuoTrincella before the duo becomes the player character, the
        // same order AliceGiftScenario uses.
        DuoTrincella.setOtherCharacter(OCHIRY);
        GameGUI.setPlayerCharacter(DUO_TRINCELLA);
        GameGUI.setOtherCharacter(SAMARA);
        // While the duo is the player, each line still names TRINCELLA or OCHIRY individually as
        // its speaker.
        GameGUI.setDialog(TRINCELLA, "Hey, Samara, tell us more about your sister.");
        GameGUI.setDialog(SAMARA, "Unemployed.");
        GameGUI.setDialog(OCHIRY, "That's the first thing you think of her?");
        GameGUI.setDialog(SAMARA, "No, that's the first thing I say when someone asks about her at a career fair.",
                "Other than that... she has big hair. Like. Really big.",
                "And most people think she's my mom when they first see her.");
        GameGUI.setDialog(TRINCELLA, "So just like her hair, she's your really big sister!");
        GameGUI.setDialog(SAMARA, "Yeah. 20 years.");
        GameGUI.setDialog(TRINCELLA, "Whoa. She could actually be your mom.");
        GameGUI.setDialog(OCHIRY, "What's the story behind that?");
        GameGUI.setDialog(SAMARA, "I guess mom and dad wanted a part 2 to raising a single child.",
                "Do some things better. They told me that Alice was a little rough growing up.",
                "And also bring in some lessons learned. Like not giving me a credit card at age 12.",
                "Oh, did I mention she likes money? Any job related to a big stack of bucks she's the most interested in.");
        GameGUI.setDialog(TRINCELLA, "I get it. Doctors, lawyers, engineers. My dad always told me we need more of those.");
        GameGUI.setDialog(SAMARA, "...actually, more like office work.",
                "Moving money around, not actually using it for something useful.",
                "I don't think we need more of those. Lawyers, too.");
        GameGUI.setDialog(TRINCELLA, "Hm, you're funny.");
        
        // active is cleared before scenarioDone, the same order as the other story scenes.
        active = false;
        // No zone or scenario is passed, unlike AliceHomeIntroduction and
        // AliceHomeRoomIntroduction, so what follows is left to the parameterless scenarioDone.
        GameGUI.scenarioDone();
    }
}
