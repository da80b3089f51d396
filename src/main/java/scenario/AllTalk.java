/*
 * A test scene that runs the base test setup, has every TalnovioCharacter say the same localized
 * line once in enum declaration order, and then quits.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import i18n.AllTalkI18N;

@Progress(Status.COMPLETE)
public final class AllTalk extends TestScenario {

	private static final long serialVersionUID = 6552426962942378935L;

	public AllTalk() {
		super(AllTalkI18N.ALL_TALK);
	}
	
	@Override
	public void run() {
		super.run();
		
		for (TalnovioCharacter c : TalnovioCharacter.values())
			GameGUI.setDialog(c, AllTalkI18N.ALL_TALK_0);
		
		quit();
	}

}
