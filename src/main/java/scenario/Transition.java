package scenario;

import audio.SFXResource;

import core.GameGUI;

import i18n.I18N;

import item.Item;
import item.MiscItem;

/**
 * Some quest blocking transitions.
 */
public enum Transition {
	//@formatter:off
	EXPLODE       (SFXResource.EXPLODE, MiscItem.C4_EXPLOSIVE),
	PICKAXE       (SFXResource.PICKAXE, MiscItem.SHODDY_PICKAXE),
	UNLOCK_GATE   (SFXResource.UNLOCK_GATE),
	UNLOCK_DOOR   (SFXResource.UNLOCK_DOOR),
	
	;//@formatter:on
	
	/** The sound effect of the transition. */
	final SFXResource sfx;
	
	/** The item to use to activate the transition, or null for none. */
	private final Item useItem;
	
	/**
	 * Constructs a {@code Transition} instance.
	 * 
	 * @param sfx the sound effect
	 * @param useItem the item to use, or null for none
	 */
	private Transition(SFXResource sfx, Item useItem) {
		this.sfx = sfx;
		this.useItem = useItem;
	}
	
	/**
	 * Constructs a {@code Transition} instance.
	 * 
	 * @param sfx the sound effect
	 */
	private Transition(SFXResource sfx) {
		this(sfx, null);
	}
	
	/**
	 * Immediately transitions with a fade.
	 */
	public final void transition() {
		GameGUI.doFadeTransition();
		transition0();
	}
	
	/**
	 * Performs the transition portion of this transition. This is useful if a fade is not necessary.
	 */
	private void transition0() {
		TalnovioScenario.blackScreen();
		GameGUI.scenarioWait(1000);
		GameGUI.playSFX(sfx);
		GameGUI.scenarioWait(1500);
		if (null != useItem) {
			GameGUI.broadcastMessage("Used " + useItem);
			useItem.addToInventory(-1);
			GameGUI.scenarioWait(1000);
		}
		GameGUI.doFadeTransition();
	}
	
	/**
	 * Wraps this {@code Transition} in a {@code Scenario} that runs <code>after</code> once the
	 * transition completes.
	 * 
	 * @param after the action to run after the transition, not null
	 * @return the scenario that wraps the transition
	 */
	public final Scenario wrap(Runnable after) {
		return new TransitionScenario(after);
	}
	
	/**
	 * A {@code Scenario} wrapper around {@link #transition0()}, performed in its {@code run()} method.
	 */
	private final class TransitionScenario extends OtherScenario implements NoAutosaveScenario {
		
		/** Action to run after the transition. */
		private final Runnable after;
		
		/** Constructs a {@code TransitionScenario} instance. */
		private TransitionScenario(Runnable after) {
			super(I18N.Universal.WAITING, GameGUI.getCurrentScenario().getMapZone(), null);
			this.after = after;
		}
		
		@Override
		public void run() {
			transition0();
			
			after.run();
		}
	}
}
