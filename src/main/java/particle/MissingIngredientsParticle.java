package particle;

import i18n.MiscI18N;

import item.CraftingRecipe;
import item.ItemRecord;

/**
 * Lists the ingredients that are missing to craft the product of a recipe.
 */
public class MissingIngredientsParticle extends MessageParticle
{
	public MissingIngredientsParticle(CraftingRecipe recipe)
	{
		super(getText(recipe));
	}
	
	private static String getText(CraftingRecipe recipe)
	{
		StringBuilder text = new StringBuilder("<html>");
		text.append(MiscI18N.MISSING_INGREDIENTS_0.formatted(recipe.product.getName()));
		for(ItemRecord r : recipe.getMissingIngredients())
			text.append("<br>").append(MiscI18N.MISSING_INGREDIENTS_1.formatted(r));
		return text.append("</html>").toString();
	}
}
