/*
 * Plays the lines around a mage battle against a hostile standard encounter. Trincella faces the
 * officer, several other characters are set in turn, and scenarioDone hands off to
 * OFFICER_TELLS_ALL.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import mage.StandardEncounter;

@Progress(Status.POSE)
public final class TrincellaOfficerBattle extends MageBattleScenario {

	private static final long serialVersionUID = 1L;

	public TrincellaOfficerBattle() {
		// StandardEncounter.HOSTILE is the encounter handed to MageBattleScenario.
		super(StandardEncounter.HOSTILE);
	}

	@Override
	public void run() {
		
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_OFFICER);
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {"Pretty good, let's see how " +
				"you do against the others!", "This time, I won't delegate to losers!"});
		
		// Three setOtherCharacter calls come with no dialog between them; NS_OFFICER is set last,
		// so he is the other character when the next lines are spoken.
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_BASIC);
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_ARMORED);
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_OFFICER);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Do you have any more in stock?"});
		GameGUI.setDialog(TalnovioCharacter.NS_OFFICER, new String[] {"I do, in fact!"});
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_ARMORED);
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_SUBOFFICER);
		GameGUI.setOtherCharacter(TalnovioCharacter.NS_OFFICER);
		// Names OFFICER_TELLS_ALL as the scenario that comes next.
		GameGUI.scenarioDone(TalnovioScenario.OFFICER_TELLS_ALL);
	}
}
