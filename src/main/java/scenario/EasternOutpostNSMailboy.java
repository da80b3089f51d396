/*
 * Mailboy side quest for the eastern outpost. The constructor hands the zone and the
 * SMALL_DOLL_TOY letter to NSMailboy, and this class fills in that quest's two overridden hooks.
 * intro() plays the first meeting, where the letter is handed over. letterDelivered() plays the
 * return visit, pays the reward and retires the scenario by clearing active. All speech goes
 * through GameGUI.setDialog, and each call names the speaker and gives one or more lines in the
 * order they appear.
 */
package scenario;

import static character.TalnovioCharacter.ISRAEL;
import static character.TalnovioCharacter.NS_MAILBOY;
import static character.TalnovioCharacter.TRINCELLA;
import static core.GameGUI.addToInventory;
import static core.GameGUI.setDialog;
import static map.MapZone.WEBERNOK_EASTERN_OUTPOST;
import static objective.Letter.SMALL_DOLL_TOY;
import static scenario.Status.POSE;

import core.GameGUI;

import item.MiscItem;

@Progress(POSE)
public final class EasternOutpostNSMailboy extends NSMailboy {
    /**
     * Serialization version for this class; changing it breaks reading instances that were saved
     * with the old value.
     */
    private static final long serialVersionUID = 1;

    public EasternOutpostNSMailboy() {
        // Gives NSMailboy the outpost zone and the letter that this instance uses.
        super(WEBERNOK_EASTERN_OUTPOST, SMALL_DOLL_TOY);
    }

    @Override
    protected void intro() {
        setDialog(TRINCELLA, "Hm? What are you doing here, boy?");
        setDialog(NS_MAILBOY, "I work here, missus.");
        setDialog(ISRAEL, "I thought Talnovio moved past 12-hour per day child labor a long time ago.");
        setDialog(NS_MAILBOY, "I don't work nearly as hard as that, sir! My job is really fun, and I like it a lot!");
        setDialog(TRINCELLA, "What do you do?");
        setDialog(NS_MAILBOY, "I deliver these letters!");
        setDialog(ISRAEL, "A little outdated...");
        setDialog(NS_MAILBOY,
                "Not at all, sir! Hand-written stuff has a whole different feeling than something typed on paper.",
                "Physical letters like these are far from dead. It's also sort of proof that the person behind it took some care to create it.");
        setDialog(TRINCELLA,
                "I have to agree, hon. All of those birthday cards you've given me made me feel so special!",
                "How did the ones my father give you make you feel?");
        setDialog(ISRAEL, "Oh, yeah, I kept them... somewhere!", "...oh, and... they make me feel... good.");
        setDialog(TRINCELLA, "I'm happy to hear that!");
        setDialog(NS_MAILBOY,
                "And one of the reasons I like this job is that I get to see reactions like that all the time.",
                "Nothing beats getting to see a smile or hear a laugh when I finish a delivery.");
        setDialog(TRINCELLA, "I've never worked as a mailgirl, but I'd love to know what that feels like.");
        setDialog(NS_MAILBOY, "Oh, how about you try it out, missus?");
        setDialog(ISRAEL, "Sorry, but taking a 20 kilometer detour isn't in our cards.");
        setDialog(NS_MAILBOY,
                "No, no, this package is addressed to someone in this outpost! This is why I'm here in the first place.",
                "Delivery will only take... probably 10 minutes, tops.");
        setDialog(TRINCELLA, "And it'll be fun, hon.");
        setDialog(ISRAEL, "Alright, we'll take it. Who is it addressed to?");
        setDialog(NS_MAILBOY, "I don't know him by sight, but it has his name on it.",
                "This place is really small; all you have to do is ask around a bit and I'm sure you'll find him.");
        setDialog(TRINCELLA, "That's what we'll be doing. Thank you!");
        setDialog(NS_MAILBOY, "No, thank you, missus! See you around!");
        // Clearing the other character takes the mailboy off screen, and the scenarioWait(2000)
        // pause separates his exit from the couple's closing exchange.
        GameGUI.setOtherCharacter(null);
        GameGUI.scenarioWait(2000);
        setDialog(TRINCELLA,
                "Isn't this exciting, Israel? We're going to deliver something lovely.");
        setDialog(ISRAEL, "Or maybe bills.");
    }

    @Override
    protected void letterDelivered() {
        setDialog(NS_MAILBOY, "Did you deliver the letter?");
        setDialog(TRINCELLA, "Yes we did, and it was a great time!");
        setDialog(NS_MAILBOY, "I'm glad to hear that! Thank you very much!");
        // The 2500 WAGE reward is credited here, before the mailboy's offer and Trincella's
        // refusal, so the dialogue that follows has no effect on whether it is paid.
        addToInventory(MiscItem.WAGE, 2500);
        setDialog(NS_MAILBOY, "Oh, take this for your time.");
        setDialog(TRINCELLA, "Hm? No, keep it.");
        setDialog(NS_MAILBOY,
                "No, I insist! Grown-ups' time is a lot more valuable than mine. That's what I've been told, anyway.");
        setDialog(TRINCELLA, "Well, alright, but you could be saving up for college.");
        setDialog(NS_MAILBOY,
                "You don't need to be a genius to do this stuff. Plus, I get paid plenty.",
                "Thank you again, you two! I have more deliveries to make. I hope to see you two again.");
        // The mailboy leaves before the couple's last lines, so those lines play with no other
        // character shown.
        GameGUI.setOtherCharacter(null);
        setDialog(TRINCELLA,
                "You too!",
                "What a nice kid. He really likes what he's doing.",
                "Letter delivery... sounds like something fun our future kids could do.");
        setDialog(ISRAEL, "Too dangerous.");
        setDialog(TRINCELLA, "Oh, and I thought I'd be the overprotective parent!");

        // Clearing active retires the scenario only after the whole closing dialogue has run.
        active = false;
    }
}
