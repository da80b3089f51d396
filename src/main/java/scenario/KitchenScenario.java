/*
 * Runs a kitchen where the player moves cake ingredients from inventory into an oven's recipe,
 * then bakes the recipe into a cake or takes everything back. run() sets the scene and, on the
 * first run after a request is set, plays the request intro before ingredient use is enabled.
 * useItem feeds addIngredient, which updates both the recipe and the HUD panel. The panel must
 * come from getHUDComponent before run or any ingredient method is called, since they dereference
 * it. On quit, ingredients return to inventory; if the requested cake is carried, fulfillment runs
 * on a gameplay thread before the scenario ends.
 */
package scenario;

import character.PlayerCharacter;
import character.TalnovioCharacter;

import core.GameGUI;

import item.Cake;
import item.CakeIngredient;
import item.CakeRecipe;
import item.Item;
import item.ItemData;
import item.MiscItem;

import java.awt.Component;
import java.awt.EventQueue;
import java.util.Random;

import map.MapMarker;
import map.MapZone;

import stats.StatsData;
import stats.TallyStat;

/**
 * Scenario in which the player puts ingredients into an oven to bake a cake.
 */
public non-sealed class KitchenScenario extends Scenario implements UseItemScenario, QuitScenario,
		HUDComponentScenario
{
	private static final long serialVersionUID = -990442996697118599L;
	private static final Random xRandom = new Random();
	// Moves from UNREQUESTED (set by setCakeRequest) to IN_PROGRESS after the intro in run, then
	// to FULFILLED once fulfillment finishes on quit.
	private enum CakeRequestStatus{UNREQUESTED, IN_PROGRESS, FULFILLED};
	private final Oven oven;
	private Cake cakeRequest;
	private volatile CakeRequestStatus cakeRequestStatus;
	// Transient, so it is false after deserialization until run sets it; it blocks ingredient use
	// during the intro and during fulfillment.
	private transient volatile boolean ingredientsPuttable;
	private transient KitchenHUDPanel kitchenHUDPanel;
	
	// Created on the first added ingredient, so null means nothing has been added yet in this
	// visit.
	transient CakeRecipe recipe;
	
	protected KitchenScenario(MapZone mapZone, Oven oven, Cake cakeRequest)
	{
		super(oven.character, mapZone, MapMarker.KITCHEN);
		this.oven = oven;
		setCakeRequest(cakeRequest);
	}
	
	public KitchenScenario(MapZone mapZone, Oven oven)
	{
		this(mapZone, oven, null);
	}
	
	@Override
	public void run()
	{
		GameGUI.setGameBackground(oven.background);
		
		GameGUI.setPlayerCharacter(ScenarioData.getDefaultPlayerCharacter());
		if (cakeRequestStatus == CakeRequestStatus.UNREQUESTED)
		{
			// Disabled so no ingredient can go in while the intro plays.
			ingredientsPuttable = false;
			cakeRequestIntro(cakeRequest);
			cakeRequestStatus = CakeRequestStatus.IN_PROGRESS;
			GameGUI.doFadeTransition();
		}
		// Runs later on the AWT event thread, which shows the panel and gives it keyboard focus.
		EventQueue.invokeLater(()->{kitchenHUDPanel.setVisible(true); kitchenHUDPanel.requestFocusInWindow();});
		GameGUI.setOtherCharacter(oven.character);
		
		ingredientsPuttable = true;
	}
	
	protected void cakeRequestIntro(Cake cakeRequest)
	{
		//Dummy method.
	}
	
	/**
	 * Called when the player leaves the kitchen carrying the requested cake.
	 */
	protected void cakeRequestFulfillment(Cake cakeRequest)
	{
		//Dummy method.
	}
	
	boolean isIngredientsPuttable()
	{
		return ingredientsPuttable;
	}
	
	public final boolean isCakeRequestCompleted()
	{
		return cakeRequestStatus == CakeRequestStatus.FULFILLED;
	}
	
	protected final void setCakeRequest(Cake cakeRequest)
	{
		this.cakeRequest = cakeRequest;
		cakeRequestStatus = CakeRequestStatus.UNREQUESTED;
	}
	
	@Override
	public final boolean useItem(Item item, PlayerCharacter player)
	{
		// Only ingredients are accepted, and only while ingredientsPuttable is set; any other item
		// returns false.
		if (ingredientsPuttable && item instanceof CakeIngredient ingredient)
		{
			addIngredient(ingredient);
			return true;
		}
		return false;
	}
	
	@Override
	public UseItemHint getHint()
	{
		return UseItemHint.DefaultHint.ADD_INGREDIENTS;
	}
	
	private void addIngredient(CakeIngredient ingredient)
	{
		if (recipe == null)
			recipe = new CakeRecipe();
		
		// Each use moves exactly one unit from the inventory into the recipe.
		recipe.add(ingredient, 1);
		ingredient.addToInventory(-1);
		
		// Random horizontal drop point between the oven's minX and maxX, at the oven's fixed y.
		double x = xRandom.nextDouble(oven.minX, oven.maxX);
		kitchenHUDPanel.addIngredient(ingredient, x, oven.y);
	}
	
	public final void returnIngredient(CakeIngredient ingredient)
	{
		// Read before removal so the whole count is returned; this assumes the recipe already
		// exists.
		int quantity = getQuantity(ingredient);
		recipe.remove(ingredient);
		ingredient.addToInventory(quantity);
		setDescriptionIngredient(null);
	}
	
	public final void setDescriptionIngredient(CakeIngredient ingredient)
	{
		kitchenHUDPanel.setDescriptionIngredient(ingredient);
	}
	
	public final void returnAllIngredients()
	{
		if (recipe == null)
			return;
		
		// The whole recipe goes back at once, and a fresh recipe replaces it.
		ItemData.getInventory().addAll(recipe);
		recipe = new CakeRecipe();
		kitchenHUDPanel.removeAllIngredients();
	}
	
	public Cake bakeCake()
	{
		if (!isIngredients())
		{
			GameGUI.broadcastThought("If nothing goes in, nothing comes out.");
			GameGUI.broadcastMessage("You haven't added any ingredients.");
			return null;
		}
		
		int cakeLimit = ItemData.getCakeQuantityLimit();
		// For example, with a limit of 5, carrying 5 cakes refuses the bake.
		if (ItemData.getInventory().getCakeQuantity() >= cakeLimit)
		{
			GameGUI.broadcastThought("I'm carrying too much cake!");
			GameGUI.broadcastMessage(String.format(
					"You\'re carrying too much cake (%d limit).", cakeLimit));
			return null;
		}
		
		Cake cake = recipe.getCake();
		
		// A recipe matching no cake yields the slop cake and counts toward its tally.
		if (cake == null)
		{
			cake = Cake.SLOP_CAKE;
			StatsData.addTally(TallyStat.SLOP_CAKES_BAKED);
		}
		// Checked before the recipe is recorded: a cake already baked goes straight to inventory;
		// otherwise a cake scenario takes over, built by the cake itself when the player is
		// DUO_TRINCELLA.
		boolean baked = ItemData.isCakeBaked(cake);
		ItemData.setRecipeProduct(recipe, cake);
		recipe = new CakeRecipe();
		
		if (baked)
		{
			GameGUI.addToInventory(cake);
			kitchenHUDPanel.removeAllIngredients();
		}
		else
		{
			GameGUI.scenarioDone(GameGUI.getPlayerCharacter() == TalnovioCharacter.DUO_TRINCELLA
					? cake.createCakeScenario(this) : new CakeScenario(cake, this));
		}
		return cake;
	}
	
	public boolean isIngredients()
	{
		return recipe != null && !recipe.isEmpty();
	}
	
	public int getQuantity(CakeIngredient ingredient)
	{
		return recipe.getQuantity(ingredient);
	}
	
	public int clearGarbage()
	{
		return ItemData.getInventory().removeGarbageItems();
	}
	
	@Override
	public void quit()
	{
		returnAllIngredients();
		kitchenHUDPanel.setVisible(false);
		kitchenHUDPanel = null;
		// Fulfillment happens only while the request is in progress and the requested cake is
		// being carried out.
		if (cakeRequestStatus == CakeRequestStatus.IN_PROGRESS && cakeRequest != null
				&& cakeRequest.isInInventory())
		{
			ingredientsPuttable = false;
			GameGUI.startGameplayThread(this::completeCakeRequestFulfillment);
		}
		else
			QuitScenario.super.quit();
	}
	
	private void completeCakeRequestFulfillment()
	{
		GameGUI.doFadeTransition();
		GameGUI.setPlayerItem(cakeRequest);
		cakeRequestFulfillment(cakeRequest);
		cakeRequestStatus = CakeRequestStatus.FULFILLED;
		QuitScenario.super.quit();
	}
	
	@Override
	public Component getHUDComponent()
	{
		// A new panel is created on each call and stays hidden until run shows it.
		kitchenHUDPanel = new KitchenHUDPanel(this);
		kitchenHUDPanel.setVisible(false);
		return kitchenHUDPanel;
	}
	
	@Override
	public final boolean isClearItemAfterUse()
	{
		return false;
	}
	
	@Override
	public final boolean isUseableChecked(Item item)
	{
		// Only the wage item is checked.
		return item == MiscItem.WAGE;
	}
}
