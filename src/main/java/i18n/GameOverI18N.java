/*
 * Resolves the game over message from the GameOver bundle by constant name.
 */
package i18n;

import java.util.ResourceBundle;

public enum GameOverI18N implements I18N {
    
    GAME_OVER,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/GameOver").getString(name());
    }
}
