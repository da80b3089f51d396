/*
 * Enumerates the miscellaneous items, each tagged with a private category that sets the shared
 * defaults for usability, use, sound and holding, while several constants override these in their
 * own bodies. isUseable is asked before use runs, and the default use crafts the first recipe
 * listing the item as an ingredient. Inventory positions follow directly after the essences, in
 * declaration order.
 */
package item;

import audio.SFXResource;

import character.Ochiry;
import character.PlayerCharacter;
import character.PlayerEyes;
import character.TalnovioCharacter;
import character.Trincella;

import core.GameGUI;

import effect.StandardEffect;

import i18n.I18NDescribable;
import i18n.MiscItemI18N;

import java.awt.Point;
import java.util.logging.Level;
import java.util.logging.Logger;

import particle.CoinItemParticle;
import particle.MissingIngredientsParticle;

import scenario.KitchenScenario;
import scenario.Scenario;
import scenario.ScenarioData;
import scenario.ShopScenario;

/**
 * Miscellaneous inventory items: usable items, crafting ingredients,
 * key items and items that cannot be used directly.
 */
public enum MiscItem implements CakeIngredient, Item, I18NDescribable {
	
	LANCER_DRINK(ItemType.USABLE) {

		@Override
		public void use(PlayerCharacter c) {
			c.addPercentageHealth(1);
			addToInventory(-1);
		}
		
		@Override
		public boolean isHoldable(Scenario currentScenario) {
			// Under OCHIRY_LOCKED and TRINCELLA_ONLY the drink can never be held; otherwise it
			// also needs a non-shop scenario plus either Ochiry as the current character or the
			// kitchen.
			return switch (ScenarioData.getPlayerCharacterStatus()) {
				case OCHIRY_LOCKED, TRINCELLA_ONLY ->
					false;
				default ->
					super.isHoldable(currentScenario) && 
					(GameGUI.getPlayerCharacter() == TalnovioCharacter.OCHIRY
					|| currentScenario instanceof KitchenScenario);
			};
		}
	},
	CAKE_INGREDIENTS(ItemType.NONUSABLE),
	APPLE(ItemType.USABLE),
	BLUEBERRIES(ItemType.USABLE),
	LEMON(ItemType.USABLE),
	COOKIE(ItemType.USABLE),
	COOKIE_BAG(ItemType.USABLE) {
		
		@Override
		public void use(PlayerCharacter c) {
			// Ten cookies are added before the bag itself is removed, so one use turns one bag
			// into ten cookies.
			GameGUI.addToInventory(MiscItem.COOKIE, 10);
			addToInventory(-1);
		}
	},
	RECURSIVE_LEFTOVERS(ItemType.USABLE),
	SHORT_ROPE(ItemType.CRAFTING_INGREDIENT),
	ROPE(ItemType.CRAFTING_INGREDIENT),
	LONG_ROPE(ItemType.CRAFTING_INGREDIENT),
	REALLY_LONG_ROPE(ItemType.NONUSABLE),
	SHODDY_PICKAXE(ItemType.NONUSABLE),
	SHODDY_AXE(ItemType.NONUSABLE),
	C4_EXPLOSIVE(ItemType.NONUSABLE),
	RUSTY_KEY(ItemType.NONUSABLE),
	RUSTY_KEY_PART(ItemType.CRAFTING_INGREDIENT),
	WINE(ItemType.NONUSABLE),
	SECRET_INGREDIENT(ItemType.NONUSABLE),
	FISH(ItemType.NONUSABLE),
	RAVIOLI(ItemType.NONUSABLE),
	STEROIDS(ItemType.NONUSABLE),
	PROTEIN(ItemType.NONUSABLE),
	GOLDEN_CANDLES(ItemType.KEY_ITEM) {
		
		@Override
		public boolean isUseable(PlayerCharacter c) {
			// Allow the player to use the item and get no thoughts
			return true;
		}
		
		@Override
		public void use(PlayerCharacter c) {
			// Use only broadcasts a message and removes nothing, so the candles stay in the
			// inventory.
			GameGUI.broadcastMessage(MiscItemI18N.GOLDEN_CANDLES_0);
		}
	},
	WAGE(ItemType.USABLE) {

		@Override
		public SFXResource getAddToInventoryAudio(boolean add) {
			return SFXResource.WAGE;
		}
		
		@Override
		public void addToInventory(int quantity) {
			ItemData.getInventory().add(MiscItem.WAGE, quantity);
		}
		
		@Override
		public void removeFromInventory() {
			ItemData.getInventory().put(MiscItem.WAGE, 0);
		}

		@Override
		public boolean isUseable(PlayerCharacter c) {
			// A negative balance counts as debt; debt and zero each give a character-specific
			// thought and block use, so only a positive balance returns true.
			int quantity = getQuantity();
			if (quantity < 0) {
				GameGUI.broadcastThought(switch (c) {
					case Trincella t -> MiscItemI18N.WAGE_0;
					case Ochiry o -> MiscItemI18N.WAGE_1;
				});
				return false;
			} else if (quantity == 0) {
				GameGUI.broadcastThought(switch (c) {
					case Trincella t -> MiscItemI18N.WAGE_2;
					case Ochiry o -> MiscItemI18N.WAGE_3;
				});
				return false;
			} else
				return true;
		}

		@Override
		public void use(PlayerCharacter c) {
			// Using wage spends none of it; only Trincella shows a coin particle, at a fixed
			// screen point.
			switch (c) {
				case Trincella t -> {
					Point p = new Point(853, 370);
					c.produceParticle(new CoinItemParticle(), p);
				}
				case Ochiry o -> { /* No particles */ }
			}
		}
		
		@Override
		public PlayerEyes getUseEyes() {
			return PlayerEyes.UP;
		}
		
		// While the balance is negative, name, description and arm image switch to their debt
		// variants, so with use true the arm becomes left_arm_debt_use.png.
		@Override
		public String getName() {
			return getQuantity() < 0 ? MiscItemI18N.WAGE_4.toString() : super.getName();
		}
		
		@Override
		public String getDescription() {
			return getQuantity() < 0 ? MiscItemI18N.WAGE_5.toString() : super.getDescription();
		}
		
		@Override
		public String getArmName(boolean use) {
			return getQuantity() < 0 
					? "left_arm_debt_%s.png".formatted(use? "use" : "hold") 
					: super.getArmName(use);
		}
	},
	THE_BAKING_ROOM(ItemType.NONUSABLE),
	ASSASSIN_PEN(ItemType.NONUSABLE) {

		@Override
		public boolean isUseable(PlayerCharacter c) {
			// Usable until the first use sets the flag; afterwards the NONUSABLE default applies,
			// which thinks a refusal and returns false.
			return !ItemData.assassinPenUsed || super.isUseable(c);
		}

		@Override
		public void use(PlayerCharacter c) {
			// One poison effect is applied and the flag set, and the pen is not removed from the
			// inventory.
			c.getEffects().putEffect(StandardEffect.POISON, 1);
			ItemData.assassinPenUsed = true;
		}
	},
	GEM_BRICK(ItemType.NONUSABLE),
	RTG(ItemType.NONUSABLE),
	NEKOBEAN_PLUSH(ItemType.USABLE) {
		// Using the plush has no effect
		@Override
		public void use(PlayerCharacter c) {
		}
	};
	
