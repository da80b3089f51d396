/*
 * A map scenario at the quarry, reached through an action marker. Trincella and Ochiry talk, the
 * shoddy pickaxe goes into the inventory partway through their talk, and the inherited active flag
 * is cleared just before the scenario reports it is done.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import i18n.OldPickaxeI18N;

import item.MiscItem;

import map.MapMarker;
import map.MapZone;

/**
 * Trincella finds a shoddy old pickaxe in the quarry.
 */
@Progress(Status.POSE)
public final class OldPickaxe extends StoryScenario {

	private static final long serialVersionUID = 1L;

	public OldPickaxe() {
		super(OldPickaxeI18N.OLD_PICKAXE, MapZone.WEBERNOK_QUARRY, MapMarker.ACTION, null);
	}

	@Override
	public void run() {
		GameGUI.setGameBackground(null);
		DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
		GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
		GameGUI.setOtherCharacter(null);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, OldPickaxeI18N.OLD_PICKAXE_0);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, OldPickaxeI18N.OLD_PICKAXE_1);
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, OldPickaxeI18N.OLD_PICKAXE_2);
		// The pickaxe is added before Ochiry's last line, so it is already in the inventory when
		// that line is shown.
		GameGUI.addToInventory(MiscItem.SHODDY_PICKAXE);
		GameGUI.setDialog(TalnovioCharacter.OCHIRY, OldPickaxeI18N.OLD_PICKAXE_3);
		active = false;
		GameGUI.scenarioDone();
	}
}
