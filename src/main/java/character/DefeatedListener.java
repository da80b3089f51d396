/*
 * Listener called with the MageBattleCharacter that has been defeated.
 */
package character;

import java.util.EventListener;

public interface DefeatedListener extends EventListener
{
	public void characterDefeated(MageBattleCharacter source);
}
