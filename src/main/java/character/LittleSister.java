/*
 * A MageBattleCharacter with fixed constructor values; each attack runs the inherited attack, then
 * calls the enemy's mageReceived with fixed arguments.
 */
package character;

/**
 * Defines the character for Little Sister.
 *
 */
public final class LittleSister extends MageBattleCharacter
{

	public LittleSister()
	{
		super(350, 5000, 1, null);
	}

	@Override
	public void attackEnemy(MageBattleCharacter enemyCharacter)
	{
		super.attackEnemy(enemyCharacter);
		enemyCharacter.mageReceived(this, false, 15, 0, 0, 0);
	}

}
