/*
 * Wraps a character as an item and wall decoration, holdable outside shop and kitchen scenarios
 * but never usable, with its index, internal name and display text all derived from that
 * character.
 */
package item;

import character.Ochiry;
import character.PlayerCharacter;
import character.TalnovioCharacter;
import character.Trincella;

import core.GameGUI;

import i18n.MiscI18N;

import scenario.KitchenScenario;
import scenario.Scenario;
import scenario.ShopScenario;

public record Doll(TalnovioCharacter character) implements Item, WallDecoration {
	
	static final Doll LAST_DOLL = new Doll(TalnovioCharacter.LAST_CHARACTER);

	@Override
	public boolean isHoldable(Scenario currentScenario) {
		return switch (currentScenario) {
    		case ShopScenario _, KitchenScenario _ -> false;
			default -> true;
    	};
	}

    @Override
	public boolean isUseable(PlayerCharacter c) {
    	// With no default branch, this switch must cover every player character type; each one
    	// broadcasts its own thought before the doll is reported unusable.
    	MiscI18N thought = switch (c) {
			case Trincella _ -> MiscI18N.DOLL_TRINCELLA;
			case Ochiry _ -> MiscI18N.DOLL_OCHIRY;
		};
		GameGUI.broadcastThought(thought);
    	return false;
	}

	@Override
	public void use(PlayerCharacter c) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int getIndex() {
		// Doll indices follow the last miscellaneous item in character order, so the first
		// character's doll is LAST_ITEM's index plus one.
		return MiscItem.LAST_ITEM.getIndex() + 1 + character.ordinal();
	}

	@Override
	public String name() {
		return character.getFileName() + "_doll";
	}

	@Override
	public String getName() {
		return MiscI18N.DOLL.formatted(character.getName());
	}

	@Override
	public String getDescription() {
		return MiscI18N.DOLL_DESCRIPTION.formatted(character.getName());
	}
}
