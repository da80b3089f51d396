/*
 * Story scene in the outpost's war room, played once through run(). The officer storms off, a
 * soldier explains the meeting and warns of tougher troops ahead, and the scenario then retires
 * itself and calls scenarioDone(). The speaker on screen is swapped through setOtherCharacter,
 * while the player stays DUO_TRINCELLA with ISRAEL as partner.
 */
package scenario;

import static character.TalnovioCharacter.DUO_TRINCELLA;
import static character.TalnovioCharacter.ISRAEL;
import static character.TalnovioCharacter.NS_BASIC;
import static character.TalnovioCharacter.NS_OFFICER;
import static character.TalnovioCharacter.TRINCELLA;
import static core.GameGUI.setDialog;
import static core.GameGUI.setGameBackground;
import static core.GameGUI.setOtherCharacter;
import static core.GameGUI.setPlayerCharacter;
import static map.MapMarker.TALK;
import static map.MapZone.WEBERNOK_EASTERN_OUTPOST;
import static scenario.Status.POSE;

import character.DuoTrincella;

import core.GameGUI;

@Progress(POSE)
public final class EasternOutpostWarRoom extends StoryScenario {
    private static final long serialVersionUID = 1;

    public EasternOutpostWarRoom() {
        // Listed in WEBERNOK_EASTERN_OUTPOST under the TALK marker with this title; the last
        // StoryScenario argument is null.
        super("Eastern Outpost War Room", WEBERNOK_EASTERN_OUTPOST, TALK, null);
    }

    @Override
    public void run() {
        setGameBackground(null);
        // The partner is set before DUO_TRINCELLA is made the player character, so the duo shows
        // ISRAEL.
        DuoTrincella.setOtherCharacter(ISRAEL);
        setPlayerCharacter(DUO_TRINCELLA);
        setOtherCharacter(NS_OFFICER);
        setDialog(NS_OFFICER,
                "What are they doing here?? You're all supposed to be stopping them!");
        setDialog(TRINCELLA, "To be honest, sir, they're not trying very hard.");
        setDialog(NS_OFFICER,
                "I knew it! Useless idiots...",
                "I hope the guys deeper in the outpost put up more of a fight.");
        setDialog(TRINCELLA, "Why specifically them?");
        setDialog(NS_OFFICER, "Because that's where I'm going!");
        // Clearing the other character and waiting with scenarioWait(2000) stages the officer's
        // exit before NS_BASIC steps in.
        setOtherCharacter(null);
        GameGUI.scenarioWait(2000);
        setOtherCharacter(NS_BASIC);
        setDialog(NS_BASIC, "Is he giving you two too much trouble?");
        setDialog(ISRAEL, "No, we're fine.");
        setDialog(NS_BASIC,
                "He's kind of giving us trouble, though.",
                "I don't know why he called us all in here. Just to listen to him ramble about a woman in his past?");
        setDialog(TRINCELLA, "Huh? What was he talking about?");
        setDialog(NS_BASIC,
                "I wasn't really paying attention, but something about how all the people he works with are guys.",
                "Not surprising, since he is currently serving in the Sheowderain Defense Forces.");
        setDialog(TRINCELLA, "(He must be hiding something!)");
        setDialog(NS_BASIC,
                "Oh, wait, he said that he's deploying more powerful guys up ahead. I know that for sure.",
                "Watch yourselves up there.");
        setDialog(ISRAEL, "Thanks for the warning.");
        setDialog(TRINCELLA,
                "(...and the premonition. Now I really want to get to the bottom of this!)");

        // active is cleared before scenarioDone(), so the scene is retired by the time control
        // passes on; run() has no branch, so each call replays the full dialogue.
        active = false;
        GameGUI.scenarioDone();
    }
}
