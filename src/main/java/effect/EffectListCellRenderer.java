/*
 * Renders each effect in a Swing list with its name and an HTML tooltip holding its description.
 * SCENARIO effects add their remaining scenarios to the tooltip, and TIME effects add an mm:ss
 * countdown to the title. Durations come from the CharacterEffects passed to setEffects.
 */
package effect;

import core.GameListCellRenderer;

import java.awt.Component;
import java.lang.ref.WeakReference;

import javax.swing.JList;

/**
 * Renders effects together with their remaining duration.
 */
public class EffectListCellRenderer extends GameListCellRenderer<Effect> {

	private WeakReference<CharacterEffects> effects;

	public EffectListCellRenderer() {
	}

	public void setEffects(CharacterEffects effects) {
		this.effects = new WeakReference<>(effects);
	}

	@Override
	public Component getListCellRendererComponent(JList<? extends Effect> list, Effect effect, int index, boolean isSelected, boolean cellHasFocus) {
		super.getListCellRendererComponent(list, effect, index, isSelected, cellHasFocus);
		String title = effect.getName();
		String tooltip = "<html>" + effect.getDescription();
		// If setEffects was never called, or the referenced effects have been collected, the
		// duration reads as 0.
		CharacterEffects effects = this.effects != null ? this.effects.get() : null;
		int duration = effects != null ? effects.getDuration(effect) : 0;
		switch (effect.effectType()) {
		case SCENARIO -> tooltip += "<br>Scenarios: " + duration;
		case TIME -> {
			// Example: a stored duration of 61 drops to 60 and shows as (01:00).
			--duration;
			int minutes = duration / 60;
			int seconds = duration % 60;
			title += String.format(" (%02d:%02d)", minutes, seconds);
		}
		default -> {}
		}
		renderer.setText(title);
		renderer.setToolTipText(tooltip);
		return renderer;
	}
}
