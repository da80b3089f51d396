package core;

import audio.AmbientMusic;
import audio.AudioThread;
import audio.DefeatedFadeAdapter;
import audio.Music;
import audio.SFXManager;
import audio.SFXResource;

import background.Background;

import character.CharacterFactory;
import character.DialogManipulatingCharacter;
import character.InstantDefeatCharacter;
import character.MageBattleCharacter;
import character.NonDefeatableCharacter;
import character.Player;
import character.PlayerCharacter;
import character.PlayerItemListener;
import character.TalnovioCharacter;

import data.SaveFile;

import effect.CharacterEffects;
import effect.EffectReductionManager;

import i18n.I18N;
import i18n.MiscI18N;

import item.Cake;
import item.Item;
import item.ItemRecord;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import mage.MageHUDDefeatAdapter;
import mage.MageManager;
import mage.MageRecording;
import mage.MatchAnimation;
import mage.PlayerDefeatedAdapter;

import map.Dungeon;
import map.MapZone;

import particle.EXPParticle;
import particle.ItemCollectedParticle;
import particle.LevelUpParticle;
import particle.MessageParticle;

import scenario.HUDComponentScenario;
import scenario.MageBattleScenario;
import scenario.MageDemoScenario;
import scenario.MageTutorial;
import scenario.MapScenario;
import scenario.MusicScenario;
import scenario.NoAmbientScenario;
import scenario.NoAutosaveScenario;
import scenario.QuitScenario;
import scenario.ResumeOverrideScenario;
import scenario.Scenario;
import scenario.ScenarioData;
import scenario.TalnovioScenario;
import scenario.TitleScreen;

import talnovio.Client;
import talnovio.ControllerManager;
import talnovio.PluginLocation;
import talnovio.PluginPanel;

import stats.MaxStat;
import stats.StatsData;
import stats.TallyStat;

import util.ImageFillIcon;
import util.RelativePointSupplier;
import util.RunnableAction;

public class GameGUI extends JFrame {

	private static final GraphicsDevice DEFAULT_SCREEN_DEVICE;
	
	static {
		// Looked up once at class load; only non-Windows systems use it, for exclusive fullscreen.
		GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
		DEFAULT_SCREEN_DEVICE = env.getDefaultScreenDevice();
	}

	/**
	 * The relative x-position of message particles when there is a player character.
	 */
	private static final double PLAYER_PARTICLES_X = 0.2;
	
	/**
	 * The default relative particle position, used for message particles when there is
	 * no player character.
	 */
	private static final double DEFAULT_PARTICLES_POSITION = 0.5;
	
	/**
	 * The period in milliseconds of one frame of the game.
	 */
	public static final int FRAME_PERIOD = 1000 / 60;
	
	/**
	 * The native height that all assets are created for.
	 */
	public static final int NATIVE_ASSET_HEIGHT = 1080;
	
	/**
	 * The factor to adjust the volume by when the game is paused.
	 */
	private static final float PAUSE_VOLUME = 0.33f;
	
	/**
	 * The URL to a missing image icon. This is used when there is no background to display.
	 * @see ImageFillIcon#ImageFillIcon(java.net.URL)
	 */
	public static final URL MISSING_ICON_URL = GameGUI.class.getResource("missing_icon.gif");
	
	/**
	 * The property change listener for resuming the current scenario {@link Thread}
	 * once the game is unpaused.
	 */
	private static final PropertyChangeListener UNPAUSE_THREAD_UNBLOCKER = (PropertyChangeEvent e) -> {
		// The listener removes itself before notifying, so one unpause resumes the waiting thread
		// once. Later pause/unpause cycles do not send stray unparks to it or to a newer gameplay
		// thread.
		GameGUI.pausePanel.removePropertyChangeListener("paused", GameGUI.UNPAUSE_THREAD_UNBLOCKER);
		scenarioNotify();
	};
	
	/**
	 * The {@link AudioThread} for this game.
	 */
	private static final AudioThread audioThread = new AudioThread();
	
	/**
	 * The {@link SFXManager} for this game.
	 */
	private static final SFXManager sfxManager = new SFXManager(audioThread);
	
	/**
	 * The singleton instance of this {@link GameGUI}.
	 */
	static GameGUI gameGUI;
	
	/**
	 * The current {@link Scenario}.
	 */
	private static volatile Scenario currentScenario;
	
	/**
	 * The current {@link Music} for the current scenario, if applicable.
	 */
	private static volatile Music scenarioMusic;
	
	/**
	 * The current {@link AmbientMusic} for the current dungeon, if applicable.
	 * This is not counted as scenario music because it is selected from a dungeon, not scenario data.
	 */
	private static volatile AmbientMusic ambientMusic;
	
	/**
	 * The current scenario virtual {@link Thread}.
	 */
	private static volatile Thread gameplayThread;
	
	/**
	 * The current player {@link TalnovioCharacter}.
	 */
	private static volatile TalnovioCharacter playerCharacter;
	
	/**
	 * The current other {@link TalnovioCharacter}.
	 */
	private static volatile TalnovioCharacter otherCharacter;
	
	/** 
	 * The current game {@link Background}.
	 */
	private static volatile Background background;
	
	/**
	 * The current {@link CharacterFactory}, used to create the characters of the current scenario.
	 * @see Character
	 */
	private static CharacterFactory characterFactory;
	
	/**
	 * The current {@link MageManager}.
	 */
	private static MageManager mageManager;
	
	/**
	 * The {@link MageRecording} of the most recent battle.
	 */
	private static MageRecording mageRecording;
	
	/**
	 * An enumeration of the cards used in the gameplay card panel.
	 */
	private enum GameplayCard {
		
		DIALOG("outerDialogPanel") {
			@Override
			void switchTo() {
				super.switchTo();
				dialogPanel.requestFocusInWindow();
			}
		}, MAGE("outerMagePanel") {
			@Override
			void switchTo() {
				super.switchTo();
				// In a demo scenario the columns panel is driven by playback, so it is not given
				// keyboard focus.
				if (!(currentScenario instanceof MageDemoScenario))
					mageColumnsPanel.requestFocusInWindow();
			}
		}, DEFAULT_FOCUS_OWNER("defaultFocusOwnerPanel") {
			@Override
			void switchTo() {
				// The switch is skipped when the button is already showing, so repeated waits do
				// not re-request focus. It is also skipped before the GUI is built, when the
				// button is still null.
				if (defaultFocusOwner == null || defaultFocusOwner.isShowing())
					return;
				
				super.switchTo();
				defaultFocusOwner.requestFocusInWindow();
			}
		};
		
		/**
		 * The name of this card.
		 */
		private final String cardName;
		
		/**
		 * Constructs a new {@link GameplayCard}.
		 * @param cardName the name of the card
		 */
		private GameplayCard(String cardName) {
			this.cardName = cardName;
		}
		
		/**
		 * Switches to this card.
		 * <p><b>This method must be called on the Swing event-dispatch thread.</b>
		 */
		void switchTo() {
			CardLayout layout = (CardLayout) gameplayCardPanel.getLayout();
			layout.show(gameplayCardPanel, cardName);
		}
	}
	
	/**
	 * The current player {@link EffectReductionManager}.
	 * @see #getPlayerEffects()
	 */
	private static EffectReductionManager playerReductionManager = new EffectReductionManager();
	
	/**
	 * The current enemy {@link EffectReductionManager}.
	 */
	private static final EffectReductionManager enemyReductionManager = new EffectReductionManager(false);
	
	/**
	 * The current player's {@link Player} data.
	 */
	private static volatile Player player;
	
	/**
	 * The current player {@link CharacterEffects}.
	 * @see #playerReductionManager
	 */
	private static volatile CharacterEffects playerEffects;
	
	/**
	 * The current scenario HUD {@link Component}.
	 * This field is left <code>null</code> if no component is being rendered by the current scenario.
	 */
	private static Component hudComponent;
	
	/**
	 * The time when the game was most recently paused.
	 */
	private long pauseStart;
	
	/**
	 * Initializes the GUI.
	 */
	private GameGUI() {
		initComponents();
		
		try {
			setIconImage(ImageIO.read(getClass().getResource("game_icon.png")));
		} catch (IOException ex) {
			Logger.getGlobal().log(Level.SEVERE, "Could not set game icon.", ex);
		}
		
		//add under-pause and HUD plugin panels
		PluginPanel.addToContainer(getContentPane(), JComponent.WHEN_IN_FOCUSED_WINDOW, PluginLocation.UNDER_PAUSE, null);
		PluginPanel.addToContainer(getContentPane(), JComponent.WHEN_FOCUSED, PluginLocation.MAIN_HUD, null);
		
		//for each universal action, add the action to the root pane to have priority over other bindings
		InputMap im = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		ActionMap am = rootPane.getActionMap();
		
		// Each universal action is both the input key and the action, and is bound on the root
		// pane for the whole focused window. These bindings take priority over other bindings.
		for (UniversalAction action : UniversalAction.values()) {
			im.put(action.getControl().getKeyStroke(), action);
			am.put(action, action);
		}
		
		//populate the default focus owner with the scenario notify action, enabled
		//only when the current scenario is a ResumeOverrideScenario
		im = defaultFocusOwner.getInputMap();
		am = defaultFocusOwner.getActionMap();
		
		im.put(Control.ADVANCE_DIALOG.getKeyStroke(), Control.ADVANCE_DIALOG);
		am.put(Control.ADVANCE_DIALOG, new RunnableAction(GameGUI::scenarioNotify) {
			@Override
			public boolean isEnabled() {
				// Swing does not invoke a disabled action, so the advance key only notifies the
				// scenario thread during a ResumeOverrideScenario.
				return currentScenario instanceof ResumeOverrideScenario;
			}
		});
		
		mageColumnsPanel.addMageListener(mageKeyPanel);
		mageColumnsPanel.addMageSelectionListener(mageKeyPanel);
		
		//make the UI begin faded
		fadeUI.setFade(255);
	}
	
