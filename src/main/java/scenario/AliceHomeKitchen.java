/*
 * Provides the kitchen on ALICE_HOME_FLOOR_1 with the SUBURBAN_OVEN. On the first newDay it passes
 * LEMON_CAKE to setCakeRequest and then clears the field.
 */
package scenario;

import item.Cake;

import map.MapZone;

@Progress(Status.DRAFT)
public final class AliceHomeKitchen extends KitchenScenario implements NewDayListener
{
    private static final long serialVersionUID = 1L;
    
    private Cake nextDayCakeRequest = Cake.LEMON_CAKE;
    
    public AliceHomeKitchen()
    {
        super(MapZone.ALICE_HOME_FLOOR_1, Oven.SUBURBAN_OVEN);
    }

    @Override
    public void newDay()
    {
        // Once the field is null, later days skip this, so the lemon cake is requested at most
        // once per instance.
        if (nextDayCakeRequest != null)
        {
            setCakeRequest(nextDayCakeRequest);
            nextDayCakeRequest = null;
        }
    }
}
