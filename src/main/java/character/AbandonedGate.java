/*
 * A final inanimate, instant-defeat battle character built by passing 300 to MageBattleCharacter.
 */
package character;

public final class AbandonedGate extends MageBattleCharacter implements BaseInanimateCharacter.InanimateCharacter, InstantDefeatCharacter {

	public AbandonedGate() {
		super(300);
	}

}
