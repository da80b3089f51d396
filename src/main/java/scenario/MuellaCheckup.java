/*
 * Runs a status check in which Muella inspects the player's fused effects, then either ends
 * plainly or hands off to a cure scenario. run() branches on whether any negative effect is
 * present. getCureScenario walks the fused effects, removes cured ones and records which cure
 * scenarios have played. It returns the first newly played cure scenario, or a default
 * CureEffectScenario if there is none.
 */
package scenario;

import character.PlayerData;
import character.TalnovioCharacter;

import core.GameGUI;

import effect.Effect;

import i18n.MuellaCheckupI18N;

import java.io.Serial;

import map.MapMarker;
import map.MapZone;

/**
 * Muella checks the player's status.
 *
 */
public non-sealed class MuellaCheckup extends Scenario {

  @Serial
  private static final long serialVersionUID = 1L;

  /**
   * Creates the Muella Checkup scenario.
   *
   * @param mapZone the map zone to add this scenario to.
   */
  public MuellaCheckup(final MapZone mapZone) {
    super(MuellaCheckupI18N.MUELLA_CHECKUP, mapZone, MapMarker.TALK);
  }

  // This package-private constructor places the scenario in MapZone.TEST.
  MuellaCheckup() {
    this(MapZone.TEST);
  }

  @Override
  public void run() {
    GameGUI.setGameBackground(getMapZone().getDefaultBackground());
    GameGUI.setPlayerCharacter(ScenarioData.getDefaultPlayerCharacter());
    GameGUI.setOtherCharacter(TalnovioCharacter.MUELLA);
    // With no negative effect, the screen goes black and the player speaks. Otherwise Muella
    // speaks, and scenarioDone receives the cure scenario to run next.
    if (!PlayerData.fusedEffects().containsNegativeEffect()) {
      TalnovioScenario.blackScreen();
      GameGUI.setDialog(ScenarioData.getDefaultPlayerCharacter(), MuellaCheckupI18N.MUELLA_CHECKUP_0);
      GameGUI.scenarioDone();
    } else {
      GameGUI.setDialog(TalnovioCharacter.MUELLA, MuellaCheckupI18N.MUELLA_CHECKUP_1);
      GameGUI.scenarioDone(getCureScenario());
    }
  }

  /**
   * Returns the scenario that can cure the negative effects affecting the
   * player.
   *
   * @return the cure scenario
   */
  protected final CureEffectScenario getCureScenario() {
    CureEffectScenario cureScenario = null;
    for (Effect effect : PlayerData.fusedEffects()) {
      if (!effect.isPositiveEffect() && effect instanceof CureEffectCreator cureCreator) {
        // The creator is told whether Ochiry's own effects also contain this effect.
        boolean ochiryAffected = PlayerData.ochiry().getEffects().containsEffect(effect);
        CureEffectScenario effectScenario = cureCreator.createScenario(getMapZone(), ochiryAffected);
        if (effectScenario == null || effectScenario.isCure()) {
          PlayerData.fusedEffects().removeEffect(effect);
        }
        // Only a scenario not yet played for its effect is recorded, and the first such scenario
        // is returned. For example, with uncured effects A then B, both are marked played but A's
        // scenario is returned.
        if (effectScenario != null && !ScenarioData.isCureScenarioPlayed(effect)) {
          ScenarioData.cureScenarioPlayed(effect);
          if (cureScenario == null) {
            cureScenario = effectScenario;
          }
        }
      }
    }
    // Fallback used when no unplayed cure scenario was found.
    return cureScenario != null ? cureScenario : new CureEffectScenario(getMapZone(), false);
  }

}