	/**
	 * Requests focus for {@link #defaultFocusOwner} and then waits for the scenario
	 * {@link Thread} to be notified by the GUI.
	 * <p>If the wait times out while the {@link PausePanel} is open, then this {@link Thread}
	 * continues waiting until the pause menu is closed.
	 * @param millis the number of milliseconds to wait, or 0 to wait indefinitely
	 * @see #scenarioNotify()
	 */
	public static void scenarioWait(int millis) {
		// The focus switch is queued, not awaited, because this method runs on a scenario thread
		// and parks right after.
		EventQueue.invokeLater(GameplayCard.DEFAULT_FOCUS_OWNER::switchTo);
		scenarioWait0(millis);
	}
	
	/**
	 * Waits for the current scenario {@link Thread} to be notified by the GUI
	 * without changing the focus. If a timed wait ends while the pause menu is open,
	 * then this {@link Thread} continues waiting until the game is unpaused.
	 * @param millis the time in milliseconds to park until timeout, or 0 to park indefinitely
	 * @throws WrongThreadException if the current {@link Thread} is no longer the gameplay {@link Thread}
	 * when it resumes
	 */
	private static void scenarioWait0(int millis) {
		// Parking the event-dispatch thread would freeze the whole GUI, so this only logs a
		// warning and returns without waiting.
		if (EventQueue.isDispatchThread()) {
			Logger.getGlobal().warning("Cannot wait on the Swing Event Dispatch Thread.");
			return;
		}
		
		if (millis == 0)
			LockSupport.park();
		else
			LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(millis));
		
		// A replaced gameplay thread is unparked by startGameplayThread and lands here; throwing
		// ends its scenario code, and the thread's run method catches the exception and quits
		// quietly. Since park can also return early on a stray unpark, callers only learn that
		// some wake-up happened, not which one.
		if (Thread.currentThread() != gameplayThread)
			throw new WrongThreadException();
		
