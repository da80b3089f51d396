/*
 * Plays a scripted scene in which the engineer explains armor, buffs and critical hits, and the
 * player's side fails to follow it. The run method sets up the stage first, then shows a fixed run
 * of dialogue calls in order. One exchange is added only if the supply store scenario has already
 * been played. The scene ends by turning itself off, switching on the criticals tutorial and
 * handing control back through scenarioDone.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

/**
 * Engineer tries to give a hint on critical hits.
 * <p>
 * The player does not understand it
 */
@Progress(Status.POSE)
public final class CriticalsHint extends StoryScenario {
    private static final long serialVersionUID = 1L;

    public CriticalsHint() {
        super("Hint: Criticals", MapZone.WEBERNOK_E, MapMarker.HINT, null);
    }

    @Override
    public void run() {
        // Passing null leaves the scene with no background image; the three calls after it choose
        // who stands on each side.
        GameGUI.setGameBackground(null);
        // The duo's partner is set to Israel before the duo becomes the player character, so the
        // Israel lines later in the scene have a speaker present.
        DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
        GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.WS_ENGINEER);

        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Oh, sir, hello again! Have you found your foreman?"
        });
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[]{
                "No... normally she's here, in her office...",
                "but I do have a shop recommendation!"
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Oh, I meant you could tell us that if we meet again in a city or something.",
                "But sure, go ahead."
        });
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[]{
                "Have you two visited the supply store?",
                "Wait, no, that place sucks! They don't sell wiring or anything!",
        });
        // The two extra lines appear only if the supply store scene has been played; otherwise the
        // engineer goes straight from his bad recommendation to his apology.
        if (ScenarioData.isScenarioPlayed(TalnovioScenario.EASTERN_OUTPOST_SUPPLY_STORE)) {
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                    "Well we've been there and he sells raw ingredients and fruits.",
                    "We're not in the market for engineering things; the fruits he sells are very good snacks.",
            });
            GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[]{
                    "No, a 'best shop' would have everything to appeal to everyone!",
            });
        }
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[]{
                "It's a bad recommendation, I'm terribly sorry. Let me make it up to you."
        });
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{
                "By sharing one of your hints again?"
        });
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[]{
                "Yes, a better one this time."
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Go ahead, sir!"
        });
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[]{
                "So you know armored enemies?"
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "I've come across two. Their officer is trying to challenge me."
        });
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[]{
                "They block some damage every time you attack them with normal attacks.",
                "You can acquire the piercing buff to reduce this negation, or you can deal a critical hit to ignore armor altogether!"
        });
        // A pause of 3000 before the engineer speaks again, giving the silence his next line
        // reacts to.
        GameGUI.scenarioWait(3000);
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[]{
                "Did I lose you again?"
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Buff? Critical hit?"
        });
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[]{
                "Oh, where are my manners? A buff is a temporary power up you obtain from eating consumables.",
                "Buffs typically have a scenario duration that decreases every time you start a scenario,",
                "whether that be a mage battle scenario or a story scenario.",
                "For example, a scenario duration buff loses one duration when you started talking to me.",
                "While buffs don't display outside of mage battle scenarios, they will still be decreased.",
                "Oh, and critical hits: they're inflicted when you synchronize more than two mage columns in a single synchronization.",
                "You'll get a little popup that says \"Critical hit!\" when you successfully land one.",
                "So, as I was saying, land a critical hit to deal full damage against an armored foe!"
        });
        // The same 3000 pause is used again after the longer explanation, before the engineer asks
        // whether he was understood.
        GameGUI.scenarioWait(3000);
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[]{
                "Do you not understand?"
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "I don't, I'm sorry.",
                "Although, words alone can only do so much, and you tried your best, so I appreciate your advice.",
        });
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[]{
                "You're right... but it still was a bad hint!",
                "If you want some practice, you can use the training dummy behind you.",
        });
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{
                "Why does your foreman have a training dummy in her office?"
        });
        GameGUI.setDialog(TalnovioCharacter.WS_ENGINEER, new String[]{
                "Something to throw the phone at... it's designed to be abused.",
                "Unfortunately, she also throws stuff at things that aren't designed that way...",
                "...I really need to go find her!"
        });
        // Clearing the other character takes the engineer off the stage before the closing
        // exchange between Trincella and Israel.
        GameGUI.setOtherCharacter(null);
        GameGUI.scenarioWait(3000);
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{
                "The SDF needs to invest in leaders who aren't nuts."
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "The most eccentric people tend to have the best ideas.",
                "That engineer seems like he has a lot of useful insights.",
        });
        GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{
                "Only if he could communicate them to us coherently..."
        });
        // Clearing active keeps this scene from being offered again.
        active = false;
        // The criticals tutorial is switched on before scenarioDone, so it is already active when
        // control returns to the map.
        ScenarioData.setScenariosActive(TalnovioScenario.CRITICALS_TUTORIAL);
        GameGUI.scenarioDone();
    }
}
