/*
 * Collects baking ingredients in an inventory and works out which cake, if any, they make.
 */
package item;

import java.util.HashMap;

public final class CakeRecipe extends Inventory {
	private static final long serialVersionUID = 1L;
	
	public CakeRecipe() {
		super(new HashMap<>());
	}
	
	/**
	 * Returns the first cake in declaration order whose ingredient count equals size() and whose
	 * quantities all fall inside their ranges, and returns null if none does. For example, 3
	 * apples with 2 cake ingredients skips BASE_CAKE (2 entries against 1) and matches APPLE_CAKE.
	 */
	public Cake getCake() {
		cakes:
		for (Cake c : Cake.values()) {
			if (c.isBakeable() && size() == c.getIngredients().length) {
				for (CakeRecipeIngredient i : c.getIngredients()) {
					int quantity = getQuantity(i.ingredient());
					
					if (quantity < i.lower() || quantity > i.upper()) {
						continue cakes;
					}
				}
				
				return c;
			}
		}
		
		return null;
	}
}
