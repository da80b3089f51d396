package character;

import effect.StandardEffect;

/**
 * Represents an unnamed character with the name NAKA.
 */
public final class Naka extends Character implements DialogManipulatingCharacter {

    @Override
    public String manipulateDialog(String dialog) {
        return StandardEffect.TIRED.manipulateDialog(dialog);
    }
}
