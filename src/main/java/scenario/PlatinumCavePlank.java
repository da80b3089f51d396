/*
 * Shows a fixed refusal when the player picks the plank in the outer cave: a black screen, one
 * thought line, then scenarioDone, with the active flag never cleared here.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class PlatinumCavePlank extends StoryScenario
{
    private static final long serialVersionUID = 1L;
    
    public PlatinumCavePlank()
    {
        super("Cross the Plank", MapZone.PLATINUM_OUTER_CAVE, MapMarker.ACTION, null);
    }

    @Override
    public void run()
    {
        TalnovioScenario.blackScreen();
        
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"(It looks dangerous. I don't want to cross it.)"});
        GameGUI.scenarioDone();
    }
}
