/*
 * Runs a fixed woodlet battle against a single apple-tree enemy, choosing tutorial or normal
 * behavior from isPlayed(). Until the scenario has been played, its column factory, selection
 * model, quit handling and completion take tutorial paths. After that, each method defers to the
 * superclass.
 */
package scenario;

import core.GameGUI;

import i18n.MageTutorialScenarioI18N;

import java.io.Serial;

import javax.swing.ListSelectionModel;

import mage.MageColumnsFactory;
import mage.MageColumnsPanel;
import mage.SingleEnemyEncounter;
import mage.TutorialColumnsSelectionModel;
import mage.TutorialMageColumnsFactory;

import map.MapZone;

/**
 * The scenario that teaches the player how the Mage Columns battle works.
 *
 */
@Progress(Status.COMPLETE)
public final class MageTutorial extends MageBattleScenario {

  @Serial
  private static final long serialVersionUID = -6581082417103286582L;

  /**
   * Creates the Mage Tutorial scenario.
   */
  public MageTutorial() {
    super(MapZone.WEBERNOK_HEART_WOODLET, SingleEnemyEncounter.APPLE_TREE);
  }

  @Override
  protected void completed() {
    if (isPlayed()) {
      super.completed();
    } else {
      // On the tutorial run, completion hands control to FOUND_FOOD instead of running the
      // superclass completion.
      GameGUI.scenarioDone(TalnovioScenario.FOUND_FOOD);
    }
  }

  @Override
  public MageColumnsFactory createColumnFactory() {
    return isPlayed() ? super.createColumnFactory() : new TutorialMageColumnsFactory();
  }

  @Override
  public ListSelectionModel createListSelectionModel(MageColumnsPanel panel) {
    return isPlayed() ? super.createListSelectionModel(panel)
        : new TutorialColumnsSelectionModel(panel);
  }

  @Override
  public void quit() {
    if (isPlayed()) {
      super.quit();
    } else {
      // Quitting during the tutorial only broadcasts a thought and does not call the superclass
      // quit.
      GameGUI.broadcastThought(MageTutorialScenarioI18N.MAGE_TUTORIAL_TRINCELLA);
    }
  }

}