		// A timed wait that expires while paused must not let the scenario run on under the pause
		// menu. The unblocker is registered first, and then the thread parks indefinitely until
		// the unblocker unparks it on unpause. An untimed wait never reaches this branch.
		if (millis != 0 && pausePanel.isPaused()) {
			pausePanel.addPropertyChangeListener("paused", UNPAUSE_THREAD_UNBLOCKER);
			scenarioWait0(0);
		}
	}
	
	/**
	 * Notifies the current scenario {@link Thread}.
	 * @see LockSupport#unpark(Thread)
	 */
	public static void scenarioNotify() {
		LockSupport.unpark(gameplayThread);
	}

	/**
	 * Returns the current player {@link TalnovioCharacter} displayed by this {@link GameGUI}.
	 * @return the current player {@link TalnovioCharacter} displayed by this {@link GameGUI}
	 */
	public static TalnovioCharacter getPlayerCharacter() {
		return playerCharacter;
	}
	
	/**
	 * Sets the current player {@link TalnovioCharacter} to be displayed by this {@link GameGUI}
	 * without waiting if the calling {@link Thread} is not the Swing event-dispatch thread.
	 * <p>This method does not request focus.
	 * @param playerCharacter the new player {@link TalnovioCharacter}, may be <code>null</code>
	 * @see DialogPanel#setDialogManipulatingCharacter(TalnovioCharacter, DialogManipulatingCharacter)
	 */
	public static void setPlayerCharacter(TalnovioCharacter playerCharacter) {
		if (!EventQueue.isDispatchThread()) {
			EventQueue.invokeLater(() -> setPlayerCharacter(playerCharacter));
			return;
		}
		
		GameGUI.playerCharacter = playerCharacter;
		// The character is created by the factory of the current scenario, so this needs
		// setNextScenario to have set characterFactory already.
		character.Character createdCharacter = playerCharacter != null ? characterFactory.createCharacter(playerCharacter) : null;
		playerCharacterPanel.setCharacter(createdCharacter);
		// Effects are cleared before the type check, so a null or non-player character leaves no
		// stale player effects behind.
		playerReductionManager.setEffects(null);
		playerEffects = null;
		
		if (createdCharacter instanceof PlayerCharacter) {
			PlayerCharacter player = (PlayerCharacter) createdCharacter;
			GameGUI.player = player.getPlayer();
			playerEffects = player.getEffects();
			
			//make sure that music will fade out when the player is defeated
			if (scenarioMusic != null)
				player.addDefeatedListener(new DefeatedFadeAdapter(scenarioMusic));
			
			if (ambientMusic != null)
				player.addDefeatedListener(new DefeatedFadeAdapter(ambientMusic));
			
			// Both overloads are called: one takes the scenario character, the other the created
			// PlayerCharacter.
			playerMagePanel.setCharacter(playerCharacter);
			playerMagePanel.setCharacter(player);
			
			if (mageManager != null)
				mageManager.setPlayer(player);
			
			inventoryEffectsPanel.setPlayer(player);
			
			// This reads the field just assigned from the created character's Player data, not the
			// local PlayerCharacter variable that shadows it.
			mageColumnsPanel.setMageDimensions(GameGUI.player.mageRows, GameGUI.player.mageColumns);
			
			MageHUDDefeatAdapter adapter = new MageHUDDefeatAdapter(mageHUDPanel);
			player.addDefeatedListener(adapter);
			
			adapter = new MageHUDDefeatAdapter(inventoryEffectsPanel);
			player.addDefeatedListener(adapter);
			
			adapter = new MageHUDDefeatAdapter(mageColumnsPanel);
			player.addDefeatedListener(adapter);
			
			playerReductionManager.setEffects(playerEffects);
			
			if (currentScenario instanceof MageBattleScenario battle) {
				player.addDefeatedListener(new PlayerDefeatedAdapter(battle));
			}
			
			player.addPlayerItemListener(new PlayerItemListener() {
				@Override
				public void itemSet(Item item) {
					;//nothing to do
				}

				@Override
				public void itemDisplayed(Item item) {
					;//nothing to do
				}

				@Override
				public void itemUsed(Item usedItem) {
					//update the hint once an item has been used
					inventoryEffectsPanel.updateUseItemHint(currentScenario);
					// Every used item updates the hint. Only the one cake compared here also
					// removes the other character instantly and reports a defeat with a null
					// character to the mage manager.
					if (usedItem != Cake.FUCK_UP_ANYTHING_YOURE_LOOKING_AT_CAKE)
						return;
					
					//clear the other character and send a defeated message to the mage engine
					otherCharacterPanel.setInstantReplace();
					otherCharacterPanel.setCharacter(null);
					
					if (mageManager != null)
						mageManager.characterDefeated(null);
				}
			});
		}
		
		if (createdCharacter instanceof DialogManipulatingCharacter) {
			DialogManipulatingCharacter d = (DialogManipulatingCharacter) createdCharacter;
			dialogPanel.setDialogManipulatingCharacter(playerCharacter, d);
		}
	}
	
	/**
	 * Returns the current other {@link TalnovioCharacter} that can be delivered {@link Item}s
	 * and displayed by this {@link GameGUI}.
	 * @return the current other {@link TalnovioCharacter} that can be delivered {@link Item}s
	 * and displayed by this {@link GameGUI}
	 */
	public static TalnovioCharacter getOtherCharacter() {
		return otherCharacter;
	}
	
	/**
	 * Sets the current other {@link TalnovioCharacter} that will be delivered {@link Item}s and
	 * displayed by this {@link GameGUI} without waiting if the calling thread is not the
	 * dispatch thread.
	 * <p>This method does not request focus. If the new character is a {@link MageBattleCharacter}
	 * and a battle is running, then the {@link GameplayCard#MAGE} will be displayed.
	 * <p>If the calling thread is not the dispatch thread, the new character is not <code>null</code>
	 * and a battle is running, then this method waits to display the match start messages.
	 * @param otherCharacter the new other {@link TalnovioCharacter}
	 * @throws WrongThreadException if the calling {@link Thread} is no longer the gameplay {@link Thread}
	 * when it resumes
	 * @see DialogPanel#setDialogManipulatingCharacter(TalnovioCharacter, DialogManipulatingCharacter)
	 * @see MageManager#setEnemy(MageBattleCharacter)
	 */
	@SuppressWarnings("removal")
	public static void setOtherCharacter(TalnovioCharacter otherCharacter) {
		if (!EventQueue.isDispatchThread()) {
			EventQueue.invokeLater(() -> setOtherCharacter(otherCharacter));
			//mage match messages have to be displayed during the scenario thread
			if (otherCharacter != null && mageManager != null) {
				// Off the EDT, the first wait parks until some scenarioNotify arrives. The second
				// then holds the scenario thread for 1000 ms so the match start messages can be
				// shown; that hold is extended if the game is paused when it ends.
				scenarioWait0(0); //allow the GUI to get into a state to display this
				scenarioWait0(1000);
			}
			return;
		}
		
		GameGUI.otherCharacter = otherCharacter;
		character.Character createdCharacter = otherCharacter != null ? characterFactory.createCharacter(otherCharacter) : null;
		otherCharacterPanel.setCharacter(createdCharacter);
		enemyReductionManager.setEffects(null);
		
		if (createdCharacter instanceof MageBattleCharacter) {
			MageBattleCharacter enemy = (MageBattleCharacter) createdCharacter;
			if (mageManager != null) {
				mageManager.setEnemy(enemy);
				enemyMagePanel.setCharacter(otherCharacter);
				enemyMagePanel.setCharacter(enemy);
				
				inventoryEffectsPanel.setEnemy(enemy);
				enemyTraitsPanel.setCharacter(enemy);
				
				enemyReductionManager.setEffects(enemy.getEffects());
				
				// Only characters that are instant-defeat and not non-defeatable get this
				// listener. On defeat it removes them from the panel at once, without the usual
				// transition.
				if (!(createdCharacter instanceof NonDefeatableCharacter) && createdCharacter instanceof InstantDefeatCharacter)
					enemy.addDefeatedListener(defeatedCharacter -> {
						otherCharacterPanel.setInstantReplace();
						setOtherCharacter(null);
					});
				
				// The mage card is shown only while a battle's manager exists. A
				// MageBattleCharacter set outside a battle is displayed without the mage panels.
				GameplayCard.MAGE.switchTo();
			}
		}
		
		if (createdCharacter instanceof DialogManipulatingCharacter) {
			DialogManipulatingCharacter d = (DialogManipulatingCharacter) createdCharacter;
			dialogPanel.setDialogManipulatingCharacter(otherCharacter, d);
		}
	}
	
	/**
	 * Plays the {@link Music} for the current {@link Scenario}.
	 * @see AudioThread#addAudio
	 */
	public static void playScenarioMusic() {
		audioThread.addAudio(scenarioMusic);
	}
	
	/**
	 * Plays a given {@link SFXResource}.
	 * @param sfx the {@link SFXResource} to play
	 */
	public static void playSFX(SFXResource sfx) {
		sfxManager.playSFX(sfx);
	}
	
	/**
	 * Adds the given {@link ItemRecord} to the player's inventory
	 * and plays the record's sound effect.
	 * @param record the {@link ItemRecord} to add
	 * @see ItemRecord#addToInventory()
	 */
	public static void addToInventory(ItemRecord record) {
		if (record == null) {
			Logger.getGlobal().warning("Attempted to add null ItemRecord.");
			return;
		}
		
		record.addToInventory();
		addMessageEffect(new ItemCollectedParticle(record));
		
		SFXResource sfx = record.getInventoryAudio();
		playSFX(sfx);
	}
	
	/**
	 * Adds a specified number of {@link Item}s to the player's inventory
	 * and plays the item's sound effect.
	 * <p>If <code>quantity</code> is zero, then nothing happens.
	 * @param item the {@link Item} to add
	 * @param quantity the number of items to add
	 * @see #addToInventory(Item)
	 * @see #addToInventory(ItemRecord)
	 */
	public static void addToInventory(Item item, int quantity) {
		// Only zero is filtered out; a negative quantity still reaches ItemRecord.
		if (quantity == 0) //do not add item records with a quantity of 0
			return; 
		
		addToInventory(new ItemRecord(item, quantity));
	}
	
	/**
	 * Adds a single {@link Item} to the player's inventory
	 * and plays the item's sound effect.
	 * @param item the {@link Item} to add
	 * @see #addToInventory(Item, int)
	 * @see #addToInventory(ItemRecord)
	 */
	public static void addToInventory(Item item) {
		addToInventory(item, 1);
	}
	
	/**
	 * Returns the current {@link Background} if it has already been set, or
	 * <code>null</code> if no {@link Background} has been set yet.
	 * @return the current {@link Background} if it has already been set, or
	 * <code>null</code> if no {@link Background} has been set yet
	 * @see #setGameBackground(Background)
	 */
	public static Background getGameBackground() {
		return background;
	}
	
	/**
	 * Sets the current background to the given {@link Background}
	 * and plays the background's ambient SFX if applicable.
	 * <p>If the background is <code>null</code> the background is set to the missing
	 * icon URL.
	 * @param newBackground the new background to set
	 * @see #MISSING_ICON_URL
	 */
	public static void setGameBackground(Background newBackground) {
		if (!EventQueue.isDispatchThread()) {
			EventQueue.invokeLater(() -> setGameBackground(newBackground));
			return;
		}
		
		// The old icon and colour are reset first, so a colour background does not keep showing
		// the previous image.
		backgroundLabel.setIcon(null);
		backgroundLabel.setBackground(Color.BLACK);
		
		background = newBackground;
		// A title screen always gets ambient SFX, even if it is also a NoAmbientScenario. A null
		// background is passed through as well.
		if (!(currentScenario instanceof NoAmbientScenario) || currentScenario instanceof TitleScreen)
			sfxManager.playAmbientSFX(newBackground);
		
		//get the URL for the icon, or else a color for the label background
		URL location;
		if (newBackground == null) {
			location = MISSING_ICON_URL;
		}
		else if (newBackground.getColor() instanceof Color c) {
			// A colour background returns here, before the icon is made and before the explicit
			// repaint at the end of this method.
			backgroundLabel.setBackground(c);
			return;
		}
		else
			location = newBackground.getImageURL();
		
		//create the icon, set its parent and display it
		ImageFillIcon icon = new ImageFillIcon(location);
		icon.setParentComponent(backgroundLabel);
		backgroundLabel.setIcon(icon);
		
		//repaint the GUI to show the new background
		gameGUI.repaint();
	}
	
	/**
	 * Adds the specified number of experience points to the current player.
	 * <p>If the player gains a level, a level-up particle will be created.
	 * If <code>exp</code> is nonpositive, then nothing happens.
	 * @param exp the number of experience points to gain
	 * @see Player#addEXP(int)
	 */
	public static void addEXP(int exp) {
		if (exp <= 0)
			return;
		
		if (player == null) {
			Logger.getGlobal().warning("Attempted to add EXP to unset player data.");
			return;
		}
		
		addMessageEffect(new EXPParticle(exp));
		// The EXP particle is queued before the level-up particle. addEXP returning true means a
		// level was gained.
		if (player.addEXP(exp))
			addMessageEffect(new LevelUpParticle(playerCharacter, player.getLevel()));
	}
	
	/**
	 * Returns the {@link CharacterEffects} for the current player, or
	 * <code>null</code> if there is no player.
	 * @return the {@link CharacterEffects} for the current player, or
	 * <code>null</code> if there is no player
	 */
	public static CharacterEffects getPlayerEffects() {
		return playerEffects;
	}
	
	/**
	 * Does a fade transition. When called from a scenario {@link Thread}, this method blocks
	 * that {@link Thread} until it is notified.
	 * <p>The {@link FadeUI} fades towards the opposite of its current fading in value at a speed of 5.
	 * When fading out, the {@link FadeUI} fades back in once the fade out is done, and the
	 * scenario {@link Thread} is notified.
	 * @throws WrongThreadException if the calling scenario {@link Thread} is no longer the gameplay
	 * {@link Thread} when it resumes
	 * @see #scenarioNotify()
	 * @see FadeUI#addOnFadeDone(Runnable)
	 * @see FadeUI#setFadeSpeed(int)
	 */
	public static void doFadeTransition() {
		if (!EventQueue.isDispatchThread()) {
			EventQueue.invokeLater(GameGUI::doFadeTransition);
			scenarioWait0(0);
			return;
		}
		
		GameplayCard.DEFAULT_FOCUS_OWNER.switchTo();
		
		// The direction is toggled from the current one: fading in becomes fading out and the
		// reverse. Each call therefore reverses the previous transition.
		boolean fadingIn = !fadeUI.isFadingIn();
		fadeUI.setFadeSpeed(FadeUI.SLOW_FADE_SPEED);
		fadeUI.setFadingIn(fadingIn);
		
		inventoryEffectsPanel.updateUseItemHint(fadingIn ? currentScenario : null);
		quitHUDPanel.setVisible(fadingIn && currentScenario instanceof QuitScenario quit && quit.isShowQuit());
		
		if (fadingIn) {
			//replace the other character instantly when fading in
			otherCharacterPanel.setInstantReplace();
		}
		else {
			//fade back in and resume the scenario thread once the fade out is done
			fadeUI.addOnFadeDone(GameGUI::doFadeTransition);
			// Registered after the fade-back-in callback, so the fade in has already been started
			// when the scenario thread resumes. A fade in never registers a notify, so a scenario
			// thread that calls this while already faded out stays parked until something else
			// notifies it.
			fadeUI.addOnFadeDone(GameGUI::scenarioNotify);
		}
	}
	
	/**
	 * Sets a {@link TalnovioCharacter}'s pose. This method is a no-op
	 * if the specified character is not the current player or other character.
	 * <p>If the calling thread is not the Swing event-dispatch thread, this method returns
	 * without waiting.
	 * @param c the {@link TalnovioCharacter} character to set the pose of
	 * @param eyes the eyes image index
	 * @param eyebrows the eyebrows image index
	 * @param mouth the mouth image index
	 * @param leftArm the left arm image index
	 * @param rightArm the right arm image index
	 * @see #startGameplayThread(Runnable)
	 */
	public static void setPose(TalnovioCharacter c, int eyes, int eyebrows, int mouth, int leftArm, int rightArm) {
		if (!EventQueue.isDispatchThread()) {
			EventQueue.invokeLater(() -> setPose(c, eyes, eyebrows, mouth, leftArm, rightArm));
			return;
		}
		
		if (playerCharacter != null && playerCharacter.isEmote(c))
			playerCharacterPanel.updatePose(eyes, eyebrows, mouth, leftArm, rightArm, null);
		else if (otherCharacter != null && otherCharacter.isEmote(c))
			otherCharacterPanel.updatePose(eyes, eyebrows, mouth, leftArm, rightArm, null);
	}
	
	/**
	 * Resets a {@link TalnovioCharacter}'s pose back to its standing image. This method
	 * is a no-op if the specified character is not the current player or other character.
	 * <p>If the calling thread is not the Swing event-dispatch thread, this method returns
	 * without waiting.
	 * @param c the {@link TalnovioCharacter} whose pose is reset
	 * @see #setPose(TalnovioCharacter, int, int, int, int, int)
	 */
	public static void resetPose(TalnovioCharacter c) {
		if (!EventQueue.isDispatchThread()) {
			EventQueue.invokeLater(() -> resetPose(c));
			return;
		}
		
		if (playerCharacter != null && playerCharacter.isEmote(c))
			playerCharacterPanel.resetPose();
		else if (otherCharacter != null && otherCharacter.isEmote(c))
			otherCharacterPanel.resetPose();
	}
	
	/**
	 * Sets the {@link Item} displayed on the {@link PlayerCharacterPanel}. Setting the display
	 * item to <code>null</code> clears the display item.
	 * <p>If the calling thread is not the Swing event-dispatch thread, this method returns
	 * without waiting.
	 * @param item the new {@link Item} to display, or <code>null</code> to clear
	 * @see PlayerCharacterPanel#setPlayerItem(Item)
	 * @see #startGameplayThread(Runnable)
	 */
	public static void setPlayerItem(Item item) {
		if (!EventQueue.isDispatchThread()) {
			EventQueue.invokeLater(() -> setPlayerItem(item));
		}
		else
			playerCharacterPanel.setPlayerItem(item);
	}
	
	/**
	 * Displays a line of dialog in the GUI and adds it to the log.
	 * <p>The specified {@link TalnovioCharacter} talks while the line is displayed, unless the
	 * line is a thought starting with a parenthesis.
	 * <p>If the calling thread is not the Swing event-dispatch thread, this method will wait for
	 * the estimated time to read the line. The estimated time is the length of the line multiplied
	 * by {@link #FRAME_PERIOD}.
	 * @param c the {@link TalnovioCharacter} speaking the dialog
	 * @param addedWait the additional wait time to be added to the dialog read duration
	 * in scenario threads, or -1 to wait indefinitely
	 * @param dialog the dialog text
	 * @throws NullPointerException if <code>dialog</code> is null
	 * @see #playerCharacterPanel
	 * @see #startGameplayThread(Runnable)
	 */
	private static void setDialog0(TalnovioCharacter c, int addedWait, String dialog) {
		// FRAME_PERIOD is 16 by integer division, so a 30-character line gives 30 * 16 = 480 ms.
		// With addedWait 250 the scenario thread waits 730 ms; with addedWait -1 it waits 0 ms,
		// which means indefinitely until notified.
		int dialogDuration = dialog.length() * FRAME_PERIOD;
		Runnable dialogRunnable = () -> setDialog0(c, -1, dialog);
		
		if (!EventQueue.isDispatchThread()) {
			// The queued runnable passes -1 only to reach the EDT branch, which never reads
			// addedWait.
			EventQueue.invokeLater(dialogRunnable);
			//wait 0 for a notification
			scenarioWait0(addedWait != -1 ? addedWait + dialogDuration : 0);
			return;
		}
		
		//if a fade is in progress, wait for it to finish
		if (!fadeUI.isFadeDone())
			fadeUI.addOnFadeDone(dialogRunnable);
		else {
			// Reached only once no fade is running; otherwise the whole line is re-run from the
			// fade-done callback. In that case the log entry, tally and talking start after the
			// fade, not during it.
			pausePanel.getLogListModel().addToLog(c, dialog);
			StatsData.addTally(MaxStat.FAVORITE_CHARACTER, c, dialog.length());
			dialogPanel.setCharacter(c);
			dialogPanel.setText(dialog);
			GameplayCard.DIALOG.switchTo();
			
			// Lines starting with a parenthesis are thoughts. They are logged and shown, but
			// neither character panel plays the talking animation.
			if (dialog.startsWith("("))
				return;
			
			if (playerCharacter != null && playerCharacter.isEmote(c))
				playerCharacterPanel.talk(dialogDuration);
			else if (otherCharacter != null && otherCharacter.isEmote(c))
				otherCharacterPanel.talk(dialogDuration);
		}
	}
	
	/**
	 * Displays lines of dialog in the GUI one after another and adds them to the log.
	 * <p>If the calling thread is not the Swing event-dispatch thread, this method will wait for
	 * the estimated time to read each line. The estimated time is the length of the line multiplied
	 * by {@link #FRAME_PERIOD}.
	 * @param c the {@link TalnovioCharacter} speaking the dialog
	 * @param dialog the dialog strings to display
	 * @param addedWait the additional wait time to be added to the dialog read duration
	 * in scenario threads, or -1 to wait indefinitely
	 * @throws WrongThreadException if the calling scenario {@link Thread} is no longer the gameplay
	 * {@link Thread} when it resumes
	 * @see #playerCharacterPanel
	 * @see #startGameplayThread(Runnable)
	 */
	@Deprecated(forRemoval = true)
	public static void setDialog(TalnovioCharacter c, int addedWait, String... dialog) {
		for (String d : dialog)
			setDialog0(c, addedWait, d);
	}
	
	/**
	 * Displays lines of dialog in the GUI one after another and adds them to the log,
	 * waiting indefinitely for each line in scenario threads.
	 * @param c the {@link TalnovioCharacter} speaking the dialog
	 * @param dialog the dialog strings to display
	 * @throws WrongThreadException if the calling scenario {@link Thread} is no longer the gameplay
	 * {@link Thread} when it resumes
	 * @see #setDialog(TalnovioCharacter, int, String...)
	 * @see #playerCharacterPanel
	 * @see #startGameplayThread(Runnable)
	 */
	@Deprecated(forRemoval = true)
	public static void setDialog(TalnovioCharacter c, String... dialog) {
		setDialog(c, -1, dialog);
	}
	
	/**
	 * Displays a localized line of dialog in the GUI and adds it to the log.
	 * <p>If the calling thread is not the Swing event-dispatch thread, this method will wait for
	 * the estimated time to read the line. The estimated time is the length of the line multiplied
	 * by {@link #FRAME_PERIOD}.
	 * @param c the {@link TalnovioCharacter} speaking the dialog
	 * @param addedWait the additional wait time to be added to the dialog read duration
	 * in scenario threads, or -1 to wait indefinitely
	 * @param dialog the dialog to localize with no arguments
	 * @throws NullPointerException if <code>dialog</code> is null
	 * @see #playerCharacterPanel
	 * @see #startGameplayThread(Runnable)
	 */
	public static void setDialog(TalnovioCharacter c, int addedWait, I18N dialog) {
		setDialog0(c, addedWait, dialog.toString());
	}
	
	/**
	 * Displays a localized line of dialog in the GUI and adds it to the log,
	 * waiting indefinitely in scenario threads.
	 * @param c the {@link TalnovioCharacter} speaking the dialog
	 * @param dialog the dialog to localize with no arguments
	 * @throws NullPointerException if <code>dialog</code> is null
	 * @see #setDialog(TalnovioCharacter, int, I18N)
	 * @see #playerCharacterPanel
	 * @see #startGameplayThread(Runnable)
	 */
	public static void setDialog(TalnovioCharacter c, I18N dialog) {
		setDialog(c, -1, dialog);
	}
	
	/**
	 * Adds a {@link Component} to the particle panel of this game.
	 * <p>If the calling {@link Thread} is not the Swing event dispatch {@link Thread},
	 * this method returns without waiting.
	 * <p>This method does not request focus. This method does not perform a check on the passed
	 * references.
	 * @param effectComponent the effect {@link Component}
	 * @param relX the relative x-position (range [0.0, 1.0])
	 * @param relY the relative y-position (range [0.0, 1.0])
	 * @see ParticlePanel
	 */
	public static void addParticleEffect(Component effectComponent, double relX, double relY) {
		if (!EventQueue.isDispatchThread()) {
			EventQueue.invokeLater(() -> addParticleEffect(effectComponent, relX, relY));
			return;
		}
		
		RelativePointSupplier s = new RelativePointSupplier(gameGUI, relX, relY);
		particlesPanel.add(effectComponent, s);
	}
	
	/**
	 * Adds a {@link Component} to the particle panel of this game at the
	 * standard message position.
	 * <p>If the calling {@link Thread} is not the Swing event dispatch {@link Thread},
	 * this method returns without waiting.
	 * <p>This method does not request focus. This method does not perform a check on the passed
	 * references.
	 * @param messageComponent the message {@link Component}
	 * @see ParticlePanel
	 * @see #addParticleEffect(Component, double, double)
	 */
	public static void addMessageEffect(Component messageComponent) {
		TalnovioCharacter player = getPlayerCharacter();
		// With a player character, messages appear at (0.2, 0.5), toward the player's side.
		// Without one, they appear at the centre (0.5, 0.5).
		double particlesX = player != null ? PLAYER_PARTICLES_X : DEFAULT_PARTICLES_POSITION;
		double particlesY = player != null ? 0.5 : DEFAULT_PARTICLES_POSITION;
		
		addParticleEffect(messageComponent, particlesX, particlesY);
	}

	/**
	 * Adds a string message to the {@link ParticlePanel} for this game.
	 * @param message the message to display
	 * @see #addMessageEffect(Component)
	 * @see MessageParticle
	 * @see #broadcastMessage(I18N) 
	 */
	@Deprecated
	public static void broadcastMessage(String message) {
		addMessageEffect(new MessageParticle(message));
	}

	/**
	 * Adds a string message to the {@link ParticlePanel} for this game, wrapping
	 * text in parentheses.
	 * @param thought the thought to display
	 * @see #broadcastMessage(String)
	 * @see #broadcastMessage(I18N)
	 * @see MessageParticle
	 */
	@Deprecated
	public static void broadcastThought(String thought) {
		broadcastMessage("(" + thought + ")");
	}
	
	/**
	 * Adds a string message to the {@link ParticlePanel} for this game.
	 * @param message the message to display
	 * @see #addMessageEffect(Component)
	 * @see MessageParticle
	 * @see #broadcastMessage(String)
	 */
	public static void broadcastMessage(I18N message) {
		addMessageEffect(new MessageParticle(message.toString()));
	}
	
	/**
	 * Adds a string thought to the {@link ParticlePanel} for this game, wrapping
	 * text in parentheses.
	 * @param thought the thought to display
	 * @see #broadcastThought(String)
	 * @see #broadcastMessage(I18N)
	 * @see MessageParticle
	 */
	public static void broadcastThought(I18N thought) {
		addMessageEffect(new MessageParticle("(" + thought + ")"));
	}
	
	/**
	 * Indicates to this class that the scenario has been completed.
	 * <p>The GUI fades out; after the fade transition is complete, the next scenario
	 * will be set and a new thread will start.
	 * @param nextScenario the next {@link Scenario} set after the transition
	 * @see #setNextScenario(Scenario)
	 * @see #fadeUIPropertyChange(PropertyChangeEvent)
	 */
	public static void scenarioDone(Scenario nextScenario) {
		if (gameGUI == null)
			return; //the GUI has not been created
		EventQueue.invokeLater(GameplayCard.DEFAULT_FOCUS_OWNER::switchTo);
		
		//if the thread calling this method is not the Swing dispatch thread,
		//invoke this method in a new invokeLater
		if (!EventQueue.isDispatchThread()) {
			/*
			 * If the current mage battle is over, generate some delay
			 * so that the player can see the final scores.
			 */
			if (currentScenario instanceof MageBattleScenario battle) {
				//only count a battle that has been completed
				if (!battle.isMageIncomplete()) {
					StatsData.addTally(TallyStat.BATTLES_WON);
					addEXP(mageManager.getCachedEXP());
					EventQueue.invokeLater(enemyMagePanel::allClear);
					mageManager.stop();
					// The 2000 ms wait runs on the scenario thread before the EDT work is queued.
					// This keeps the final scores visible before the fade out starts. The tally
					// and EXP are given only for a completed battle.
					scenarioWait0(2000);
				}
			}
			
			// Re-enters on the EDT, so the focus switch at the top of this method is queued a
			// second time. That is harmless because that card returns early once its button is
			// showing.
			EventQueue.invokeLater(() -> scenarioDone(nextScenario));
			return;
		}
		
		// This marks the scenario being left as played. It feeds isPlayed, which setNextScenario
		// checks to show the mage tutorial key panel only on a first run.
		currentScenario.played();
		particlesPanel.removeAll();
		
		//clear effects
		playerReductionManager.setEffects(null);
		enemyReductionManager.setEffects(null);
		inventoryEffectsPanel.reset();
		inventoryEffectsPanel.setVisible(false);
		mageHUDPanel.setVisible(false);
		
		//fade out any ending ambient SFX if this is a scenario that ends ambient sound
		if (nextScenario instanceof NoAmbientScenario)
			sfxManager.fadeOutAllAmbientSFX();
		
		fadeUI.setFadeSpeed(FadeUI.SLOW_FADE_SPEED);
		fadeUI.setFadingIn(false);
		fadeUI.addOnFadeDone(() -> setNextScenario(nextScenario));
		
		//if the next scenario replaces the old music, fade out and null the music fields
		if (scenarioMusic != null && scenarioMusic.isReplace(nextScenario)) {
			// Music that is not replaced keeps playing and stays in scenarioMusic, which makes
			// startScenarioMusic skip starting anything for the next scenario.
			scenarioMusic.fadeOut();
			scenarioMusic = null;
		}
		
		// currentScenario is still the scenario being left here; it is only replaced at the end of
		// setNextScenario after the fade out.
		if (ambientMusic != null && ambientMusic.isReplace(currentScenario, nextScenario)) {
			ambientMusic.fadeOut();
			ambientMusic = null;
		}
	}
	
	/**
	 * Indicates to this class that the scenario for the given {@link TalnovioScenario}
	 * has been completed.
	 * <p>This method calls {@link #scenarioDone(Scenario)}.
	 * @param nextScenario the next set {@link TalnovioScenario} set after the transition
	 * @see #scenarioDone(Scenario)
	 * @see ScenarioData#getScenario(TalnovioScenario)
	 */
	public static void scenarioDone(TalnovioScenario nextScenario) {
		scenarioDone(ScenarioData.getScenario(nextScenario));
	}
	
	/**
	 * Sets the next scenario to be a {@link MapScenario} with the given {@link MapZone}.
	 * @param zone the {@link MapZone} to set
	 * @see #scenarioDone(Scenario)
	 * @see #scenarioDone(TalnovioScenario) 
	 */
	public static void scenarioDone(MapZone zone) {
		scenarioDone(new MapScenario(zone));
	}
	
	/**
	 * Sets the next scenario to be the map scenario of the current map zone.
	 * @throws IllegalStateException if the current scenario has no map zone
	 * @see #scenarioDone(MapZone)
	 * @see #scenarioDone(TalnovioScenario)
	 */
	public static void scenarioDone() {
		// Throws when the current scenario has no map zone. Callers must only use this from
		// scenarios that belong to a map.
		if (currentScenario.getMapZone() instanceof MapZone zone) {
			scenarioDone(zone);
		}
		else
			throw new IllegalStateException(currentScenario.getClass() + " has no map zone.");
	}
	
	/**
	 * Sets the specified next scenario on the Swing event-dispatch thread.
	 * @param nextScenario the next {@link Scenario} to set
	 * @see #fadeUIPropertyChange(PropertyChangeEvent)
	 * @see #scenarioDone()
	 * @see #scenarioDone(MapZone)
	 * @see #scenarioDone(TalnovioScenario)
	 * @see #scenarioDone(Scenario)
	 */
	private static void setNextScenario(Scenario nextScenario) {
		// The unblocker always unparks whatever thread is the gameplay thread when it fires. If it
		// were still registered, an unpause after this point would wake the new scenario thread,
		// not the old one.
		pausePanel.removePropertyChangeListener("paused", UNPAUSE_THREAD_UNBLOCKER); //the old thread must not resume
		pausePanel.setPaused(false);
		
		characterFactory = nextScenario.createCharacterFactory();
		playerReductionManager.setEffects(null);
		enemyReductionManager.setEffects(null);
		// The player manager is swapped for a fresh instance after its effects are cleared, while
		// the enemy manager is final and only cleared. pauseChanged always uses whichever player
		// instance is current.
		playerReductionManager = new EffectReductionManager();
		
		TalnovioCharacter.resetUnknownNames();
		// The old manager is stopped and detached from the columns panel before the field is
		// cleared, so it no longer receives mage events from the next battle.
		if (mageManager != null) {
			mageManager.stop();
			mageColumnsPanel.removeMageListener(mageManager);
			mageManager = null;
		}
		
		mageColumnsPanel.setMageRecorder(null);
		
		//autosave depending on the type of the next scenario
		switch (nextScenario) {
			// Case order matters: a NoAutosaveScenario is never saved, even if it is also a
			// MapScenario. A map scenario writes both autosaves by falling through to the default
			// case, and every other scenario writes only the game-over autosave. A null scenario
			// would throw here, but createCharacterFactory above already dereferences it.
			case NoAutosaveScenario s: break; //no autosave
			case MapScenario s: SaveFile.save(SaveFile.AUTOSAVE, nextScenario); //fall through
			default: SaveFile.save(SaveFile.GAME_OVER_AUTOSAVE, nextScenario);
		}
		
		if (nextScenario instanceof TitleScreen)
			pausePanel.getLogListModel().clear();
		else
			pausePanel.getLogListModel().newScenario(nextScenario);
		
		mageHUDPanel.setVisible(true);
		inventoryEffectsPanel.setVisible(true);
		inventoryEffectsPanel.updateUseItemHint(nextScenario);
		// The HUD is rebuilt from empty for every scenario. The tutorial, mage, quit and scenario
		// HUD components are added in that order, depending on which interfaces the scenario
		// implements.
		hudPanel.removeAll();
		hudComponent = null;
		
		Tutorial tutorial = nextScenario.getTutorial();
		if (tutorial != null) {
			tutorialTitleLabel.setText(tutorial.getName());
			tutorialTextArea.setText(tutorial.getDescription());
			controlsList.setListData(tutorial.getControls());
			hudPanel.add(tutorialHUDPanel);
		}
		
		if (nextScenario instanceof MageBattleScenario) {
			MageBattleScenario battle = (MageBattleScenario) nextScenario;
			StatsData.addTally(TallyStat.TOTAL_BATTLES);
			mageManager = battle.createMageManager();
			mageManager.addPropertyChangeListener(enemyMagePanel);
			mageManager.addPropertyChangeListener(mageScorePanel);
			battle.setNewMageSeed();
			mageColumnsPanel.addMageListener(mageManager);
			mageColumnsPanel.setColumnsFactory(battle.createColumnFactory());
			mageColumnsPanel.setSelectionModel(battle.createListSelectionModel(mageColumnsPanel));
			
			mageRecording = battle.createMageRecorder();
			mageColumnsPanel.setMageRecorder(mageRecording);
			
			mageColumnsPanel.setVisible(true); //hidden by a defeat in the last battle
			playerMagePanel.setVisible(false);
			enemyMagePanel.setVisible(false);
			enemyTraitsPanel.setVisible(false);
			
			// The tutorial key panel and animation are used only on a first run, because
			// scenarioDone marks a scenario played before the next one is set.
			boolean isTutorial = nextScenario instanceof MageTutorial && !nextScenario.isPlayed();
			mageKeyPanel.setVisible(isTutorial);
			MatchAnimation animation = MatchAnimation.DEFAULT;
			if (isTutorial)
				animation = MatchAnimation.TUTORIAL;
			else if (nextScenario instanceof MageDemoScenario)
				animation = MatchAnimation.NO_ANIMATION;
			
			mageColumnsPanel.setMatchAnimation(animation);
			mageScorePanel.reset();
			
			if (nextScenario instanceof MageDemoScenario) {
				MageDemoScenario demo = (MageDemoScenario) nextScenario;
				demo.startMagePlayback(mageColumnsPanel);
			}
			
			hudPanel.add(mageHUDPanel);
			GameplayCard.MAGE.switchTo();
		}
		
		if (nextScenario instanceof QuitScenario) {
			QuitScenario quit = (QuitScenario) nextScenario;
			quitHUDPanel.setVisible(quit.isShowQuit());
			hudPanel.add(quitHUDPanel);
		}
		
		if (nextScenario instanceof HUDComponentScenario) {
			HUDComponentScenario hcs = (HUDComponentScenario) nextScenario;
			hudComponent = hcs.getHUDComponent();
			hudPanel.add(hudComponent);
			// Focus is requested later because the component has only just been added and is not
			// yet laid out or showing.
			EventQueue.invokeLater(hudComponent::requestFocusInWindow);
		}
		
		otherCharacterPanel.setInstantReplace();
		
		//clear the ParticlePanel cache
		particlesPanel.clearCache();
		
		// The fast fade in starts only now, after the HUD and panels for the new scenario are in
		// place.
		fadeUI.setFadeSpeed(FadeUI.FAST_FADE_SPEED);
		fadeUI.setFadingIn(true);
		
		startScenarioMusic(nextScenario);
		
		// Set before the gameplay thread starts, because that thread and its EDT follow-up read
		// currentScenario. The character setters also read it, for example the MageBattleScenario
		// check in setPlayerCharacter.
		currentScenario = nextScenario;
		startGameplayThread(nextScenario);
	}
	
	/**
	 * Starts the music for the given {@link Scenario} if no scenario music is set:
	 * the music of a {@link MusicScenario}, or else the ambient music of the scenario's dungeon.
	 * @param nextScenario the new {@link Scenario} after fading out
	 */
	private static void startScenarioMusic(Scenario nextScenario) {
		// A non-null field means either the current music carries over or a fade out has not
		// cleared it. In both cases the next scenario's music is not started.
		if (scenarioMusic != null) //don't start any new music until the old music is done fading out
			return;
		
		if (nextScenario instanceof MusicScenario) {
			MusicScenario ms = (MusicScenario) nextScenario;
			scenarioMusic = ms.getMusic();
			
			//play the music now
			if (scenarioMusic.isPlayImmediately())
				playScenarioMusic();
		}
		else if (!(nextScenario instanceof NoAmbientScenario)) {
			Dungeon dungeon = nextScenario.getMapZone() instanceof MapZone mz ? mz.getDungeon() : null;
				
			//create a new ambient dungeon theme if necessary
			if (ambientMusic == null && dungeon != null)
				ambientMusic = new AmbientMusic(dungeon);

			//play the theme if applicable
			if (ambientMusic != null && ambientMusic.playNext())
				audioThread.addAudio(ambientMusic);
		}
	}

	/**
	 * Starts a new gameplay {@link Thread} that calls {@link Runnable#run()} on the given
	 * {@link Runnable}. The old gameplay {@link Thread} is unparked; once it resumes waiting
	 * it is no longer the gameplay {@link Thread} and quits.
	 * @param runnable the {@link Runnable} to run in the gameplay {@link Thread}
	 * @see #scenarioWait(int)
	 */
	public static void startGameplayThread(Runnable runnable) {
		// The old thread is captured before the field is replaced. It is unparked only after the
		// new thread is published, so it wakes, fails the gameplay-thread check in scenarioWait0
		// and quits. Unparking a null thread has no effect, so the first call is harmless.
		Thread old = gameplayThread;
		
		gameplayThread = Thread.ofVirtual().start(new Runnable() {
			
			/**
			 * Runs the {@link Runnable} and then does some Swing stuff on the EDT.
			 */
			@Override
			public void run() {
				try {
					// The EDT follow-up is queued only when the scenario returns normally. A
					// replaced thread skips it, so it cannot change focus or panels for the newer
					// scenario.
					runnable.run();
					EventQueue.invokeLater(this::edt);
				}
				catch (WrongThreadException ex) {
					//this thread has been replaced by a newer gameplay thread
					Logger.getGlobal().log(Level.FINE, "Gameplay thread quit.", ex);
				}
			}
			
			/**
			 * Switches to the {@link GameplayCard#DEFAULT_FOCUS_OWNER}
			 * and updates the use item hint and quit panels for the current scenario.
			 * @see #scenarioDone(TalnovioScenario)
			 */
			private void edt() {
				if (!(currentScenario instanceof MageBattleScenario))
					GameplayCard.DEFAULT_FOCUS_OWNER.switchTo();
				
				inventoryEffectsPanel.updateUseItemHint(currentScenario);
				quitHUDPanel.setVisible(currentScenario instanceof QuitScenario quit && quit.isShowQuit());
			}
		});
		
		//let the old thread find out that it has been replaced
		LockSupport.unpark(old);
	}
	
	/**
	 * Returns the {@link Scenario} these classes are currently running.
	 * @return the {@link Scenario} these classes are currently running
	 */
	public static Scenario getCurrentScenario() {
		return currentScenario;
	}
	
	/**
	 * Creates a new {@link GameGUI} and calls {@link #setNextScenario(Scenario)}
	 * with the {@link #currentScenario}, and disposes the old GUI.
	 */
	public static void regenerateGUI() {
		// The old window's bounds are saved before dispose, while it still exists.
		if (gameGUI != null) {
			saveWindowBounds();
			gameGUI.dispose();
		}
		
		//clear resource bundle caches used by this object
		ResourceBundle.clearCache();
		// Resource bundle caches are cleared first, so the new components load their strings again
		// rather than reusing cached bundles.
		gameGUI = new GameGUI();
		gameGUI.setFullscreen(ConfigurationData.isFullscreen());
		// Rebuilding re-runs setNextScenario for the same scenario. This restarts its gameplay
		// thread; the previous thread quits on its next wake.
		setNextScenario(currentScenario);
	}
	
	/**
	 * Toggles the fullscreen option as indicated by {@link ConfigurationData#isFullscreen()}.
	 * @see #setFullscreen(boolean) 
	 */
	public static void toggleFullscreen() {
		//toggle the fullscreen property and update the GUI if necessary
		boolean fullscreen = !ConfigurationData.isFullscreen();
		ConfigurationData.setFullscreen(fullscreen);
		saveWindowBounds(); //fullscreen config has changed
		gameGUI.setFullscreen(fullscreen);
	}
	
	/**
	 * Sets the GUI as fullscreen or windowed and shows it.
	 * This method is called from {@link #regenerateGUI()} and {@link #toggleFullscreen()}.
	 * @param fullscreen flag for whether the fullscreen should be active
	 * @apiNote On Windows operating systems, an undecorated, always-on-top window covering the screen
	 * is used instead of fullscreen exclusive mode.
	 */
	private void setFullscreen(boolean fullscreen) {
		Rectangle bounds = ConfigurationData.getWindowBounds();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		
		// Only non-Windows systems use exclusive fullscreen through the graphics device; passing
		// null leaves fullscreen mode.
		if (!Settings.WINDOWS)
			DEFAULT_SCREEN_DEVICE.setFullScreenWindow(fullscreen ? this : null);
		else {
			//on Windows, dispose the window so that its decorations can be changed
			Component focus = getFocusOwner();
			
			// The window is disposed first because decorations can only be changed on a window
			// that is not displayable.
			dispose();
			setAlwaysOnTop(fullscreen);
			setUndecorated(fullscreen);
			
			//cover the whole screen, one pixel taller than the screen height
			if (fullscreen) {
				bounds = new Rectangle(screenSize);
				// For example, a 1920x1080 screen gives window bounds of 1920x1081.
				bounds.height++;
			}
			
			// Focus is requested later, after the window has been shown again.
			if (focus != null)
				EventQueue.invokeLater(focus::requestFocusInWindow);
		}
		
		//set the bounds
		if (bounds != null)
			setBounds(bounds);
		else {
			setLocationRelativeTo(null);
			setSize(screenSize);
		}

		//(re)show the window
		setVisible(true);
	}
	
	/**
	 * Quits this game once the fade out is done.
	 */
	public static void quitGame() {
		// The quit callback is registered before the fade out starts, so it runs when that fade
		// completes.
		fadeUI.addOnFadeDone(GameGUI::quitGame0);
		fadeUI.setFadeSpeed(FadeUI.FAST_FADE_SPEED);
		fadeUI.setFadingIn(false);
	}
	
	/**
	 * Quits the game without fading.
	 */
	static void quitGame0() {
		saveWindowBounds();
		// Bounds and configuration are saved before the exit; the shutdown hook registered in main
		// then closes the clients.
		System.exit(0);
	}
	
	/**
	 * Saves the window bounds and the configuration file of the game.
	 */
	private static void saveWindowBounds() {
		// Window bounds are stored only while windowed. The configuration file is written in every
		// case.
		if (!ConfigurationData.isFullscreen()) //do not store new bounds for fullscreen mode
			ConfigurationData.setWindowBounds(gameGUI.getBounds());
		
		SaveFile.save(SaveFile.CONFIG, null);
	}

	/**
	 * Returns the {@link MageRecording} of the most recent battle.
	 * @return the current {@link MageRecording}
	 */
	static MageRecording getMageRecording() {
		return mageRecording;
	}
	
	/**
	 * Returns the scenario HUD {@link Component}.
	 * This HUD component is not <code>null</code> only during the display of its
	 * matching {@link HUDComponentScenario}.
	 * @return the scenario HUD {@link Component}
	 * @see #hudComponent
	 * @see HUDComponentScenario#getHUDComponent()
	 */
	static Component getHUDComponent() {
		return hudComponent;
	}
	
	/**
	 * Gets the key-bound {@link Action} of the {@link PlayerCharacterPanel} for the given control.
	 * @param key the key pressed input
	 * @return the {@link Action} to invoke, or <code>null</code> for no action
	 * @see PlayerCharacterPanel#getActionMap()
	 */
	public static Action getPlayerAction(Control key) {
		return playerCharacterPanel.getActionMap().get(key);
	}
	
	/**
	 * This method is called from within the constructor to initialize the form. WARNING: Do NOT modify this code. The content of this method is always regenerated by the Form Editor.
	 */
    @SuppressWarnings({"unchecked", "rawtypes", "SleepWhileInLoop"})
    private void initComponents() {

        fadeUI = new FadeUI();
        mageHUDPanel = new javax.swing.JPanel();
        mageCharactersPanel = new javax.swing.JPanel();
        outerPlayerPanel = new javax.swing.JPanel();
        playerMagePanel = new mage.MageCharacterPanel();
        mageScorePanel = new mage.MageScorePanel();
        playerFiller = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 32767));
        outerEnemyPanel = new javax.swing.JPanel();
        enemyMagePanel = new mage.MageCharacterPanel();
        enemyTraitsPanel = new mage.MageTraitsPanel();
        enemyFiller = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 32767));
        mageKeyPanel = new mage.MageTutorialPanel();
        quitHUDPanel = new javax.swing.JPanel();
        quitPanel = new core.ControlListCellRenderer();
        gameBackgroundUI = new GameBackgroundUI();
        tutorialHUDPanel = new javax.swing.JPanel();
        tutorialLayer = new javax.swing.JLayer();
        tutorialPanel = new javax.swing.JPanel();
        tutorialTitleLabel = new javax.swing.JLabel();
        tutorialTextArea = new javax.swing.JTextArea();
        controlsList = new javax.swing.JList<>();
        controlListCellRenderer = new core.ControlListCellRenderer();
        fadeLayer = new javax.swing.JLayer();
        pausePanel = new pause.PausePanel();
        inventoryEffectsPanel = new core.InventoryEffectsPanel();
        gameplayFocusPanel = new javax.swing.JPanel();
        fillerPanel = new javax.swing.JPanel();
        gameplayCardPanel = new javax.swing.JPanel();
        defaultFocusOwnerPanel = new javax.swing.JPanel();
        defaultFocusOwner = new javax.swing.JButton();
        outerDialogPanel = new javax.swing.JPanel();
        dialogPanel = new core.DialogPanel();
        dialogBottomFiller = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 32767));
        outerMagePanel = new javax.swing.JPanel();
        mageColumnsPanel = new mage.MageColumnsPanel();
        particlesPanel = new particle.ParticlePanel();
        hudPanel = new javax.swing.JPanel();
        charactersPanel = new javax.swing.JPanel();
        playerCharacterPanel = new core.PlayerCharacterPanel();
        otherCharacterPanel = new core.OtherCharacterPanel();
        backgroundPanel = new javax.swing.JPanel();
        backgroundLabel = new javax.swing.JLabel();

        // The fade listener is attached before the constructor sets the fade to 255, so the fade
        // layer is made visible from the start.
        fadeUI.addPropertyChangeListener(this::fadeUIPropertyChange);

        mageHUDPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 5, 5, 5));
        mageHUDPanel.setOpaque(false);
        mageHUDPanel.setLayout(new java.awt.GridLayout(2, 1));

        mageCharactersPanel.setOpaque(false);
        mageCharactersPanel.setLayout(new java.awt.GridLayout(1, 0));

        outerPlayerPanel.setOpaque(false);
        outerPlayerPanel.setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        outerPlayerPanel.add(playerMagePanel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        outerPlayerPanel.add(mageScorePanel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        outerPlayerPanel.add(playerFiller, gridBagConstraints);

        mageCharactersPanel.add(outerPlayerPanel);

        outerEnemyPanel.setOpaque(false);
        outerEnemyPanel.setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        outerEnemyPanel.add(enemyMagePanel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        outerEnemyPanel.add(enemyTraitsPanel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        outerEnemyPanel.add(enemyFiller, gridBagConstraints);

        mageCharactersPanel.add(outerEnemyPanel);

        mageHUDPanel.add(mageCharactersPanel);
        mageHUDPanel.add(mageKeyPanel);

        quitHUDPanel.setOpaque(false);
        quitHUDPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        quitPanel.setControl(Control.QUIT);
        quitHUDPanel.add(quitPanel);

        tutorialHUDPanel.setOpaque(false);
        tutorialHUDPanel.setLayout(new java.awt.GridBagLayout());

        tutorialLayer.setUI(gameBackgroundUI);

        tutorialPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
        tutorialPanel.setOpaque(false);
        tutorialPanel.setLayout(new java.awt.BorderLayout(0, 5));

        tutorialTitleLabel.setFont(FONT_MANAGER.getGameFont());
        tutorialTitleLabel.setForeground(java.awt.Color.white);
        tutorialPanel.add(tutorialTitleLabel, java.awt.BorderLayout.PAGE_START);

        tutorialTextArea.setEditable(false);
        tutorialTextArea.setColumns(25);
        tutorialTextArea.setFont(FONT_MANAGER.getSmallFont());
        tutorialTextArea.setForeground(java.awt.Color.white);
        tutorialTextArea.setLineWrap(true);
        tutorialTextArea.setWrapStyleWord(true);
        tutorialTextArea.setFocusable(false);
        tutorialTextArea.setOpaque(false);
        tutorialPanel.add(tutorialTextArea, java.awt.BorderLayout.CENTER);

        controlsList.setBorder(null);
        controlsList.setFont(FONT_MANAGER.getSmallFont());
        controlsList.setForeground(java.awt.Color.white);
        controlsList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        controlsList.setCellRenderer(controlListCellRenderer);
        controlsList.setFocusable(false);
        controlsList.setOpaque(false);
        tutorialPanel.add(controlsList, java.awt.BorderLayout.PAGE_END);

        tutorialLayer.setView(tutorialPanel);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 10);
        tutorialHUDPanel.add(tutorialLayer, gridBagConstraints);

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("META-INF/metadata"); // NOI18N
        setTitle(bundle.getString("talnovio.name")); // NOI18N
        setBackground(java.awt.Color.black);
        setLocation(new java.awt.Point(0, 0));
        // 976 by 549 keeps roughly the 16:9 shape of the 1080-pixel-high native assets.
        setMinimumSize(new java.awt.Dimension(976, 549));
        addWindowFocusListener(new java.awt.event.WindowFocusListener() {
            public void windowGainedFocus(java.awt.event.WindowEvent evt) {
                formWindowGainedFocus(evt);
            }
            public void windowLostFocus(java.awt.event.WindowEvent evt) {
                formWindowLostFocus(evt);
            }
        });
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        // Swing paints lower-index children above later ones. Here the fade layer added first
        // covers everything, and the background added last lies at the bottom.
        getContentPane().setLayout(new javax.swing.OverlayLayout(getContentPane()));

        fadeLayer.setUI(fadeUI);
        fadeLayer.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                fadeLayerMouseClicked(evt);
            }
        });
        getContentPane().add(fadeLayer);

        pausePanel.addPropertyChangeListener(this::pauseChanged);

        getContentPane().add(pausePanel);
        getContentPane().add(inventoryEffectsPanel);

        // As focus cycle roots, these panels keep focus traversal inside the gameplay and HUD
        // layers.
        gameplayFocusPanel.setFocusCycleRoot(true);
        gameplayFocusPanel.setOpaque(false);
        gameplayFocusPanel.setLayout(new javax.swing.OverlayLayout(gameplayFocusPanel));

        fillerPanel.setOpaque(false);
        gameplayFocusPanel.add(fillerPanel);

        gameplayCardPanel.setOpaque(false);
        gameplayCardPanel.setLayout(new java.awt.CardLayout());

        defaultFocusOwnerPanel.setOpaque(false);

        defaultFocusOwner.setBorder(null);
        defaultFocusOwner.setContentAreaFilled(false);
        defaultFocusOwnerPanel.add(defaultFocusOwner);

        gameplayCardPanel.add(defaultFocusOwnerPanel, "defaultFocusOwnerPanel");

        outerDialogPanel.setOpaque(false);
        outerDialogPanel.setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.weighty = 0.96;
        outerDialogPanel.add(dialogPanel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weighty = 0.04;
        outerDialogPanel.add(dialogBottomFiller, gridBagConstraints);

        gameplayCardPanel.add(outerDialogPanel, "outerDialogPanel");

        outerMagePanel.setOpaque(false);
        outerMagePanel.setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        outerMagePanel.add(mageColumnsPanel, gridBagConstraints);

        gameplayCardPanel.add(outerMagePanel, "outerMagePanel");

        gameplayFocusPanel.add(gameplayCardPanel);
        gameplayFocusPanel.add(particlesPanel);

        getContentPane().add(gameplayFocusPanel);

        hudPanel.setFocusCycleRoot(true);
        hudPanel.setOpaque(false);
        hudPanel.setLayout(new javax.swing.OverlayLayout(hudPanel));
        getContentPane().add(hudPanel);

        charactersPanel.setOpaque(false);
        charactersPanel.setLayout(new java.awt.GridLayout(1, 2));
        charactersPanel.add(playerCharacterPanel);
        charactersPanel.add(otherCharacterPanel);

        getContentPane().add(charactersPanel);

        backgroundPanel.setOpaque(false);
        backgroundPanel.setLayout(new java.awt.BorderLayout());

        backgroundLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        backgroundLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/core/startup_splash.png"))); // NOI18N
        backgroundLabel.setOpaque(true);
        backgroundPanel.add(backgroundLabel, java.awt.BorderLayout.CENTER);

        getContentPane().add(backgroundPanel);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Shows a prompt when the window is closed and quits only if the prompt is accepted.
     * @param evt the {@link WindowEvent}
     * @see #quitGame()
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        int option = JOptionPane.showConfirmDialog(this, MiscI18N.QUIT_3, MiscI18N.QUIT.toString(), 
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
        
        // Accepting quits at once through quitGame0, with no fade out; the close operation is set
        // to do nothing, so cancelling leaves the window open.
        if (option == JOptionPane.OK_OPTION)
            quitGame0();
    }//GEN-LAST:event_formWindowClosing
    
    /**
     * This event is received from the {@link PausePanel}.
     */
    private void pauseChanged(PropertyChangeEvent evt) {
        if (!evt.getPropertyName().equals("paused"))
            return;
        
        boolean paused = (Boolean) evt.getNewValue();
        long now = System.currentTimeMillis();
        // This is computed before pauseStart moves. On unpause it is the length of the pause just
        // ended, and only that value is added to the stats. On pause it is passed to the
        // components as well.
        long elapsedPauseTime = now - pauseStart;
        
        if (paused)
            pauseStart = now;
        else
            StatsData.addPausedTime(elapsedPauseTime);
        
        //pause the timed components of the game
        mageScorePanel.setPaused(paused, elapsedPauseTime);
        enemyMagePanel.setPaused(paused, elapsedPauseTime);
        playerReductionManager.setPaused(paused, elapsedPauseTime);
        enemyReductionManager.setPaused(paused, elapsedPauseTime);
        
        if (mageManager != null)
            mageManager.setPaused(paused, elapsedPauseTime);
        
        //decrease the audio volume when the panel is paused
        float volume = paused ? PAUSE_VOLUME : 1f;
        
        // While paused, music and ambient sound play at 0.33 of full volume; unpausing restores 1.
        if (scenarioMusic != null)
            scenarioMusic.setVolume(volume);
        
        if (ambientMusic != null)
            ambientMusic.setVolume(volume);
        
        sfxManager.setAmbientVolume(volume);
    }
    
    /**
     * Listens for "fade" and "fadingIn" events of the {@link FadeUI}: shows the {@link #fadeLayer}
     * only while there is a fade, and clears the focus when fading out.
     */
    private void fadeUIPropertyChange(PropertyChangeEvent evt) {
        switch (evt.getPropertyName()) {
            // The fade layer is visible only while some fade remains, so it stops covering the
            // panels beneath once fully faded in.
            case "fade" ->
                fadeLayer.setVisible(((int) evt.getNewValue()) != 0);
            case "fadingIn" -> {
                // Focus is cleared when a fade out starts, so key bindings on the gameplay panels
                // stop firing while the screen darkens.
                if (!((boolean) evt.getNewValue()))
                    requestFocusInWindow(FocusEvent.Cause.CLEAR_GLOBAL_FOCUS_OWNER);
            }
        }
    }
    
    /**
     * The empty handler still makes the layer a mouse target. While the layer is visible, clicks
     * stop there instead of reaching the panels beneath.
     */
    private void fadeLayerMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_fadeLayerMouseClicked
        ;//empty
    }//GEN-LAST:event_fadeLayerMouseClicked

    /**
     * Keeps the window on top while it has focus in fullscreen mode on Windows.
     * @param evt the window focus event
     */
    private void formWindowGainedFocus(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowGainedFocus
        // Always-on-top is kept only while focused in Windows fullscreen. The lost-focus handler
        // then drops it so other windows can appear above the game.
        setAlwaysOnTop(Settings.WINDOWS && ConfigurationData.isFullscreen());
    }//GEN-LAST:event_formWindowGainedFocus

    /**
     * Disables on-top for the window whenever focus is lost.
     * @param evt the window focus event
     */
    private void formWindowLostFocus(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowLostFocus
        setAlwaysOnTop(false);
    }//GEN-LAST:event_formWindowLostFocus
    
    /**
     * Runs the GUI.
     * @see Scenario
     * @see TitleScreen
     */
    static void main() {
        //for each client, initClient returns true if the JVM should be restarted
        for (Client c : Client.loader) {
            // A client asking for a restart ends main before any GUI is built, the audio thread is
            // started or the shutdown hook is added.
            if (c.initClient()) {
                Logger.getGlobal().log(Level.INFO, "Client for class {0} requested to restart.", c.getClass());
                return; //quit the program without initializing a GUI
            }
        }
        
        ControllerManager.loader.forEach(ControllerManager::initControllers);
        SaveFile.save(SaveFile.DEFAULT, null); //create a default file
        // The configuration is loaded before the GUI is created, because regenerateGUI reads the
        // fullscreen flag and window bounds from it.
        SaveFile.load(SaveFile.CONFIG); //load any configuration to apply to the GUI
        audioThread.start();
        // This must be set before regenerateGUI runs, because that method passes currentScenario
        // to setNextScenario.
        currentScenario = new TitleScreen();
        
        //create the GUI on the event dispatch thread
        EventQueue.invokeLater(GameGUI::regenerateGUI);
        // The hook runs on JVM exit, including the exit in quitGame0, and closes every loaded
        // client.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> Client.loader.forEach(Client::close)));
    }

    private static final FontManager FONT_MANAGER = new FontManager();
    private static javax.swing.JLabel backgroundLabel;
    private javax.swing.JPanel backgroundPanel;
    private javax.swing.JPanel charactersPanel;
    private core.ControlListCellRenderer controlListCellRenderer;
    private static javax.swing.JList<Control> controlsList;
    private static javax.swing.JButton defaultFocusOwner;
    private javax.swing.JPanel defaultFocusOwnerPanel;
    private javax.swing.Box.Filler dialogBottomFiller;
    private static core.DialogPanel dialogPanel;
    private javax.swing.Box.Filler enemyFiller;
    private static mage.MageCharacterPanel enemyMagePanel;
    private static mage.MageTraitsPanel enemyTraitsPanel;
    private javax.swing.JLayer fadeLayer;
    static FadeUI fadeUI;
    private javax.swing.JPanel fillerPanel;
    private core.GameBackgroundUI gameBackgroundUI;
    private static javax.swing.JPanel gameplayCardPanel;
    private javax.swing.JPanel gameplayFocusPanel;
    private static javax.swing.JPanel hudPanel;
    static core.InventoryEffectsPanel inventoryEffectsPanel;
    private javax.swing.JPanel mageCharactersPanel;
    private static mage.MageColumnsPanel mageColumnsPanel;
    private static javax.swing.JPanel mageHUDPanel;
    private static mage.MageTutorialPanel mageKeyPanel;
    private static mage.MageScorePanel mageScorePanel;
    private static core.OtherCharacterPanel otherCharacterPanel;
    private javax.swing.JPanel outerDialogPanel;
    private javax.swing.JPanel outerEnemyPanel;
    private javax.swing.JPanel outerMagePanel;
    private javax.swing.JPanel outerPlayerPanel;
    static particle.ParticlePanel particlesPanel;
    static pause.PausePanel pausePanel;
    static core.PlayerCharacterPanel playerCharacterPanel;
    private javax.swing.Box.Filler playerFiller;
    private static mage.MageCharacterPanel playerMagePanel;
    static javax.swing.JPanel quitHUDPanel;
    private core.ControlListCellRenderer quitPanel;
    private static javax.swing.JPanel tutorialHUDPanel;
    private javax.swing.JLayer tutorialLayer;
    private javax.swing.JPanel tutorialPanel;
    private static javax.swing.JTextArea tutorialTextArea;
    private static javax.swing.JLabel tutorialTitleLabel;
    // End of variables declaration//GEN-END:variables
}
