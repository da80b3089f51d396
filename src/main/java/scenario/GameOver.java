package scenario;

import i18n.GameOverI18N;

import java.awt.Component;
import java.io.Serial;

/**
 * Game over screen, shown when a player character has died.
 */
@Progress(Status.COMPLETE)
public final class GameOver extends OtherScenario implements PauseQuitScenario, HUDComponentScenario, NoAutosaveScenario {

    @Serial
    private static final long serialVersionUID = 2987911690049128309L;

    public GameOver() {
        super(GameOverI18N.GAME_OVER);
    }

    @Override
    public Component getHUDComponent() {
        return new GameOverHUDPanel();
    }

    @Override
    public void run() {
        TalnovioScenario.blackScreen();
    }

    @Override
    public void quit() {
        // empty; the quit button is not shown.
    }

    @Override
    public boolean isShowQuit() {
        return false;
    }
}
