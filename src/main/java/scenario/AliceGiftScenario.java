/*
 * Plays Alice's gift scenes on top of GiftScenario, which receives Alice, the ALICE_GIFT item
 * collection and 1 from the constructor. On each call, gifting first asks ScenarioData whether
 * Alice already counts as gifted. If she does not, it plays the long introduction and returns
 * false; otherwise it plays the scene for the given index and returns true. The introduction
 * drives GameGUI through poses, dialog lines and one inventory grant. Its second half runs only
 * when the player status is BOTH, and it switches the player to the Trincella and Ochiry duo.
 * ochiryComments is a separate exchange between Ochiry and Trincella.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import i18n.AliceGiftI18N;

import item.ItemCollectionSet;
import item.MiscItem;

import static character.TalnovioCharacter.ALICE;
import static character.TalnovioCharacter.DUO_TRINCELLA;
import static character.TalnovioCharacter.OCHIRY;
import static character.TalnovioCharacter.TRINCELLA;
import static i18n.AliceGiftI18N.*;

@Progress(Status.COMPLETE)
public final class AliceGiftScenario extends GiftScenario
{
    public AliceGiftScenario(StoryScenario replacementScenario)
    {
        // The meaning of the final 1 is decided by GiftScenario, not here.
        super(replacementScenario, TalnovioCharacter.ALICE, ItemCollectionSet.ALICE_GIFT, 1);
    }
    
    @Override
    protected boolean gifting(int scenarioIndex)
    {
        // Until Alice counts as gifted, no indexed scene is reachable; the intro plays and false
        // is reported instead.
        if (!ScenarioData.isCharacterGifted(TalnovioCharacter.ALICE))
        {
            introGift();
            return false;
        }
        
        // Only index 0 has lines, so any other index plays nothing and still returns true.
        switch (scenarioIndex)
        {
            case 0:
                GameGUI.setDialog(ALICE, ALICE_GIFT_26);
                GameGUI.setDialog(ALICE, ALICE_GIFT_27);
                break;
        }
        
        return true;
    }
    
    private void introGift()
    {
        // Each setPose sits just before the dialog it should accompany, so moving one past a
        // setDialog call shifts the pose to a different line.
        GameGUI.setPose(ALICE, 2, 0, 1, 0, 0);
        GameGUI.setPose(TRINCELLA, 0, 2, 1, 0, 0);
        GameGUI.setDialog(ALICE, ALICE_GIFT_0);
        
        GameGUI.setPose(TRINCELLA, 0, 0, 0, 0, 0);
        GameGUI.setDialog(ALICE, ALICE_GIFT_1);
        
        GameGUI.setPose(TRINCELLA, 2, 0, 0, 0, 0);
        GameGUI.setDialog(TRINCELLA, ALICE_GIFT_2);
        GameGUI.setPose(TRINCELLA, 0, 0, 1, 0, 0);
        GameGUI.setPose(ALICE, 2, 1, 2, 0, 0);
        GameGUI.setDialog(ALICE, ALICE_GIFT_3);
        GameGUI.setPose(ALICE, 2, 0, 0, 0, 0);
        GameGUI.setDialog(ALICE, ALICE_GIFT_4);
        GameGUI.setPose(TRINCELLA, 0, 0, 0, 0, 0);
        GameGUI.setPose(ALICE, 2, 0, 0, 0, 0);
        GameGUI.setDialog(ALICE, ALICE_GIFT_5);
        
        GameGUI.setPose(TRINCELLA, 2, 0, 0, 0, 0);
        GameGUI.setDialog(TRINCELLA, ALICE_GIFT_6);
        
        // The four wine are granted before the BOTH check below, so a solo player still receives
        // them even though the scene stops early.
        GameGUI.addToInventory(MiscItem.WINE, 4);
        
        GameGUI.setPose(TRINCELLA, 0, 0, 0, 0, 0);
        GameGUI.setPose(ALICE, 2, 0, 0, 0, 0);
        GameGUI.setDialog(ALICE, ALICE_GIFT_7);
        GameGUI.setPose(TRINCELLA, 5, 2, 1, 0, 0);
        GameGUI.setDialog(ALICE, ALICE_GIFT_8);
        
        GameGUI.setPose(TRINCELLA, 0, 0, 0, 0, 0);
        GameGUI.setDialog(ALICE, ALICE_GIFT_9);
        
        GameGUI.setPose(TRINCELLA, 2, 0, 0, 0, 0);
        GameGUI.setPose(ALICE, 5, 0, 0, 0, 0);
        GameGUI.setDialog(TRINCELLA, ALICE_GIFT_10);
        
        // The rest of the scene only plays when Ochiry is with Trincella
        if (ScenarioData.getPlayerCharacterStatus() != PlayerCharacterStatus.BOTH)
        {
            // A solo player sees only ALICE_GIFT_0 to ALICE_GIFT_10; everything after this point
            // needs Ochiry present.
            return;
        }
        
        GameGUI.setPose(TRINCELLA, 0, 2, 1, 0, 0);
        GameGUI.setPose(ALICE, 2, 1, 1, 0, 0);
        GameGUI.setDialog(OCHIRY, ALICE_GIFT_11);
        
        // The duo's partner is set to Ochiry before the duo becomes the player character, matching
        // the order used in AliceInformation.
        GameGUI.doFadeTransition();
        DuoTrincella.setOtherCharacter(OCHIRY);
        GameGUI.setPlayerCharacter(DUO_TRINCELLA);
        
        GameGUI.setPose(TRINCELLA, 8, 0, 1, 0, 0);
        GameGUI.setPose(OCHIRY, 256, 2, 0, 0, 0);
        GameGUI.setPose(ALICE, 0, 1, 1, 0, 0);
        GameGUI.setDialog(OCHIRY, ALICE_GIFT_12);
        
        GameGUI.setPose(OCHIRY, 0, 2, 1, 0, 0);
        GameGUI.setDialog(ALICE, ALICE_GIFT_13);
        
        GameGUI.setPose(TRINCELLA, 0, 0, 0, 0, 0);
        GameGUI.setDialog(TRINCELLA, ALICE_GIFT_14);
        
        GameGUI.setPose(ALICE, 2, 1, 1, 0, 0);
        GameGUI.setDialog(ALICE, ALICE_GIFT_15);
        
        GameGUI.setPose(OCHIRY, 256, 2, 1, 0, 0);
        GameGUI.setDialog(OCHIRY, ALICE_GIFT_16);
        
        GameGUI.setPose(ALICE, 0, 1, 1, 0, 0);
        GameGUI.setDialog(ALICE, ALICE_GIFT_17);
    }
    
    @Override
    protected void ochiryComments()
    {
        // This hook is overridden from GiftScenario, which decides when it runs; it only sets
        // poses and lines and changes no state.
        GameGUI.setPose(TRINCELLA, 8, 2, 1, 0, 0);
        GameGUI.setPose(OCHIRY, 5, 0, 0, 0, 0);
        GameGUI.setDialog(OCHIRY, ALICE_GIFT_18);
        GameGUI.setDialog(TRINCELLA, ALICE_GIFT_19);
        
        GameGUI.setPose(OCHIRY, 5, 3, 0, 0, 0);
        GameGUI.setPose(TRINCELLA, 5, 0, 1, 0, 0);
        GameGUI.setDialog(OCHIRY, ALICE_GIFT_20);
        GameGUI.setPose(OCHIRY, 4, 2, 1, 0, 0);
        GameGUI.setDialog(TRINCELLA, ALICE_GIFT_21);
        
        GameGUI.setPose(TRINCELLA, 8, 0, 1, 0, 0);
        GameGUI.setDialog(OCHIRY, ALICE_GIFT_22);
        
        GameGUI.setPose(OCHIRY, 261, 2, 1, 0, 0);
        GameGUI.setDialog(OCHIRY, ALICE_GIFT_23);
        
        GameGUI.setPose(TRINCELLA, 8, 0, 0, 0, 0);
        GameGUI.setDialog(TRINCELLA, ALICE_GIFT_24);
        
        GameGUI.setPose(OCHIRY, 4, 1, 1, 0, 0);
        GameGUI.setDialog(OCHIRY, ALICE_GIFT_25);
    }
}
