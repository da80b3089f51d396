/*
 * Shows and changes the volume of one audio type as stored in AudioData. setAudioType must come
 * before any click or wheel event, because the text and both handlers read audioType, and a null
 * type fails on its ordinal.
 */
package audio;

import core.MenuButton;

import java.awt.event.ActionEvent;
import java.awt.event.MouseWheelEvent;

/**
 * Shows and changes the volume of an {@link AudioType}.
 */
public class AudioButton extends MenuButton {
	
	private AudioType audioType;
	
	public AudioButton() {
		addMouseWheelListener(this::formMouseWheelMoved);
		addActionListener(this::formActionPerformed);
	}
	
	public void setAudioType(AudioType audioType) {
		this.audioType = audioType;
		setToolTipText(audioType.getDescription());
		updateText();
	}
	
	private void updateText() {
		setText("%s: %d%%".formatted(audioType.getName(), AudioData.getVolume(audioType)));
	}
	
	private void setVolume(int volume) {
		AudioData.setVolume(audioType, volume);
		updateText();
	}
	
	private void formMouseWheelMoved(MouseWheelEvent evt) {
		// A positive rotation lowers the volume by 10 and any other raises it; the clamp turns 5 -
		// 10 into 0 rather than -5.
		int volume = AudioData.getVolume(audioType) + (evt.getWheelRotation() > 0 ? -10 : 10);
		setVolume(Math.clamp(volume, 0, 100));
	}
	
	private void formActionPerformed(ActionEvent evt) {
		int volume = AudioData.getVolume(audioType) + 10;
		// Clicking counts upward and wraps: 90 becomes 100, but 100 becomes 110 and so drops to 0.
		setVolume(volume > 100 ? 0 : volume);
	}

}
