/*
 * Builds the kitchen heads-up overlay that sits over a KitchenScenario: translucent info boxes
 * stacked in the lower-right corner, a ParticlePanel holding one CakeIngredientParticle per added
 * ingredient, and a hidden button that holds keyboard focus. The scenario drives the panel through
 * addIngredient, setDescriptionIngredient and removeAllIngredients. The key bindings on the hidden
 * button call back into the scenario to return ingredients, bake, or clear garbage. Each call to
 * setDescriptionIngredient re-derives which boxes are shown from the scenario's isIngredients
 * state. Particles report focus changes to this panel, which hides the bake prompt while one of
 * them is focused.
 */
package scenario;

import core.ConfigurationData;
import core.Control;
import core.ControlListCellRenderer;
import core.FontManager;
import core.GameBackgroundUI;
import core.GameGUI;

import i18n.MiscI18N;

import item.Cake;
import item.CakeIngredient;
import item.ItemData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URL;
import java.util.Objects;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayer;
import javax.swing.JPanel;
import javax.swing.OverlayLayout;

import particle.CakeIngredientParticle;
import particle.ParticlePanel;

import util.HeightFillIcon;
import util.RelativePointSupplier;

public class KitchenHUDPanel extends JPanel implements FocusListener
{
	private static final URL CAKE_URL = GameGUI.MISSING_ICON_URL;
	private static final URL UNKNOWN_URL = GameGUI.MISSING_ICON_URL;
	/**
	 * Read by setDescriptionIngredient and handed to each new particle; it is assigned only after
	 * initComponents has built the widgets.
	 */
	private final KitchenScenario kitchenScenario;
	
