package effect;

import core.Pauseable;

import java.beans.BeanProperty;

import javax.swing.Timer;

/**
 * Handles the reduction and clearing of status effects via a timer.
 */
public class EffectReductionManager implements Pauseable {
	private final Timer timeReduceTimer = new Timer(1000, event -> reduceTimeEffects());
	private CharacterEffects effects;
	private boolean reduceScenario;

	public EffectReductionManager() {
		this(true);
	}
	public EffectReductionManager(boolean reduceScenario) {
		this.reduceScenario = reduceScenario;
	}

	/**
	 * Sets an instance of CharacterEffects that this EffectReductionManager will
	 * listen for effect changes to. This EffectReductionManager may already be
	 * working with a different instance of CharacterEffects, but this method
	 * call will stop the timer regardless, only to restart the timer if the
	 * given instance is a non-null reference.
	 * @param effects CharacterEffects object to listen for
	 */
	public void setEffects(CharacterEffects effects) {
		this.effects = effects;

		if (effects == null) {
			timeReduceTimer.stop();
		} else {
			if (reduceScenario) {
				effects.reduceEffectType(EffectType.SCENARIO);
				reduceScenario = false;
			}
			effects.addPropertyChangeListener(event -> timeReduceTimer.restart());
			timeReduceTimer.restart();
		}
	}

	private void reduceTimeEffects() {
		if (effects != null)
			effects.reduceEffectType(EffectType.TIME);
	}

	@Override
	@Deprecated
	public void addPausedTime(long elaspedTime) {}

	@Override
	public void setPaused(boolean paused, long elapsedTime) {
		if (effects == null)
			return;

		Pauseable.super.setPaused(paused, elapsedTime);
	}

	@Override
	public Timer getTimer() {
		return timeReduceTimer;
	}

	@BeanProperty(preferred = true)
	public boolean isReduceScenario() { return reduceScenario; }

	@BeanProperty(preferred = true)
	public void setReduceScenario(boolean reduceScenario) {
		this.reduceScenario = reduceScenario;
	}
}
