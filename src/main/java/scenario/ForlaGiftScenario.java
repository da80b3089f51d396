package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import item.ItemCollectionSet;
import item.MiscItem;

/**
 * The <code>GiftScenario</code> in which Forla brings Trincella fish.
 */
@Progress(Status.POSE)
public final class ForlaGiftScenario extends GiftScenario {

    /**
     * Version UID for serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs a <code>ForlaGiftScenario</code> object.
     * 
     * @param replacementScenario The scenario to place in the map if the
     *      player has received all (2) of the gifts.
     */
    public ForlaGiftScenario(StoryScenario replacementScenario) {
        super(replacementScenario, TalnovioCharacter.FORLA, ItemCollectionSet.FORLA_GIFT, 2);
    }

    /**
     * What to do during a gift-giving event with Forla.
     * 
     * @param giftIndex The index of the Forla gift.
     * @return Whether the gift set is finished.
     */
    @Override
    protected boolean gifting(int giftIndex) {
        switch (giftIndex) {
        case 0:
            GameGUI.setDialog(TalnovioCharacter.FORLA, new String[]{"Today's catch was great, Trincella! Please, have some."});
            break;
        case 1: 
            GameGUI.setDialog(TalnovioCharacter.FORLA, new String[]{"There were a lot of biters in the water today.",
                                                                    "I'd like you to have some. Else, I'd just end up eating them all!"});
            break;
        default:
            break;
        }
        GameGUI.addToInventory(MiscItem.FISH, giftIndex + 2);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"...oh, thanks..."});
        return false;
    }

    /**
     * What Ochiry says at the end of a gift event with Forla.
     */
    @Override
    protected void ochiryComments() {
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]{"Get rid of that thing, it smells!"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"...but it's a gift."});
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]{"Alright, but keep it away from me!"});
    }
}
