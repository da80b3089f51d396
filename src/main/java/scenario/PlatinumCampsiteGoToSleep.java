/*
 * Plays the camp's bedtime action as a check in three steps. After a black screen, it reads two
 * flags through ScenarioData.isScenarioPlayed. Only when both EXTRA_SUPPLIES and
 * OCHIRY_INFORMATION have been played does it pass OCHIRY_CAPTURED to scenarioDone. The two
 * earlier branches call plain scenarioDone and never clear the active flag.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class PlatinumCampsiteGoToSleep extends StoryScenario
{
    private static final long serialVersionUID = 1L;
    
    public PlatinumCampsiteGoToSleep()
    {
        super("Go To Sleep", MapZone.PLATINUM_CAMPSITE, MapMarker.ACTION, null);
    }

    @Override
    public void run()
    {
        TalnovioScenario.blackScreen();

        // The checks run in story order, supplies first and then telling Ochiry, so a player who
        // has done neither gets only the supplies hint.
        if (!ScenarioData.isScenarioPlayed(TalnovioScenario.EXTRA_SUPPLIES))
        {
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
            {
                "(Ochiry will freeze out there without blankets or anything.)",
                "(Maybe there are some extra supplies around here she can have.)"
            });
            GameGUI.scenarioDone();
        }
        else if (!ScenarioData.isScenarioPlayed(TalnovioScenario.OCHIRY_INFORMATION))
        {
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
            {
                "(I need to go tell Ochiry about the blankets.)"
            });
            GameGUI.scenarioDone();
        }
        else
        {
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"I'm ready to go to bed."});
            GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]
            {
                "Me too. We have a long day ahead of us tomorrow."
            });
            
            GameGUI.scenarioDone(TalnovioScenario.OCHIRY_CAPTURED);
        }
    }
}
