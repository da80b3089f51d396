/*
 * Plays a short, once-only security dialogue at the Platinum greater lake and turns itself back on
 * as new days start. The run method shows the dialogue only while the attack counter is zero, and
 * it always raises the counter and clears active. On each new day, newDay compares the counter
 * with the limit to decide whether the scene is active again.
 */
package scenario;

import background.Background;

import character.AkiyaPose;
import character.TalnovioCharacter;
import character.Trincella;

import core.GameGUI;

import i18n.CrocodileAttackI18N;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class CrocodileAttack extends StoryScenario implements NewDayListener {
    private static final long serialVersionUID = 1L;
    /**
     * Cap on how many times the scene can come back; newDay compares the counter against it.
     */
    private static final int CROCODILE_ATTACKS = 1;
    /**
     * Counts how often run has finished; it picks the switch case and drives reactivation.
     */
    private int attack;

    public CrocodileAttack() {
        super(CrocodileAttackI18N.CROCODILE_ATTACK, MapZone.PLATINUM_GREATER_LAKE, MapMarker.TALK, null);
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(Background.PLATINUM_GREATER_LAKE);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.PLATINUM_SECURITY);
        // Only the first run, with attack at 0, shows dialogue; any later run drops to default and
        // only bumps the counter.
        switch (attack) {
            case 0:
                GameGUI.setPose(TalnovioCharacter.TRINCELLA, 0, 0, 1, 0, 0);
                GameGUI.setDialog(TalnovioCharacter.PLATINUM_SECURITY,
                        CrocodileAttackI18N.CROCODILE_ATTACK_0);
                GameGUI.setDialog(TalnovioCharacter.TRINCELLA, CrocodileAttackI18N.CROCODILE_ATTACK_1);
                GameGUI.setDialog(TalnovioCharacter.PLATINUM_SECURITY,
                        CrocodileAttackI18N.CROCODILE_ATTACK_2);
                GameGUI.setPose(TalnovioCharacter.TRINCELLA, 2, 0, 0, 0, 0);
                GameGUI.setDialog(TalnovioCharacter.TRINCELLA, CrocodileAttackI18N.CROCODILE_ATTACK_3);
                GameGUI.setPose(TalnovioCharacter.TRINCELLA, 0, 0, 1, 0, 0);
                GameGUI.setDialog(TalnovioCharacter.PLATINUM_SECURITY,
                        CrocodileAttackI18N.CROCODILE_ATTACK_4);
                // Each Akiya pose is set right before the matching setPose call, so her expression
                // and body pose change together.
                Trincella.setAkiyaPose(AkiyaPose.ANGRY);
                GameGUI.setPose(TalnovioCharacter.TRINCELLA, 6, 0, 1, 0, 0);
                GameGUI.setDialog(TalnovioCharacter.PLATINUM_SECURITY, CrocodileAttackI18N.CROCODILE_ATTACK_5);
                Trincella.setAkiyaPose(AkiyaPose.EMBARRASED);
                GameGUI.setPose(TalnovioCharacter.TRINCELLA, 6, 0, 0, 0, 0);
                GameGUI.setDialog(TalnovioCharacter.TRINCELLA, CrocodileAttackI18N.CROCODILE_ATTACK_6);
                GameGUI.setPose(TalnovioCharacter.TRINCELLA, 0, 0, 1, 0, 0);
                GameGUI.setDialog(TalnovioCharacter.PLATINUM_SECURITY,
                        CrocodileAttackI18N.CROCODILE_ATTACK_7);
                break;
            default:
                break;
        }
        // The counter goes up even on a run that showed nothing, so the limit check in newDay
        // stays in step.
        attack++;
        active = false;
        GameGUI.scenarioDone();
    }

    @Override
    public void newDay() {
        // OR-assignment can turn active on but never off. Example: with attack 0, a new day makes
        // it true; after one run attack is 1, 1 < 1 is false, and active stays false from then on.
        active |= attack < CROCODILE_ATTACKS;
    }
}
