package particle;

import core.ConfigurationData;

import i18n.MiscI18N;

import item.CakeIngredient;

import scenario.KitchenScenario;

/**
 * An ingredient put into the oven of a kitchen. When selected, the kitchen describes it; when clicked, it returns to
 * the inventory.
 */
public class CakeIngredientParticle extends ParticleButton
{
	public final CakeIngredient ingredient;
	private final KitchenScenario kitchenScenario;
	
	public CakeIngredientParticle(KitchenScenario kitchenScenario, CakeIngredient ingredient)
	{
		this.kitchenScenario = kitchenScenario;
		this.ingredient = ingredient;
		setIcon(ParticlePanel.createIcon(ingredient.getImageURL(), ConfigurationData.getLargeTextHeight()));
		updateToolTip();
	}
	
	/**
	 * Shows the ingredient's current quantity in the tool tip.
	 */
	public void updateToolTip()
	{
		setToolTipText(MiscI18N.CAKE_INGREDIENT_PARTICLE.formatted(this.ingredient.getName(),
			this.kitchenScenario.getQuantity(this.ingredient)));
	}
	
	@Override
	void selectionChanged(boolean selected)
	{
		if(selected) this.kitchenScenario.setDescriptionIngredient(this.ingredient);
	}
	
	@Override
	void activated()
	{
		this.kitchenScenario.returnIngredient(this.ingredient);
		removeSelf();
	}
}
