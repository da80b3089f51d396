package mage;

import character.AcceleratingAttackCharacter;
import character.AttackOnResetCharacter;
import character.DefeatedListener;
import character.FlashesListener;
import character.InstantEscapeCharacter;
import character.MageBattleCharacter;
import character.PlayerCharacter;
import character.ResilientCharacter;

import core.GameGUI;
import core.Pauseable;

import effect.EffectInflictor;

import item.ItemRecord;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.Timer;

import scenario.MageBattleScenario;

/**
 * Runs the fights of a {@link MageBattleScenario}: the enemy attacks the player on its attack period, the matches of
 * the {@link MageColumnsPanel} attack the enemy, a flash of the player stuns the enemy, and a defeated enemy drops its
 * EXP and items and lets the scenario go on.
 * <p>
 * Fires the properties "attackPeriod" ({@code Integer}, ms), "score" ({@code Integer}, the damage dealt to the
 * enemies) and "fighting" ({@code Boolean}, whether a fight is running).
 */
public class MageManager implements MageListener, DefeatedListener, FlashesListener, Pauseable {

    private final MageBattleScenario battle;

    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    // Checks whether the enemy's next attack is due
    private final Timer attackTimer = new Timer(GameGUI.FRAME_PERIOD, e -> checkAttack(e.getWhen()));

    private PlayerCharacter player;

    private MageBattleCharacter enemy;

    private long nextAttack;

    private int attackPeriod = MageBattleCharacter.NON_ATTACKING;

    private int score;

    private boolean fighting;

    private boolean paused;

    private volatile int cachedEXP;

    private volatile boolean stopped;

    public MageManager(MageBattleScenario battle) {
        this.battle = battle;
    }

    public void setPlayer(PlayerCharacter player) {
        this.player = player;
        player.addDefeatedListener(this);
        player.addFlashesListener(this);
    }

    /**
     * Starts a fight of the player against the given enemy.
     *
     * @param enemy the enemy
     */
    public void setEnemy(MageBattleCharacter enemy) {
        if (stopped) {
            return;
        }
        this.enemy = enemy;
        enemy.addDefeatedListener(this);
        if (enemy.getMageHealth() == 0) {
            enemy.refillHealth(); // the next tier of an enemy that was defeated before
        }
        battle.setInstantEscape(enemy instanceof InstantEscapeCharacter);
        setAttackPeriod(enemy.getAttackPeriod());
        setFighting(true);
        if (attackPeriod != MageBattleCharacter.NON_ATTACKING && !paused) {
            attackTimer.start();
        }
    }

    public int getCachedEXP() {
        return cachedEXP;
    }

    /**
     * Ends the battle: no more attacks or notifications.
     */
    public void stop() {
        stopped = true;
        attackTimer.stop();
    }

    private void setAttackPeriod(int attackPeriod) {
        int old = this.attackPeriod;
        this.attackPeriod = attackPeriod;
        nextAttack = System.currentTimeMillis() + attackPeriod;
        changeSupport.firePropertyChange("attackPeriod", old, attackPeriod);
    }

    private void setFighting(boolean fighting) {
        boolean old = this.fighting;
        this.fighting = fighting;
        if (!fighting) {
            attackTimer.stop();
        }
        changeSupport.firePropertyChange("fighting", old, fighting);
    }

    private void checkAttack(long when) {
        if (stopped || !fighting || when < nextAttack) {
            return;
        }
        enemy.attackEnemy(player);
        if (enemy instanceof AcceleratingAttackCharacter a && fighting) {
            setAttackPeriod(Math.max(MageBattleCharacter.MIN_ATTACK_PERIOD, (int) (attackPeriod * a.getAcceleration())));
        } else {
            nextAttack = when + attackPeriod;
        }
    }

    private void attackEnemy(boolean fullSync, int digits, int matchedColumns, int matchedActivated, int matchIndex) {
        if (stopped || !fighting) {
            return;
        }
        if (fullSync && !(enemy instanceof ResilientCharacter)) {
            nextAttack = System.currentTimeMillis() + attackPeriod;
        }
        int health = enemy.getMageHealth();
        player.attackEnemy(enemy, fullSync, digits, matchedColumns, matchedActivated, matchIndex);
        int old = score;
        score += health - enemy.getMageHealth();
        changeSupport.firePropertyChange("score", old, score);
    }

    @Override
    public void maxMatched(int digits, int matchedColumns, int matchedActivated, int matchIndex) {
        attackEnemy(false, digits, matchedColumns, matchedActivated, matchIndex);
    }

    @Override
    public void fullSynchronization(int digits, int matchedColumns, int matchedActivated, int matchIndex) {
        attackEnemy(true, digits, matchedColumns, matchedActivated, matchIndex);
    }

    @Override
    public void columnsSorted(int columnCount) {
        // only matches attack
    }

    @Override
    public void mageReset() {
        if (!stopped && fighting && enemy instanceof AttackOnResetCharacter a) {
            a.attackOnReset(player);
        }
    }

    /**
     * Stuns the enemy for the duration of {@link EffectInflictor#STUNNED}: its attacks in that time deal no damage.
     *
     * @param flashes the flashes left
     */
    @Override
    public void mageFlashUsed(int flashes) {
        if (!stopped && fighting) {
            enemy.getEffects().putEffect(EffectInflictor.STUNNED.effect(), EffectInflictor.STUNNED.duration());
        }
    }

    /**
     * Ends the fight when the player or the enemy is defeated. A defeated enemy ({@code null} for the current one)
     * drops its EXP and items, counts for the player's faction defeats, and lets the scenario go on.
     *
     * @param source the defeated character, or {@code null} for the current enemy
     */
    @Override
    public void characterDefeated(MageBattleCharacter source) {
        if (stopped || !fighting) {
            return;
        }
        setFighting(false);
        if (source != null && source == player) {
            return;
        }
        cachedEXP += enemy.getEXPDrop();
        ItemRecord[] drops = enemy.getItemDrops();
        if (drops != null) {
            for (ItemRecord drop : drops) {
                GameGUI.addToInventory(drop);
            }
        }
        player.getPlayer().defeated(enemy);
        GameGUI.scenarioNotify();
    }

    @Override
    public void setPaused(boolean paused, long elapsedTime) {
        this.paused = paused;
        if (paused) {
            attackTimer.stop();
        } else {
            addPausedTime(elapsedTime);
            if (!stopped && fighting && attackPeriod != MageBattleCharacter.NON_ATTACKING) {
                attackTimer.start();
            }
        }
    }

    @Override
    public Timer getTimer() {
        return attackTimer;
    }

    @Override
    public void addPausedTime(long pausedTime) {
        nextAttack += pausedTime;
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }
}
