/*
 * Samara's home scene. On entry it plays a one-time scene with two characters and a first-visit
 * setup, then shows a home HUD where dolls hang on a wall. getHUDComponent sorts the dolls into
 * three lists: those already hung here, those owned by another home, and those placed this
 * session. getPoint turns a doll's position across these lists into a wall coordinate, so the
 * lists must be built before any point is asked for. Choosing an activity hides the HUD and counts
 * a mom excuse on the gameplay thread, and newDay sets the excuse flag again unless the count
 * equals MOM_EXCUSES.
 */
package scenario;

import background.Background;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import i18n.SamaraHomeI18N;

import item.Doll;
import item.WallDecoration;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.stream.Stream;

import map.MapZone;

/**
 * Samara's home, where dolls are placed as decorations.
 */
@Progress(Status.DRAFT)
public final class SamaraHome extends HomeScenario implements NewDayListener {

	private static final long serialVersionUID = 0x01;

	/**
	 * Maximum number of mom excuses.
	 */
	private static final int MOM_EXCUSES = 2;

	/**
	 * X position of the first doll.
	 */
	private static final double DOLL_START_X = 0.6333333333333333D;

	/**
	 * Y position of the first doll.
	 */
	private static final double DOLL_START_Y = 0.3888888888888889D;

	/**
	 * Horizontal distance between dolls.
	 */
	private static final double DOLL_WIDTH = 0.057291666666666664D;

	/**
	 * Vertical distance between shelves.
	 */
	private static final double SHELF_HEIGHT = DOLL_WIDTH * 0;

	/**
	 * Number of dolls on a shelf.
	 */
	private static final int DOLLS_PER_SHELF = 10;

	/**
	 * True if Ochiry's intro was played.
	 */
	private boolean ochiryIntroPlayed;

	/**
	 * True if another mom excuse is available.
	 */
	private boolean momExcuseAvailable = true;

	/**
	 * Number of mom excuses.
	 */
	private int momExcuse;

	/**
	 * Whether to show Quit button.
	 */
	private transient volatile boolean quitEnabled;

	/**
	 * Dolls already placed in this home.
	 */
	private transient List<Doll> placedDolls;

	/**
	 * Dolls that are placed in other homes.
	 */
	private transient List<Doll> otherHomeDolls;

	/**
	 * Dolls that have been placed this session.
	 */
	private transient List<Doll> newlyPlacedDolls;

	/**
	 * Constructor.
	 */
	public SamaraHome() {
		super(SamaraHomeI18N.SAMARA_HOME, MapZone.PLATINUM_LAKE);
	}

	@Override
	public void run() {
		// The Ochiry scene plays at most once, and only while the player status is BOTH;
		// ochiryIntroPlayed is not transient, so it survives serialization and keeps the scene
		// from repeating after a reload.
		if (!ochiryIntroPlayed
				&& ScenarioData.getPlayerCharacterStatus() == PlayerCharacterStatus.BOTH) {
			ochiryIntro();
			GameGUI.doFadeTransition();
		}
		GameGUI.setGameBackground(Background.SAMARA_HOME);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		// The Samara setup runs only on a first visit; the other character is cleared right after,
		// so later visits show only Trincella.
		if (!isPlayed()) {
			samaraIntro();
		}
		GameGUI.setOtherCharacter(null);
		// Quit becomes available only once every scene above has finished.
		quitEnabled = true;
	}

	@Override
	public Component getHUDComponent() {
		// EnumSet iterates in enum declaration order, so each doll keeps a stable index in
		// placedDolls between calls.
		EnumSet<TalnovioCharacter> placedDollCharacters = EnumSet
				.allOf(TalnovioCharacter.class);
		placedDollCharacters.removeIf(c -> !decorations.keySet().contains(
				new Doll(c)));
		placedDolls = placedDollCharacters.stream().map(Doll::new).toList();
		Stream<Doll> nonPlacedDolls = EnumSet
				.complementOf(placedDollCharacters).stream().map(Doll::new);
		// Dolls not hung here count as elsewhere only if some home owns them; dolls with no owner
		// are left out of both lists.
		otherHomeDolls = nonPlacedDolls.filter(
				d -> HomeScenario.getOwner(d) != null).toList();
		// The session list starts empty each time the HUD is rebuilt, because these transient
		// lists are not serialized.
		newlyPlacedDolls = new ArrayList<>();
		return super.getHUDComponent();
	}

	@Override
	protected void addActivities(HomeHUDPanel hhp) {
		for (TalnovioCharacter c : TalnovioCharacter.values()) {
			Doll d = new Doll(c);
			// Only dolls that some home owns are offered to the panel.
			if (HomeScenario.getOwner(d) != null) {
				hhp.addDecoration(d, false);
			}
		}
	}

	@Override
	public void addDecoration(WallDecoration item) {
		// Items that are not dolls are ignored.
		if (item instanceof Doll d) {
			// The duplicate check keeps a doll placed twice in its first session slot, so its wall
			// position does not shift.
			if (!newlyPlacedDolls.contains(d)) {
				newlyPlacedDolls.add(d);
			}
			decorations.put(item, null);
			homeHUDPanel.addDecoration(item, false);
		}

	}

