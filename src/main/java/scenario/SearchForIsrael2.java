/*
 * Plays the end of the first search day in two scenes separated by a fade: Trincella turns down a
 * picture and stops for the day, then Alice offers her a room. The run closes on a black screen
 * with Trincella's inner lines and passes DEMO_DONE to scenarioDone.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

/**
 * Trincella does not identify the pictures the W.N. Consul shows her as Israel,
 * and is too tired to continue searching. Alice takes her back to her house.
 */
@Progress(Status.POSE)
public final class SearchForIsrael2 extends StoryScenario implements NoAmbientScenario {

	private static final long serialVersionUID = 1L;

	/**
	 * Only a name is given, so there is no zone or marker; the DARKEN filter is set here.
	 */
	public SearchForIsrael2() {
		super("Search for Israel");
		
		this.filter = ScenarioFilter.DARKEN;
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.WN_CONSUL);

		// A pause of 5000 comes before each of the two exchanges with the consul.
		GameGUI.scenarioWait(5000);
		GameGUI.setDialog(TalnovioCharacter.WN_CONSUL, new String[]{"Oh, is this him?"});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"No..."});

		GameGUI.scenarioWait(5000);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"...sir, I'm tired."});
		GameGUI.setDialog(TalnovioCharacter.WN_CONSUL, new String[]{"Go rest up. We'll continue tomorrow."});

		GameGUI.doFadeTransition();
		// The background is cleared again after the fade. Only the other character changes, to
		// Alice, and Trincella stays the player.
		GameGUI.setGameBackground(null);
		GameGUI.setOtherCharacter(TalnovioCharacter.ALICE);

		GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"Trincella! How's the search?"});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Still going on. I'm tired."});
		GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{
			"Then follow me back to my house.", 
			"This afternoon, the maid and I made a bedroom for you."
		});

		GameGUI.doFadeTransition();
        // The black screen follows the second fade, so Trincella's closing lines run over it.
        TalnovioScenario.blackScreen();

        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
			"(Let this be over tomorrow. Or at least let me see Ochiry again.)", "(Where did she go?)"
		});
        
        GameGUI.scenarioDone(TalnovioScenario.DEMO_DONE);
    }
	
}
