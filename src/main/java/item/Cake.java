/*
 * Defines every cake item, where each constant carries a category, a sugar amount, an optional
 * scenario factory and optional recipe ingredients. Calling use on most cakes runs the shared base
 * step (remove one from the inventory, record favorite-cake and sugar stats) and then the
 * constant's own effect. isUseable blocks inedible cakes and shows a character-specific thought
 * instead. Cakes with ingredients are the only ones CakeRecipe can produce, and createCakeScenario
 * opens either the cake's own scenario or a generic CakeScenario.
 */
package item;

import audio.SFXResource;

import character.Ochiry;
import character.PlayerCharacter;
import character.PlayerEyes;
import character.Trincella;

import core.GameGUI;

import effect.StandardEffect;

import i18n.CakeI18N;
import i18n.I18NDescribable;
import i18n.MiscI18N;

import java.util.EnumSet;
import java.util.function.UnaryOperator;

import scenario.AppleCake;
import scenario.BaseCake;
import scenario.CakeScenario;
import scenario.KitchenScenario;
import scenario.LeadPoisoningCake;
import scenario.Scenario;
import scenario.ShopScenario;
import scenario.SlopCake;

import stats.MaxStat;
import stats.StatsData;
import stats.TallyStat;

public enum Cake implements Item, I18NDescribable {
	/**
	 * Calls super.use first so the cake is consumed and tallied before its effect is applied; the
	 * other overrides follow the same order.
	 */
	BASE_CAKE(CakeType.NORMAL, 0, BaseCake::new, new CakeRecipeIngredient(MiscItem.CAKE_INGREDIENTS, 3, 6)) {
		@Override
		public void use(PlayerCharacter c) {
			super.use(c);
			
			c.addPercentageHealth(0.15D);
		}
	},
	APPLE_CAKE(CakeType.NORMAL, 0, AppleCake::new, new CakeRecipeIngredient(MiscItem.APPLE, 2, 4), new CakeRecipeIngredient(MiscItem.CAKE_INGREDIENTS, 2, 4)) {
		@Override
		public void use(PlayerCharacter c) {
			super.use(c);
			
			c.addPercentageHealth(0.5D);
		}
	},
	/**
	 * Uses the constructor without a scenario factory, so the factory is null and
	 * createCakeScenario falls back to CakeScenario.
	 */
	BLUEBERRY_CAKE(CakeType.NORMAL, 0, new CakeRecipeIngredient(MiscItem.BLUEBERRIES, 4, 7), new CakeRecipeIngredient(MiscItem.CAKE_INGREDIENTS, 2, 4)) {
		@Override
		public void use(PlayerCharacter c) {
			super.use(c);
			
			c.getEffects().putEffect(StandardEffect.DAMAGE_BOOST, 10);
		}
	},
	LEMON_CAKE(CakeType.NORMAL, 0, new CakeRecipeIngredient(MiscItem.LEMON, 2, 5), new CakeRecipeIngredient(MiscItem.CAKE_INGREDIENTS, 2, 3)) {
		@Override
		public void use(PlayerCharacter c) {
			super.use(c);
			
			c.getEffects().putEffect(StandardEffect.PIERCING, 10);
		}
	},
	SWEET_AND_SOUR_CAKE(CakeType.NORMAL, 0, new CakeRecipeIngredient(MiscItem.LEMON, 3, 6), new CakeRecipeIngredient(MiscItem.BLUEBERRIES, 5, 10), new CakeRecipeIngredient(MiscItem.CAKE_INGREDIENTS, 2, 4)) {
		@Override
		public void use(PlayerCharacter c) {
			super.use(c);
			
			c.getEffects().putEffect(StandardEffect.EFFECT_CANCELLATION, 10);
		}
	},
	/**
	 * Constants with no ingredients fail isBakeable, so CakeRecipe.getCake can never return them.
	 */
	VANILLA_CAKE(CakeType.NORMAL, 0),
	CHOCOLATE_CAKE(CakeType.NORMAL, 0),
	STRAWBERRY_CAKE(CakeType.NORMAL, 0),
	COOKIE_CAKE(CakeType.NORMAL, 0),
	CASTLE_CAKE(CakeType.NORMAL, 0),
	LIME_CAKE(CakeType.NORMAL, 0),
	KEYLIME_CAKE(CakeType.NORMAL, 0),
	MELON_CAKE(CakeType.NORMAL, 0),
	SNOW_CAKE(CakeType.NORMAL, 0),
	UPSIDE_DOWN_CAKE(CakeType.NORMAL, 0),
	POUND_CAKE(CakeType.NORMAL, 0),
	LOVELY_CAKE(CakeType.NORMAL, 0, new CakeRecipeIngredient(MiscItem.LANCER_DRINK, 1, 3), new CakeRecipeIngredient(MiscItem.CAKE_INGREDIENTS, 4, 6)),
	MOONCAKE(CakeType.NORMAL, 0),
	BEEF_CAKE(CakeType.NORMAL, 0),
	MELATONIN_CAKE(CakeType.NORMAL, 0),
	WINE_CAKE(CakeType.NORMAL, 0),
	JELLY_STUFFING_CAKE(CakeType.NORMAL, 0),
	FISH_CAKE(CakeType.NORMAL, 0),
	LONG_CAKE(CakeType.NORMAL, 0),
	PINE_NEEDLE_CAKE(CakeType.NORMAL, 0),
	CARROT_CAKE(CakeType.NORMAL, 0),
	MIDNIGHT_CAKE(CakeType.NORMAL, 0),
	DISASTERPIECE_CAKE(CakeType.SPECIAL, 0),
	/**
	 * Eating one removes the cake and adds 4 RECURSIVE_LEFTOVERS.
	 */
	RECURSIVE_CAKE(CakeType.SPECIAL, 0) {
		@Override
		public void use(PlayerCharacter c) {
			super.use(c);
			
			MiscItem.RECURSIVE_LEFTOVERS.addToInventory(4);
		}
	},
	MYSTERY_CAKE(CakeType.SPECIAL, 0),
	BAYAK_CAKE(CakeType.SPECIAL, 0),
	BRIGHT_CAKE(CakeType.SPECIAL, 0),
	SUPER_CAKE(CakeType.SPECIAL, 0) {
		// Compared with the exponent (quantity minus 1), so the cake becomes unusable once 8 are
		// held.
		private static final int UNUSABLE_THRESHOLD = 7;
		
		@Override
		public boolean isUseable(PlayerCharacter c) {
			if (getExponent() < UNUSABLE_THRESHOLD) {
				return true;
			}
			
			CakeI18N n;
			// Pattern switch statements must be exhaustive, so these two cases compile only if
			// PlayerCharacter permits just Trincella and Ochiry; the same holds in the base
			// isUseable.
			switch (c) {
				case Trincella t -> n = CakeI18N.SUPER_CAKE_TRINCELLA;
				case Ochiry o -> n = CakeI18N.SUPER_CAKE_OCHIRY;
			}
			
			GameGUI.broadcastThought(n);
			
			return false;
		}
		
		@Override
		public void addToInventory(int quantity) {
			Inventory i = ItemData.getInventory();
			
			i.put(SUPER_CAKE, 1);
		}
		
		@Override
		public void use(PlayerCharacter c) {
			// Does not call super.use, so no cake is removed and no stats are tallied.
			addToInventory(1);
		}
		
		@Override
		public String getName() {
			String name = super.getName();
			
			if (getExponent() > 0) {
				// For example, a quantity of 4 gives exponent 3, and the name is formatted with 1
				// << 3 = 8.
				name = CakeI18N.SUPER_CAKE_0.formatted(name, 1 << getExponent());
			}
			
			return name;
		}
		
		@Override
		public boolean isShowQuantity() {
			return false;
		}
		
		// A quantity of 1 gives exponent 0, which leaves the name unchanged.
		private int getExponent() {
			return getQuantity() - 1;
		}
	},
	FAIR_CAKE(CakeType.SPECIAL, 0),
	FOREVER_CAKE(CakeType.SPECIAL, 0),
	RAINBOW_CAKE(CakeType.SPECIAL, 0) {
		@Override
		public void use(PlayerCharacter c) {
			super.use(c);
			
			c.addPercentageHealth(0.5D);
		}
	},
	/**
	 * The upper bound of Integer.MAX_VALUE means any amount of WAGE from 1 upward is accepted.
	 */
	LEAD_POISONING_CAKE(CakeType.INEDIBLE, 0, LeadPoisoningCake::new, new CakeRecipeIngredient(MiscItem.WAGE, 1, Integer.MAX_VALUE), new CakeRecipeIngredient(MiscItem.CAKE_INGREDIENTS, 3, 6)),
	HALLUCINOGENIC_CAKE(CakeType.INEDIBLE, 0),
	YELLOWCAKE(CakeType.INEDIBLE, 0),
	DETONATED_CAKE(CakeType.INEDIBLE, 0),
	PROTEIN_CAKE(CakeType.INEDIBLE, 0),
	CRUSHED_CAKE(CakeType.INEDIBLE, 0),
	/**
	 * Has no ingredients, so it cannot be baked, but it still opens its own scenario.
	 */
	SLOP_CAKE(CakeType.INEDIBLE, 0, SlopCake::new),
	DEATH_BY_CHOCOLATE_CAKE(CakeType.SPECIAL, 0) {
		@Override
		public void use(PlayerCharacter c) {
			super.use(c);
			
			c.defeated();
		}
	},
	FUCK_UP_ANYTHING_YOURE_LOOKING_AT_CAKE(CakeType.SPECIAL, 0) {
		@Override
		public void use(PlayerCharacter c) {
			super.use(c);
			
			GameGUI.playSFX(SFXResource.DECIMATING_EXPLOSION);
		}
	};
	
