/*
 * Provides the home screen for ALICE_HOME_FLOOR_2. getLoadScenario returns this same instance, and
 * getActivityBackground returns null for every activity. addActivities places four activities by
 * coordinates between 0 and 1 and adds each key of the inherited decorations map.
 */
package scenario;

import background.Background;

import i18n.AliceHomeRoomI18N;

import item.WallDecoration;

import map.MapZone;

@Progress(Status.DRAFT)
public final class AliceHomeRoom extends HomeScenario
{
    private static final long serialVersionUID = 1L;

    public AliceHomeRoom()
    {
        super(AliceHomeRoomI18N.ALICE_HOME_ROOM, MapZone.ALICE_HOME_FLOOR_2);
    }

    @Override
    protected Scenario getLoadScenario()
    {
        return this;
    }

    @Override
    protected Background getActivityBackground(HomeActivity activity)
    {
        return null;
    }

    @Override
    protected void addActivities(HomeHUDPanel hhp)
    {
        // Positions are given as values between 0 and 1 on each axis; EXIT sits near the left edge
        // at 0.05 and SAVE near the bottom at 0.90.
        hhp.addActivity(HomeActivity.SKILLS, 0.80, 0.66);
        hhp.addActivity(HomeActivity.EXIT, 0.05, 0.50);
        hhp.addActivity(HomeActivity.SAVE, 0.50, 0.90);
        hhp.addActivity(HomeActivity.STATS, 0.70, 0.55);
        // Only the map's keys are used, each passed with true whatever value it maps to.
        for (WallDecoration d : decorations.keySet())
        {
            hhp.addDecoration(d, true);
        }
    }
}
