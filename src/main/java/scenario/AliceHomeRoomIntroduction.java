/*
 * Plays the short Naka scene on ALICE_HOME_FLOOR_2, reached through a HOME marker, then clears
 * active. It finishes by passing TalnovioScenario.ALICE_HOME_ROOM to scenarioDone, a scenario
 * rather than the map zone that AliceHomeIntroduction passes.
 */
package scenario;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

import static character.TalnovioCharacter.NAKA;
import static character.TalnovioCharacter.TRINCELLA;

@Progress(Status.POSE)
public final class AliceHomeRoomIntroduction extends StoryScenario
{
    private static final long serialVersionUID = 1L;

    public AliceHomeRoomIntroduction()
    {
        super("Trincella's and Ochiry's Room", MapZone.ALICE_HOME_FLOOR_2, MapMarker.HOME, null);
    }

    @Override
    public void run()
    {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TRINCELLA);
        GameGUI.setOtherCharacter(NAKA);
        GameGUI.setDialog(NAKA, "This is your room, missus. Come find me if I missed a spot.");
        GameGUI.setDialog(TRINCELLA, "Thank you very much.");
        
        active = false;
        // The hand-off goes straight to the home room scenario, so the room screen follows this
        // introduction.
        GameGUI.scenarioDone(TalnovioScenario.ALICE_HOME_ROOM);
    }
}
