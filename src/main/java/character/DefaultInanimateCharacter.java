/*
 * A MageBattleCharacter marked as inanimate that adds no behaviour of its own.
 */
package character;

public final class DefaultInanimateCharacter extends MageBattleCharacter implements BaseInanimateCharacter.InanimateCharacter
{}
