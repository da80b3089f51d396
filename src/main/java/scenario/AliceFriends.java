/*
 * Plays a conversation between Trincella and Alice at PLATINUM_CAMPSITE as a fixed sequence of
 * nineteen lines, ALICE_FRIENDS_0 through ALICE_FRIENDS_18. run() clears the background and sets
 * Trincella as player and Alice as the other character. It then issues the lines in order with a
 * single pause, marks itself inactive and reports completion with no follow-on scenario.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import i18n.AliceFriendsI18N;

import map.MapMarker;
import map.MapZone;

@Progress( Status.POSE )
public final class AliceFriends extends StoryScenario
{
	private static final long serialVersionUID = 1L;
	
	public AliceFriends()
	{
		// ALICE is passed as the scenario's character, where the other story scenes here pass
		// null.
		super( AliceFriendsI18N.ALICE_FRIENDS, MapZone.PLATINUM_CAMPSITE, MapMarker.TALK, TalnovioCharacter.ALICE );
	}

	@Override
	public void run()
	{
		// run() makes no setPose call, so every line is shown without an explicit pose change.
		GameGUI.setGameBackground( null );
		GameGUI.setPlayerCharacter( TalnovioCharacter.TRINCELLA );
		GameGUI.setOtherCharacter( TalnovioCharacter.ALICE );

		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AliceFriendsI18N.ALICE_FRIENDS_0 );
		GameGUI.setDialog( TalnovioCharacter.ALICE, AliceFriendsI18N.ALICE_FRIENDS_1 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AliceFriendsI18N.ALICE_FRIENDS_2 );
		GameGUI.setDialog( TalnovioCharacter.ALICE, AliceFriendsI18N.ALICE_FRIENDS_3 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AliceFriendsI18N.ALICE_FRIENDS_4 );
		GameGUI.setDialog( TalnovioCharacter.ALICE, AliceFriendsI18N.ALICE_FRIENDS_5 );
		GameGUI.setDialog( TalnovioCharacter.ALICE, AliceFriendsI18N.ALICE_FRIENDS_6 );
		GameGUI.setDialog( TalnovioCharacter.ALICE, AliceFriendsI18N.ALICE_FRIENDS_7 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AliceFriendsI18N.ALICE_FRIENDS_8 );
		GameGUI.setDialog( TalnovioCharacter.ALICE, AliceFriendsI18N.ALICE_FRIENDS_9 );
		GameGUI.setDialog( TalnovioCharacter.ALICE, AliceFriendsI18N.ALICE_FRIENDS_10 );
		// A single pause of 2000 separates Alice's ALICE_FRIENDS_10 from Trincella's next line.
		GameGUI.scenarioWait( 2000 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AliceFriendsI18N.ALICE_FRIENDS_11 );
		GameGUI.setDialog( TalnovioCharacter.ALICE, AliceFriendsI18N.ALICE_FRIENDS_12 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AliceFriendsI18N.ALICE_FRIENDS_13 );
		GameGUI.setDialog( TalnovioCharacter.ALICE, AliceFriendsI18N.ALICE_FRIENDS_14 );
		GameGUI.setDialog( TalnovioCharacter.ALICE, AliceFriendsI18N.ALICE_FRIENDS_15 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AliceFriendsI18N.ALICE_FRIENDS_16 );
		GameGUI.setDialog( TalnovioCharacter.ALICE, AliceFriendsI18N.ALICE_FRIENDS_17 );
		GameGUI.setDialog( TalnovioCharacter.TRINCELLA, AliceFriendsI18N.ALICE_FRIENDS_18 );

		// active is cleared before scenarioDone, the same order the other scenes use.
		active = false;
		GameGUI.scenarioDone();
	}
}