	@Override
	Point2D getPoint(WallDecoration d) {
		Point2D.Double p = new Point2D.Double();
		int index;
		// Dolls are numbered in one sequence: first those hung here, then those in other homes,
		// then those placed this session.
		if (placedDolls.contains(d)) {
			index = placedDolls.indexOf(d);
		} else if (otherHomeDolls.contains(d)) {
			index = placedDolls.size() + otherHomeDolls.indexOf(d);
		} else {
			index = placedDolls.size() + otherHomeDolls.size()
					+ newlyPlacedDolls.indexOf(d);
		}
		// The column is index modulo DOLLS_PER_SHELF; for index 12 that gives column 2, so x =
		// 0.6333… + 0.0572916… × 2 ≈ 0.7479.
		p.x = DOLL_START_X + DOLL_WIDTH * (index % DOLLS_PER_SHELF);
		p.y = DOLL_START_Y + SHELF_HEIGHT * (index / DOLLS_PER_SHELF);
		return p;
	}

	@Override
	public void setActivity(HomeActivity activity) {
		// The HUD is hidden before the excuse runs; momExcuse shows it again when it is done.
		homeHUDPanel.setVisible(false);
		GameGUI.startGameplayThread(this::momExcuse);
	}

	@Override
	public void newDay() {
		// The flag is only ever set to true, never back to false, so once it is true a new day
		// leaves it true.
		momExcuseAvailable |= momExcuse != MOM_EXCUSES;
	}

	/**
	 * Ochiry intro, played once when both player characters are present.
	 * 
	 */
	private void ochiryIntro() {
		GameGUI.setGameBackground(Background.PLATINUM_MANSION_WOODS);
		DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(null);
		// Poses are set before each line of dialog so the speaker's look matches that line.
		GameGUI.setPose(TalnovioCharacter.TRINCELLA, 8, 0, 0, 0, 0);
		GameGUI.setPose(TalnovioCharacter.OCHIRY, 5, 0, 1, 0, 0);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, SamaraHomeI18N.SAMARA_HOME_0);
		GameGUI.setPose(TalnovioCharacter.TRINCELLA, 2, 0, 0, 0, 0);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, SamaraHomeI18N.SAMARA_HOME_1);
		GameGUI.setPose(TalnovioCharacter.OCHIRY, 2, 0, 1, 0, 0);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, SamaraHomeI18N.SAMARA_HOME_2);
		// Pauses between the opening lines and the rest of the exchange.
		GameGUI.scenarioWait(3000);
		GameGUI.setPose(TalnovioCharacter.TRINCELLA, 8, 2, 1, 0, 0);
		GameGUI.setPose(TalnovioCharacter.OCHIRY, 5, 0, 1, 0, 0);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, SamaraHomeI18N.SAMARA_HOME_3);
		GameGUI.setPose(TalnovioCharacter.OCHIRY, 5, 0, 1, 0, 0);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, SamaraHomeI18N.SAMARA_HOME_4);
		GameGUI.setPose(TalnovioCharacter.OCHIRY, 5, 0, 1, 0, 0);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, SamaraHomeI18N.SAMARA_HOME_5);
		GameGUI.setPose(TalnovioCharacter.TRINCELLA, 2, 0, 0, 0, 0);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, SamaraHomeI18N.SAMARA_HOME_6);
		GameGUI.setPose(TalnovioCharacter.OCHIRY, 5, 3, 1, 0, 0);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, SamaraHomeI18N.SAMARA_HOME_7);
		GameGUI.setPose(TalnovioCharacter.OCHIRY, 5, 2, 1, 0, 0);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, SamaraHomeI18N.SAMARA_HOME_8);
		GameGUI.setPose(TalnovioCharacter.TRINCELLA, 8, 0, 0, 0, 0);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, SamaraHomeI18N.SAMARA_HOME_9);
		GameGUI.setPose(TalnovioCharacter.OCHIRY, 261, 2, 1, 0, 0);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, SamaraHomeI18N.SAMARA_HOME_10);
		// The flag is set only after the last line, so run repeats the scene if the sequence did
		// not finish.
		ochiryIntroPlayed = true;
	}

	/**
	 * Samara intro when entering for first time.
	 * 
	 */
	private void samaraIntro() {
		GameGUI.setOtherCharacter(TalnovioCharacter.SAMARA);
	}

	/**
	 * Counts a mom excuse, then shows the HUD again.
	 * 
	 */
	private void momExcuse() {
		// quitEnabled is volatile because this runs on the gameplay thread while isShowQuit may be
		// read from elsewhere; Quit stays hidden while the count changes.
		quitEnabled = false;
		momExcuse++;
		quitEnabled = true;
		// The HUD is a Swing component, so it is shown again through the event dispatch thread
		// rather than from the gameplay thread.
		EventQueue.invokeLater(() -> homeHUDPanel.setVisible(true));
	}

	@Override
	public boolean isShowQuit() {
		return quitEnabled;
	}

	@Override
	public UseItemHint getHint() {
		// This home offers no item hint.
		return null;
	}

	@Override
	@Deprecated
	protected Scenario getLoadScenario() {
		// Any call fails; the scene never loads another scenario through this path.
		throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	protected Background getActivityBackground(HomeActivity activity) {
		// Any call fails; activities here use no background of their own.
		throw new UnsupportedOperationException();
	}
}