	/**
	 * Must keep naming the final constant if more cakes are appended.
	 */
	static final Cake LAST_CAKE = FUCK_UP_ANYTHING_YOURE_LOOKING_AT_CAKE;
	
	private final CakeType type;
	private final int sugarContent;
	private final UnaryOperator<Scenario> scenarioCreator;
	private final CakeRecipeIngredient[] ingredients;
	
	/**
	 * Stores the varargs array as is; getIngredients hands out copies so this array is not changed
	 * from outside.
	 */
	private Cake(CakeType type, int sugarContent, UnaryOperator<Scenario> scenarioCreator, CakeRecipeIngredient... ingredients) {
		this.type = type;
		this.sugarContent = sugarContent;
		this.scenarioCreator = scenarioCreator;
		this.ingredients = ingredients;
	}
	
	private Cake(CakeType type, int sugarContent, CakeRecipeIngredient... ingredients) {
		this(type, sugarContent, null, ingredients);
	}
	
	@Override
	public PlayerEyes getUseEyes() {
		return PlayerEyes.MOUTH;
	}
	
	/**
	 * Each cake takes every second index after the last garbage item. If that item has index G,
	 * the first cake gets G+1 and the second gets G+3.
	 */
	@Override
	public final int getIndex() {
		// cakes are indexed after the garbage items
		return GarbageItem.LAST_ITEM.getIndex() + 1 + (ordinal() * 2);
	}
	