	public KitchenHUDPanel(KitchenScenario kitchenScenario)
	{
		// The widgets must exist before the lines below set their text, icons and visibility.
		initComponents();
		
		this.kitchenScenario = kitchenScenario;
		scenarioLabel.setText(kitchenScenario.toString());
		HeightFillIcon icon = new HeightFillIcon(kitchenScenario.getMapMarker().getImageURL());
		icon.setIconHeight(ConfigurationData.getMediumTextHeight());
		scenarioLabel.setIcon(icon);
		// This call comes after the field assignment because setDescriptionIngredient reads
		// kitchenScenario; passing null hides the ingredient info box and sets the other boxes
		// from the scenario's current state.
		setDescriptionIngredient(null);
		
		// The garbage prompt starts visible only if the inventory already holds garbage; the
		// dispose action hides it again.
		garbageLayer.setVisible(ItemData.getInventory().containsGarbageItems());
		
		// getInputMap() returns the WHEN_FOCUSED map, so these shortcuts fire only while the
		// hidden button has focus, which requestFocusInWindow below steers to it.
		InputMap im = defaultFocusOwner.getInputMap();
		ActionMap am = defaultFocusOwner.getActionMap();
		
		im.put(Control.RETURN_ALL_INGREDIENTS.getKeyStroke(), Control.RETURN_ALL_INGREDIENTS);
		am.put(Control.RETURN_ALL_INGREDIENTS, new AbstractAction()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				kitchenScenario.returnAllIngredients();
			}
		});
		im.put(Control.BAKE_CAKE.getKeyStroke(), Control.BAKE_CAKE);
		am.put(Control.BAKE_CAKE, new AbstractAction()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				kitchenScenario.bakeCake();
			}
		});
		im.put(Control.DISPOSE_GARBAGE.getKeyStroke(), Control.DISPOSE_GARBAGE);
		am.put(Control.DISPOSE_GARBAGE, new AbstractAction()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// If clearGarbage returns 3, the broadcast reads "Removed 3 garbage items."; the
				// garbage box is hidden whatever the count, including 0.
				int removed = kitchenScenario.clearGarbage();
				GameGUI.broadcastMessage(String.format("Removed %d garbage items.", removed));
				garbageLayer.setVisible(false);
			}
		});
	}
	
	@Deprecated
	public KitchenHUDPanel()
	{
		this(null);
	}
	
	/**
	 * x and y are handed to a RelativePointSupplier tied to this panel. If a particle for the same
	 * ingredient (compared by reference) is already present, nothing is added: its tooltip is
	 * updated, and the info box is refreshed only when that particle is selected. Otherwise a new
	 * particle is placed and the info box is hidden.
	 */
	public void addIngredient(CakeIngredient ingredient, double x, double y)
	{
		for (Component c : ingredientsPanel.getComponents())
			if (c instanceof CakeIngredientParticle p && p.ingredient == ingredient)
			{
				if (p.isSelected())
					setDescriptionIngredient(ingredient);
				p.updateToolTip();
				return;
			}
		ingredientsPanel.add(new CakeIngredientParticle(kitchenScenario, ingredient),
				new RelativePointSupplier(this, x, y));
		setDescriptionIngredient(null);
	}
	
	/**
	 * @param ingredient The ingredient to describe, or null to hide the ingredient info.
	 */
	public void setDescriptionIngredient(CakeIngredient ingredient)
	{
		// When isIngredients is true, the scenario box is swapped for the cake and
		// ingredients-focus boxes, and the reverse when it is false; the info box is independent
		// and shows only for a non-null ingredient.
		boolean ingredients = kitchenScenario.isIngredients();
		scenarioLayer.setVisible(!ingredients);
		cakeLayer.setVisible(ingredients);
		ingredientsFocusLayer.setVisible(ingredients);
		ingredientInfoLayer.setVisible(ingredient != null);
		
		if (ingredient != null)
		{
			// The text is the localized description format filled with the scenario's current
			// quantity of this ingredient.
			ingredientLabel.setText(MiscI18N.CAKE_INGREDIENT_PARTICLE_DESCRIPTION
					.formatted(kitchenScenario.getQuantity(ingredient)));
			HeightFillIcon icon = new HeightFillIcon(ingredient.getImageURL());
			icon.setIconHeight(ConfigurationData.getSmallTextHeight());
			ingredientLabel.setIcon(icon);
		}
		
		// Outside the ingredients state the cake box is hidden, so its label is left untouched.
		if (!ingredients)
			return;
		
		// The label names the product of the scenario's current recipe, or shows "???" when
		// getRecipeProduct gives null, and the icon is chosen to match.
		Cake product = ItemData.getRecipeProduct(kitchenScenario.recipe);
		cakeLabel.setText(Objects.toString(product, "???"));
		HeightFillIcon icon = new HeightFillIcon(product != null ? CAKE_URL : UNKNOWN_URL);
		icon.setIconHeight(ConfigurationData.getSmallTextHeight());
		cakeLabel.setIcon(icon);
	}
	
	/**
	 * Drops every particle at once, then resets the boxes with the ingredient info hidden.
	 */
	public void removeAllIngredients()
	{
		ingredientsPanel.removeAll();
		setDescriptionIngredient(null);
	}
	
	@Override
	public void focusGained(FocusEvent e)
	{
		// Every child added to ingredientsPanel gets this listener, so the source type is checked;
		// the bake prompt is hidden while a particle has focus and shown again when it loses
		// focus.
		if (e.getSource() instanceof CakeIngredientParticle)
			bakeCakePanel.setVisible(false);
	}
	
	@Override
	public void focusLost(FocusEvent e)
	{
		if (e.getSource() instanceof CakeIngredientParticle)
			bakeCakePanel.setVisible(true);
	}
	
	@Override
	public boolean requestFocusInWindow()
	{
		// Focus requests on the panel go to the hidden button so the key bindings above are live.
		return defaultFocusOwner.requestFocusInWindow();
	}
	
	private void initComponents()
	{
		scenarioPanel = new JPanel();
		scenarioLabel = new JLabel();
		addIngredientsLabel = new JLabel();
		cakePanel = new JPanel();
		cakeLabel = new JLabel();
		bakeCakePanel = new ControlListCellRenderer();
		ingredientInfoPanel = new JPanel();
		ingredientLabel = new JLabel();
		returnIngredientPanel = new ControlListCellRenderer();
		gameBackgroundUI = new GameBackgroundUI();
		garbagePanel = new ControlListCellRenderer();
		ingredientsFocusPanel = new ControlListCellRenderer();
		displayPanel = new JPanel();
		// It has zero minimum and preferred size and an unbounded maximum; with weight 1 in row 0
		// of displayPanel it absorbs all spare space, pushing the info boxes to the bottom.
		filler = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
		scenarioLayer = new JLayer();
		cakeLayer = new JLayer();
		ingredientsFocusLayer = new JLayer();
		ingredientInfoLayer = new JLayer();
		garbageLayer = new JLayer();
		ingredientsPanel = new ParticlePanel();
		defaultFocusOwner = new JButton();
		
		scenarioPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		scenarioPanel.setOpaque(false);
		scenarioPanel.setLayout(new BorderLayout(0, 5));
		
		scenarioLabel.setFont(FONT_MANAGER.getGameFont());
		scenarioLabel.setForeground(Color.white);
		scenarioPanel.add(scenarioLabel, BorderLayout.CENTER);
		
		addIngredientsLabel.setFont(FONT_MANAGER.getSmallFont());
		addIngredientsLabel.setForeground(Color.white);
		ResourceBundle bundle = ResourceBundle.getBundle("i18n/resource/Misc");
		addIngredientsLabel.setText(bundle.getString("ADD_INGREDIENTS"));
		scenarioPanel.add(addIngredientsLabel, BorderLayout.PAGE_END);
		
		cakePanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		cakePanel.setOpaque(false);
		cakePanel.setLayout(new BorderLayout(0, 10));
		
		cakeLabel.setFont(FONT_MANAGER.getGameFont());
		cakeLabel.setForeground(Color.white);
		cakeLabel.setIconTextGap(10);
		cakePanel.add(cakeLabel, BorderLayout.CENTER);
		
		bakeCakePanel.setControl(Control.BAKE_CAKE);
		cakePanel.add(bakeCakePanel, BorderLayout.PAGE_END);
		
		ingredientInfoPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		ingredientInfoPanel.setOpaque(false);
		ingredientInfoPanel.setLayout(new GridLayout(2, 1, 0, 5));
		
		ingredientLabel.setFont(FONT_MANAGER.getSmallFont());
		ingredientLabel.setForeground(Color.white);
		ingredientLabel.setIconTextGap(10);
		ingredientInfoPanel.add(ingredientLabel);
		
		returnIngredientPanel.setControl(Control.RETURN_INGREDIENT);
		ingredientInfoPanel.add(returnIngredientPanel);
		
		garbagePanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		garbagePanel.setControl(Control.DISPOSE_GARBAGE);
		
		ingredientsFocusPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		ingredientsFocusPanel.setControl(Control.INGREDIENTS);
		
		setOpaque(false);
		// OverlayLayout stacks displayPanel, ingredientsPanel and the focus button over the same
		// area; Swing paints the first-added child on top, so the info boxes draw over the
		// particles.
		setLayout(new OverlayLayout(this));
		
		displayPanel.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
		displayPanel.setOpaque(false);
		displayPanel.setLayout(new GridBagLayout());
		
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		displayPanel.add(filler, gridBagConstraints);
		
		// Each box is a JLayer that draws the shared GameBackgroundUI behind its view, placed in
		// rows 1 to 5 of one column; all are anchored SOUTHEAST so narrower boxes line up on the
		// right edge.
		scenarioLayer.setUI(gameBackgroundUI);
		scenarioLayer.setView(scenarioPanel);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
		displayPanel.add(scenarioLayer, gridBagConstraints);
		
		cakeLayer.setUI(gameBackgroundUI);
		cakeLayer.setView(cakePanel);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
		gridBagConstraints.insets = new Insets(0, 0, 10, 0);
		displayPanel.add(cakeLayer, gridBagConstraints);
		
		ingredientsFocusLayer.setUI(gameBackgroundUI);
		ingredientsFocusLayer.setView(ingredientsFocusPanel);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
		displayPanel.add(ingredientsFocusLayer, gridBagConstraints);
		
		ingredientInfoLayer.setUI(gameBackgroundUI);
		ingredientInfoLayer.setView(ingredientInfoPanel);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
		gridBagConstraints.insets = new Insets(10, 0, 0, 0);
		displayPanel.add(ingredientInfoLayer, gridBagConstraints);
		
		garbageLayer.setUI(gameBackgroundUI);
		garbageLayer.setView(garbagePanel);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
		gridBagConstraints.insets = new Insets(10, 0, 0, 0);
		displayPanel.add(garbageLayer, gridBagConstraints);
		
		add(displayPanel);
		
		// Hooks every component added to ingredientsPanel; this is how particles become focus
		// sources for this panel.
		ingredientsPanel.addContainerListener(new ContainerAdapter()
		{
			@Override
			public void componentAdded(ContainerEvent evt)
			{
				ingredientsPanelComponentAdded(evt);
			}
		});
		add(ingredientsPanel);
		
		// With no border and no filled content area the button is invisible, yet it can still take
		// focus and carry the key bindings.
		defaultFocusOwner.setBorder(null);
		defaultFocusOwner.setContentAreaFilled(false);
		add(defaultFocusOwner);
	}
	
	private void ingredientsPanelComponentAdded(ContainerEvent evt)
	{
		evt.getChild().addFocusListener(this);
	}
	
	private static final FontManager FONT_MANAGER = new FontManager();
	private JLabel addIngredientsLabel;
	private ControlListCellRenderer bakeCakePanel;
	private JLabel cakeLabel;
	private JLayer cakeLayer;
	private JPanel cakePanel;
	private JButton defaultFocusOwner;
	private JPanel displayPanel;
	private Box.Filler filler;
	private GameBackgroundUI gameBackgroundUI;
	private JLayer garbageLayer;
	private ControlListCellRenderer garbagePanel;
	private JLayer ingredientInfoLayer;
	private JPanel ingredientInfoPanel;
	private JLabel ingredientLabel;
	private JLayer ingredientsFocusLayer;
	private ControlListCellRenderer ingredientsFocusPanel;
	private ParticlePanel ingredientsPanel;
	private ControlListCellRenderer returnIngredientPanel;
	private JLabel scenarioLabel;
	private JLayer scenarioLayer;
	private JPanel scenarioPanel;
}
