/*
 * Runs a dusk scenario in Webernok Garden where Trincella, paired with Israel, talks through a
 * tough thorn bush, then reveals a skills HUD panel and activates the next bush scenario.
 * getHUDComponent creates the panel hidden and must run before run or quit, because both use the
 * field without a null check.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import java.awt.Component;
import java.awt.EventQueue;

import map.MapMarker;
import map.MapZone;

import skill.SkillsHUDPanel;

/**
 * Scenario: Tough Bushes
 * Environment: Thorn bushes
 */
@Progress(Status.POSE)
public final class ToughBushes extends StoryScenario implements SkillsScenario, QuitScenario, HUDComponentScenario {
	
	private static final long serialVersionUID = -5357747647216792075L;
	
	/** Skills HUD panel. */
	private transient SkillsHUDPanel skillsHUDPanel;
	
	/**
	 * Constructs a Tough Bushes Scenario.
	 */
	public ToughBushes() {
		super("Tough Bushes", MapZone.WEBERNOK_GARDEN, MapMarker.HINT, null);
		filter = ScenarioFilter.DUSK;
	}
	
	@Override
	public void run() {
		// Disable background.
		GameGUI.setGameBackground(null);
		
		// Pair Trincella with Israel.
		DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
		
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.TOUGH_THORN_BUSH);
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"Another one of these bushes... these guys are seriously tough.", "If only they were more like their weaker counterparts..."});
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {"Hm?"});
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {"While looking for apples, I came across a bunch of weak bushes.", "I was able to chop them down easily, but for these guys, I don't think I'm strong enough."});
		GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[] {"Well, I guess you could try.", "Maybe you could use the experience you've gained from cutting down smaller bushes to tackle bigger ones like these."});
		GameGUI.doFadeTransition();
		
		// Queued on the Swing event thread, so the panel becomes visible only after the dialog
		// calls and the fade transition above have been issued.
		EventQueue.invokeLater(() -> skillsHUDPanel.setVisible(true));
		
		GameGUI.setPlayerCharacter(null);
		GameGUI.setOtherCharacter(TalnovioCharacter.TRINCELLA);
		
		// Finished.
		active = false;
		// Once this scenario is marked inactive, the back-entrance bush scenario becomes the next
		// one to play.
		ScenarioData.setScenariosActive(TalnovioScenario.WEBERNOK_BACK_ENTRANCE_BUSH);
	}
	
	@Override
	@Deprecated
	public void setCharacter(TalnovioCharacter character) {}
	
	@Override
	public void quit() {
		// While the panel is still hidden, quitting is silently ignored, so the player cannot
		// leave before the skills panel appears.
		if (skillsHUDPanel.isVisible()) {
			QuitScenario.super.quit();
		}
	}
	
	@Override
	public Component getHUDComponent() {
		// Each call builds a new panel and replaces the field, so run and quit act on the most
		// recently returned panel.
		skillsHUDPanel = new SkillsHUDPanel(this);
		skillsHUDPanel.setCharacter(TalnovioCharacter.TRINCELLA);
		skillsHUDPanel.setVisible(false);
		return skillsHUDPanel;
	}
}