	@Override
	public boolean isUseable(PlayerCharacter c) {
		// NORMAL and SPECIAL cakes are always usable here; only INEDIBLE cakes get the refusal
		// thought.
		if (type != CakeType.INEDIBLE) {
			return true;
		}
		
		MiscI18N n;
		switch (c) {
			case Trincella t -> n = MiscI18N.INEDIBLE_CAKE_TRINCELLA;
			case Ochiry o -> n = MiscI18N.INEDIBLE_CAKE_OCHIRY;
		}
		
		GameGUI.broadcastThought(n);
		
		return false;
	}
	
	@Override
	public void use(PlayerCharacter c) {
		// Removes one cake before recording stats.
		addToInventory(-1);
		
		StatsData.addTally(MaxStat.FAVORITE_CAKE, this, 1);
		// sugarContent is 0 for every constant shown, so this currently adds 0.
		StatsData.addTally(TallyStat.SUGAR_CONSUMED, sugarContent);
	}
	
	public boolean isBakeable() {
		return ingredients.length != 0;
	}
	
	public final CakeRecipeIngredient[] getIngredients() {
		return ingredients.clone();
	}
	
	@Override
	public boolean isHoldable(Scenario currentScenario) {
		// Cakes cannot be held in shop or kitchen scenarios and can be held in any other.
		return switch(currentScenario) {
			case ShopScenario s -> false;
			case KitchenScenario k -> false;
			
			default -> true;
		};
	}
	
	@Override
	public final boolean isGarbageItem() {
		// Inedible cakes count as garbage items.
		return type == CakeType.INEDIBLE;
	}
	
	public final Scenario createCakeScenario(Scenario returnScenario) {
		return scenarioCreator != null ? scenarioCreator.apply(returnScenario) : new CakeScenario(this, returnScenario);
	}
	
	/**
	 * EnumSet iterates in declaration order, so the array lists the NORMAL cakes in the order they
	 * are declared.
	 */
	public static Cake[] standardCakes() {
		EnumSet<Cake> cakes = EnumSet.allOf(Cake.class);
		
		cakes.removeIf(c -> c.type != CakeType.NORMAL);
		
		return cakes.toArray(Cake[]::new);
	}
	
	private static enum CakeType {
		NORMAL,
		SPECIAL,
		INEDIBLE;
	}
}
