package scenario;

import background.Background;

import i18n.AliceHomeRoomI18N;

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
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
