/*
 * Wraps the kitchen's FREEZER item collection so that taking anything gets the player caught.
 * itemCollected records each item in a private Inventory and also passes it to the base class.
 * quit checks that record; if it is not empty, control goes to caught on a gameplay thread, where
 * the cook takes the recorded items back out of the global inventory. run reads the same record,
 * so once anything has been taken, later visits show only a refusal.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import item.Inventory;
import item.ItemCollectionSet;
import item.ItemData;
import item.ItemRecord;

import java.awt.geom.Point2D;

import map.MapZone;

@Progress(Status.POSE)
public final class PlatinumFreezer extends ItemCollectionScenario
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Holds the items taken during this scenario; nothing in this class ever empties it.
     */
    private final Inventory collectedItems = new Inventory();
    
    public PlatinumFreezer()
    {
        super(MapZone.PLATINUM_KITCHEN, ItemCollectionSet.FREEZER, null);
    }
    
    @Override
    public void run()
    {
        if (collectedItems.isEmpty())
            super.run();
        else
        {
            TalnovioScenario.blackScreen();
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
            {
                "(He's obviously not going to let me go back in.)"
            });
            GameGUI.scenarioDone();
        }
    }
    
    @Override
    protected void itemCollected(Point2D.Float point, ItemRecord item)
    {
        super.itemCollected(point, item);
        collectedItems.add(item);
    }
    
    @Override
    public void quit()
    {
        if (collectedItems.isEmpty())
            super.quit();
        else
            GameGUI.startGameplayThread(this::caught);
    }
    
    private void caught()
    {
        GameGUI.doFadeTransition();
        GameGUI.setOtherCharacter(TalnovioCharacter.PLATINUM_COOK);
        
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_COOK, new String[]
        {
            "What the hell are you doing? You can't eat any of that!"
        });
        ItemData.getInventory().decrementAll(collectedItems);
        GameGUI.setDialog(TalnovioCharacter.PLATINUM_COOK, new String[]
        {
            "Wait until lunch to stuff your face. Christ."
        });
        
        GameGUI.scenarioDone();
    }
}
