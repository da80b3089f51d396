/*
 * Hides the wrapped HUD component when notified that a battle character was defeated.
 */
package mage;

import character.DefeatedListener;
import character.MageBattleCharacter;

import java.awt.Component;

public record MageHUDDefeatAdapter(Component hudComponent) implements DefeatedListener {

    @Override
    public void characterDefeated(MageBattleCharacter source) {
        hudComponent.setVisible(false);
    }

}