	/**
	 * Must stay the final constant so that LAST_ITEM.getIndex() is the largest index any MiscItem
	 * returns.
	 */
	static final MiscItem LAST_ITEM = NEKOBEAN_PLUSH;
	
	private enum ItemType {USABLE, CRAFTING_INGREDIENT, KEY_ITEM, NONUSABLE}
	private final ItemType type;
	
	private MiscItem(ItemType type) {
		this.type = type;
	}

	@Override
	public SFXResource getAddToInventoryAudio(boolean add) {
		// Key items play the key-item sound only when added; removals and other categories use the
		// ingredient default.
		return (this.type == ItemType.KEY_ITEM && add) ?
				SFXResource.KEY_ITEM : CakeIngredient.super.getAddToInventoryAudio(add);
	}
	
	private CraftingRecipe getCraftingRecipe() {
		// Recipes are scanned in declaration order and the first whose ingredients include this
		// item wins; null means no recipe uses it.
		for (CraftingRecipe r : CraftingRecipe.values()) {
			if (r.isIngredientsContainsItem(this))
				return r;
		}
		return null;
	}

	@Override
	public boolean isUseable(PlayerCharacter c) {
		// USABLE returns true outright; a crafting ingredient returns true only if its recipe is
		// craftable, else shows the missing ingredients and falls through, like KEY_ITEM and
		// NONUSABLE, to a refusal thought.
		switch (type) {
			case USABLE -> {
				return true;
			}
			case CRAFTING_INGREDIENT -> {
				CraftingRecipe r = getCraftingRecipe();
				if (r.isCraftable())
					return true;
				else
					GameGUI.addMessageEffect(new MissingIngredientsParticle(r));
			}
		}
		// The thought is looked up by item name plus upper-cased character file name; if
		// getFileName returned "ochiry", SHODDY_AXE would read key SHODDY_AXE_OCHIRY.
		String key = "%s_%s".formatted(name(), c.getFileName().toUpperCase());
		GameGUI.broadcastThought(getBundle().getString(key));
		return false;
	}

	@Override
	public void use(PlayerCharacter c) {
		CraftingRecipe r = getCraftingRecipe();
		// Items with no recipe, or whose recipe cannot be crafted yet, only log a warning here.
		if (r != null && r.isCraftable())
			r.craft();
		else
			Logger.getGlobal().log(Level.WARNING, "non-crafting consumable use for {0}", this);
	}
	
	@Override
	public PlayerEyes getUseEyes() {
		return PlayerEyes.MOUTH;
	}
	
	@Override
	public final int getIndex() {
		// Final so no constant body can move its slot; if the last essence had index 9,
		// LANCER_DRINK would get 10 and CAKE_INGREDIENTS 11.
		return Essence.LAST_ESSENCE.getIndex() + 1 + ordinal();
	}

	@Override
	public boolean isHoldable(Scenario currentScenario) {
		// By default an item may be held anywhere except the shop.
		return !(currentScenario instanceof ShopScenario);
	}
}
