/*
 * Plays a scene at the Webernok eastern camp where the player is stuck without rope and a rope
 * falls out of the sky. The calls in run execute in order: setup, dialogue, a falling item effect,
 * then the rope is added to the inventory. The scene then turns itself off and reports completion.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import item.MiscItem;

import map.MapMarker;
import map.MapZone;

import particle.FallingItemParticle;

@Progress(Status.POSE)
public final class DeusExMachina extends StoryScenario {
    /**
     * A fixed serialization id; changing it would make saves holding this scene fail to load.
     */
    private static final long serialVersionUID = 3394911247039217760L;

    public DeusExMachina() {
        super("Deus Ex Machina", MapZone.WEBERNOK_EASTERN_CAMP, MapMarker.TALK, null);
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.LITTLE_SISTER);

        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
            "I think I'm stuck.",
            "There's no way to get that gate open and it doesn't seem like there's any more rope around here."
        });
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] {
            "Well, there's one more thing we can try: manifesting some rope!"
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
            "Huh?"
        });
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] {
            "Just close your eyes and imagine more rope..."
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
            "Okay...?"
        });
        // A pause of 6000 lasts while Trincella tries the manifesting.
        GameGUI.scenarioWait(6000);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
            "I don't think it's working."
        });
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] {
            "Ah well, it was worth a try. Sometimes it works.",
            "One time I closed my eyes, and when I opened them, I found 50 wage on the ground."
        });
        // This dialogue uses the overload with an extra 500 argument, and its line breaks off with
        // a dash where the falling rope cuts in.
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, 500, new String[] {
            "I guess you'll just have to find another way around-"
        });
        // The particle is only an effect; the rope reaches the inventory only through the
        // addToInventory call further down.
        GameGUI.addParticleEffect(new FallingItemParticle(MiscItem.ROPE), 0.66, -0.5);
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] {
            "Whoa! Look! I worked! Some rope just fell out of the sky!"
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
            "Oh my, is it raining rope now?"
        });
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] {
            "No, the manifestation worked!"
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
            "Or maybe it slid off a cliff. There's a lot of junk around here..."
        });
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] {
            "No! It was manifestation! Here, you have it."
        });
        // The item is given while the little sister is speaking, between her insisting and her
        // explanation, so the dialogue matches the moment the rope is handed over.
        GameGUI.addToInventory(MiscItem.ROPE);
        GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[] {
            "When the universe gives you something, the last thing you want to do worsen your energy by rejecting it."
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
            "Alright... thanks."
        });

        // Clearing active stops the scene from being offered again, so the rope cannot be obtained
        // twice from it.
        active = false;
        GameGUI.scenarioDone();
    }
}
