package scenario;

import audio.SFXResource;

import character.TalnovioCharacter;

import core.Control;
import core.ControlListCellRenderer;
import core.FontManager;
import core.GameGUI;

import i18n.MiscI18N;
import i18n.PianoI18N;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import map.MapMarker;
import map.MapZone;

/**
 * Scenario in which the player hits the keys of a piano. Hammering the keys long enough
 * annoys someone nearby.
 */
public abstract non-sealed class PianoScenario extends Scenario implements QuitScenario, HUDComponentScenario {

	private static final long serialVersionUID = 2736190542918812455L;

	/** Number of keys hit in one visit after which {@link #pianoAnnoying()} is played. */
	private static final int ANNOYING_KEYS = 20;

	private transient JPanel pianoHUDPanel;
	private transient int keysHit;

	/**
	 * @param mapZone the map zone of the piano.
	 */
	PianoScenario(MapZone mapZone) {
		super(PianoI18N.PIANO_SCENARIO, mapZone, MapMarker.PIANO);
	}

	@Override
	public void run() {
		keysHit = 0;
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(ScenarioData.getDefaultPlayerCharacter());
		GameGUI.setOtherCharacter(TalnovioCharacter.PIANO);
	}

	/**
	 * Plays a piano key. Once enough keys have been hit, hides the HUD and plays
	 * {@link #pianoAnnoying()} on a gameplay thread.
	 */
	private void playKey() {
		GameGUI.playSFX(SFXResource.PIANO);
		if (++keysHit == ANNOYING_KEYS) {
			pianoHUDPanel.setVisible(false);
			GameGUI.startGameplayThread(this::pianoAnnoying);
		}
	}

	/**
	 * Someone reacts to the player hammering the keys. Runs on a gameplay thread while the HUD is hidden.
	 */
	protected abstract void pianoAnnoying();

	/**
	 * Shows the HUD again after {@link #pianoAnnoying()}, so that the player can keep playing.
	 */
	void restoreHUD() {
		pianoHUDPanel.setVisible(true);
	}

	@Override
	public Component getHUDComponent() {
		JPanel controlPanel = new JPanel(new BorderLayout(0, 5));
		controlPanel.setOpaque(false);
		JLabel playPianoLabel = new JLabel(MiscI18N.PLAY_PIANO.toString());
		playPianoLabel.setFont(FontManager.FONT_MANAGER.getSmallFont());
		playPianoLabel.setForeground(Color.white);
		controlPanel.add(playPianoLabel, BorderLayout.CENTER);
		ControlListCellRenderer controlRenderer = new ControlListCellRenderer();
		controlRenderer.setControl(Control.PLAY_PIANO);
		controlPanel.add(controlRenderer, BorderLayout.PAGE_END);

		pianoHUDPanel = new JPanel(new GridBagLayout());
		pianoHUDPanel.setOpaque(false);
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.anchor = GridBagConstraints.SOUTHEAST;
		constraints.insets = new Insets(15, 15, 15, 15);
		pianoHUDPanel.add(controlPanel, constraints);

		pianoHUDPanel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(Control.PLAY_PIANO.getKeyStroke(), Control.PLAY_PIANO);
		pianoHUDPanel.getActionMap().put(Control.PLAY_PIANO, new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				playKey();
			}
		});
		return pianoHUDPanel;
	}
}
