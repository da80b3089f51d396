/*
 * Plays the story scene at Alice's house, reached from PLATINUM_BACKYARD through an ACTION marker
 * with no character attached. run sets Trincella as player and Alice as the other character, then
 * plays three segments split by fade transitions. The first is the arrival, the second the wine
 * choice and the third the talk about Trincella's husband. Each segment starts by resetting the
 * background to null. The scene ends by clearing active and handing over to the ALICE_HOME_FLOOR_1
 * zone.
 */
package scenario;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

import static character.TalnovioCharacter.ALICE;
import static character.TalnovioCharacter.TRINCELLA;

@Progress(Status.POSE)
public final class AliceHomeIntroduction extends StoryScenario
{
    /**
     * This is a fixed id for Java serialization; changing it stops previously serialized instances
     * of this scenario from loading.
     */
    private static final long serialVersionUID = 1L;

    public AliceHomeIntroduction()
    {
        // The arguments are the title, the zone, the marker and the character slot, left null
        // here, whereas the TALK scenes fill it with a character.
        super("Hang Out With Alice", MapZone.PLATINUM_BACKYARD, MapMarker.ACTION, null);
    }

    @Override
    public void run()
    {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TRINCELLA);
        GameGUI.setOtherCharacter(ALICE);
        GameGUI.setDialog(ALICE, "Welcome to my house, Trincella!");
        GameGUI.setDialog(TRINCELLA, "Spacey, I like it.");
        // Several strings in one setDialog call all belong to the same speaker, so one call can
        // carry a multi-line speech.
        GameGUI.setDialog(ALICE, "A woman like me cannot settle for a small room in the main mansion.",
                "I need a separate balcony, kitchen, bedroom, and most importantly, a wine cellar!",
                "Oh, speaking about that, care to join me?");
        
        // The fade marks the cut to the wine cellar, and the background is reset again right after
        // it.
        GameGUI.doFadeTransition();
        
        GameGUI.setGameBackground(null);
        GameGUI.setDialog(ALICE, "...this one is from 1977! We must drink it soon, or else it will turn to vinegar!");
        GameGUI.setDialog(TRINCELLA, "...really, Alice, any one you like.");
        GameGUI.setDialog(ALICE, "Are you sure? First times over are your opportunities to be picky.",
                "Because after 4 dates or so, you get treated to 1000 wage grocery store wine.",
                "Or maybe that's just a men thing?");
        GameGUI.setDialog(TRINCELLA, "If you insist, I guess we can have that one.");
        GameGUI.setDialog(ALICE, "Ah, good choice!");
        
        // The second fade moves from choosing the bottle to drinking it; again the background is
        // reset before any new line.
        GameGUI.doFadeTransition();
        
        GameGUI.setGameBackground(null);
        GameGUI.setDialog(ALICE, "...you know what I like most about wine? Its unique taste.",
                "Nothing just hits the same, you know? Beer, soda...",
                "oh, like soda, I've been seeing wine coming in aluminum cans like soft drinks!",
                "Do you think I should start picking them up when I go shopping?",
                "Like I said, I don't like cheap stuff! But, just like soda, it's convenient, right?");
        GameGUI.setDialog(TRINCELLA, "Sure.");
        GameGUI.setDialog(ALICE, "What's wrong? Don't like the wine?");
        GameGUI.setDialog(TRINCELLA, "I want to continue looking for my husband.");
        GameGUI.setDialog(ALICE, "Trincella, you're on break.",
                "But, if it makes you feel better, maybe we could chat a bit about him?");
        GameGUI.setDialog(TRINCELLA, "Okay. Israel Yunezcov... 21 years old...",
                "I met him in his village 3 years ago. Got married 2 years ago.");
        GameGUI.setDialog(ALICE, "What does he look like?");
        GameGUI.setDialog(TRINCELLA, "Tall. White hair. Blue eyes.");
        GameGUI.setDialog(ALICE, "Oh? Keep going...");
        GameGUI.setDialog(TRINCELLA, "His hair is spiky, I guess.");
        GameGUI.setDialog(ALICE, "I like spiky hair. He must be very cute.");
        GameGUI.setDialog(TRINCELLA, "Excuse me?");
        GameGUI.setDialog(ALICE, "Oh! Ah, sorry!");
        GameGUI.setDialog(TRINCELLA, "How could you say something like that right now?");
        GameGUI.setDialog(ALICE, "...that must be the alcohol talking...",
                "Er, sorry, sorry! That was very inappropriate! Not something to say when he could be in danger.");
        GameGUI.setDialog(TRINCELLA, "...in danger...");
        GameGUI.setDialog(ALICE, "Well, no, actually, he's certainly not! He just... got out of the woods safely,",
                "went somewhere very safe, and we'll find him very soon.");
        
        GameGUI.scenarioWait(3000);
        GameGUI.setDialog(TRINCELLA, "I hope.");
        GameGUI.setDialog(ALICE, "I'm terribly sorry. Let's... talk later.");
        GameGUI.setDialog(TRINCELLA, "Yes, I'm a little tired...", "...I want to go home with him.");
        
        GameGUI.scenarioWait(3000);
        GameGUI.setDialog(ALICE, "...it's not home, but, Trincella, we've prepared a room for you to rest upstairs in my house.",
                "It's yours while you're here. And I'll always be nearby if you need anything.");
        GameGUI.setDialog(TRINCELLA, "Thanks.");
        
        // active is cleared before scenarioDone so the scenario is already marked finished when
        // control passes to ALICE_HOME_FLOOR_1.
        active = false;
        GameGUI.scenarioDone(MapZone.ALICE_HOME_FLOOR_1);
    }
}
