package character;

import java.util.EventListener;

/**
 * This interface allows one to be notified of mage battle events.
 */
public interface MageBattleListener extends EventListener {

    /**
     * Invoked when a character does an attack on the other character. At this point the character should trigger its attack animation and
     * sounds for attacking.
     *
     * @param character the character.
     */
    public void characterAttacked(final MageBattleCharacter character);

    /**
     * Invoked when a character recieves an attack from the other character. At this point the attacking entity should trigger its attack
     * animation and sounds for attacking.
     *
     * @param origin origin of the attack.
     * @param fullSync whether the synchronizing was full.
     * @param matchedDigits how may combined digits were matched.
     * @param matchedColumns how many combined columns were matched.
     * @param matchedActivated how many matches that are activated by the player.
     * @param matchIndex the index of the match, starting at 0.
     *
     */
    public void mageRecieved(final MageBattleCharacter origin, final boolean fullSync, final int matchedDigits, final int matchedColumns, final int matchedActivated, final int matchIndex);

    /**
     * Invoked when the character's health changes when recieving or being healed.
     *
     * @param character the character.
     * @param oldHealth the old health of the character.
     * @param newHealth the new health of the character.
     */
    public void healthChanged(final MageBattleCharacter character, final int oldHealth, final int newHealth);
}
