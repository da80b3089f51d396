/*
 * Runs the thorn-bush fight at the lake through the MageBattleScenario base, with the
 * TOUGH_THORN_BUSH encounter. run only stages the battle and does not end the scenario. completed
 * holds the closing dialog, clears the active flag and activates the two scenarios that follow.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import mage.SingleEnemyEncounter;

import map.MapZone;

@Progress(Status.POSE)
public final class PlatinumMansionBush extends MageBattleScenario
{
    private static final long serialVersionUID = 1L;
    
    public PlatinumMansionBush()
    {
        super(MapZone.PLATINUM_LAKE, SingleEnemyEncounter.TOUGH_THORN_BUSH);
    }

    @Override
    public void run()
    {
        GameGUI.setGameBackground(null);
        // Sets ALICE as DuoTrincella's partner before DUO_TRINCELLA is made the player character.
        DuoTrincella.setOtherCharacter(TalnovioCharacter.ALICE);
        GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.TOUGH_THORN_BUSH);
    }

    @Override
    protected void completed()
    {
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]
        {
            "Those useless landscaper robots are going to hear about this!"
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
        {
            "No need. These bushes are pretty tough, in all honesty."
        });
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]
        {
            "And it's not like my 30th threat to throw them in the trash is going to make any difference."
        });
                
        active = false;
        // Turns FORLA_INTRODUCTION and PLATINUM_MANSION_INTRODUCTION on together; the mansion
        // introduction later turns FORLA_INTRODUCTION off again.
        ScenarioData.setScenariosActive(TalnovioScenario.FORLA_INTRODUCTION, TalnovioScenario.PLATINUM_MANSION_INTRODUCTION);
        GameGUI.scenarioDone();
    }
}
