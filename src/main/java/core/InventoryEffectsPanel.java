/*
 * Shows the item currently offered to the player and, below it, each side's active effects over a
 * character sprite, with a fade overlay stacked in the same panel. The constructor builds every
 * component through initComponents and hides the item and effect sections. setPlayer subscribes
 * this panel to the player's item events, which drive itemSet, itemDisplayed and itemUsed, and
 * wires the player's effects to its list, sprite and visibility. setEnemy does the same for the
 * enemy side. While the panel sits in a displayed hierarchy, a timer repaints both effect lists
 * every 500 ms.
 */
package core;

import character.DefeatedListener;
import character.FactionCharacter;
import character.MageBattleCharacter;
import character.PlayerCharacter;
import character.PlayerItemListener;

import effect.CharacterEffects;
import effect.Effect;
import effect.EffectListCellRenderer;

import item.Item;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JLayer;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolTip;
import javax.swing.OverlayLayout;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import scenario.Scenario;
import scenario.UseItemHint;
import scenario.UseItemScenario;

import util.HeightFillIcon;
import util.ImageFillIcon;

public final class InventoryEffectsPanel extends JPanel implements PlayerItemListener {
    /**
     * Keeps one effects section's visibility in step with its character: each effects change sets
     * visibility from isDisplayingEffects, and defeat hides it. The revalidate is queued with
     * invokeLater so layout runs after the current event has finished changing visibility.
     */
    private record EffectsVisibilityAdapter(Component component) implements PropertyChangeListener, DefeatedListener {
        @Override public void propertyChange(PropertyChangeEvent evt) {
            // The cast holds because setPlayer and setEnemy register this adapter only on a
            // CharacterEffects instance.
            CharacterEffects e = (CharacterEffects) evt.getSource();
            component.setVisible(e.isDisplayingEffects());
            EventQueue.invokeLater(component::revalidate);
        }

        /**
         * Defeat hides the section even if effects remain; a later effects change can show it
         * again, since propertyChange recomputes visibility.
         */
        @Override public void characterDefeated(MageBattleCharacter source) {
            component.setVisible(false);
        }
    }

    /**
     * Supplies only the resource name for a faction enemy's sprite; getImageURL is inherited as a
     * default method of ImageURLSupplier. For a faction file name "orc" the name is
     * "/effect/orc_effects".
     */
    private record FactionIconSupplier(FactionCharacter f) implements ImageURLSupplier {
        @Override
        public String name() {
            return "/effect/" + f.getFactionFileName() + "_effects";
        }
    }

    /**
     * Picks the player sprite by whether most effects are positive, and reloads the image only
     * when that majority flips. It is an inner class because it writes to playerSpriteLabel and
     * revalidates playerEffectsPanel.
     */
    private final class PlayerIconUpdater implements PropertyChangeListener, ImageURLSupplier {
        private final String playerFileName;
        private boolean positiveEffects;

        private PlayerIconUpdater(PlayerCharacter player) {
            // The trailing underscore lets name() append the mood suffix directly.
            playerFileName = player.getFileName() + "_";
            // Seeded from the current effects so the first setIcon call and later comparisons
            // start from the real state.
            positiveEffects = player.getEffects().isMajorityPositive();
        }

        private void setIcon() {
            // getImageURL resolves name(), so the image follows the current value of
            // positiveEffects.
            var icon = new ImageFillIcon(getImageURL());
            icon.setParentComponent(playerSpriteLabel);
            playerSpriteLabel.setIcon(icon);
            EventQueue.invokeLater(playerEffectsPanel::revalidate);
        }

        @Override
        public String name() {
            // For a player file name "hero" with positive effects this gives
            // "/effect/hero_positive_effects".
            String name = playerFileName + (positiveEffects ? "positive" : "negative");
            return "/effect/" + name + "_effects";
        }

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            boolean oldPositive = positiveEffects;
            var effects = (CharacterEffects) evt.getSource();
            positiveEffects = effects.isMajorityPositive();
            // XOR is true only when the flag changed, so an effects change that keeps the same
            // majority does not rebuild the icon.
            if (oldPositive ^ positiveEffects) {
                setIcon();
            }
        }
    }

    /**
     * The lambda reads the list fields when it fires, not when it is created, so it is fine that
     * they are only assigned later in initComponents. formAncestorAdded and formAncestorRemoved
     * start and stop it.
     */
    private final Timer effectListsRepaintTimer = new Timer(
            500, _ -> {
        this.playerEffectsList.repaint();
        this.enemyEffectsList.repaint();
    }
    );

    /**
     * False until the first non-null item arrives; it forces the fade to be switched off for that
     * first item even if fadeUI is not fading in. reset does not clear it.
     */
    private boolean firstItemSet;
    /**
     * Compared by reference in itemSet to tell a new item from the same item being set again; null
     * after a clear, so the next item always counts as new.
     */
    private Item displayedItem;

    public InventoryEffectsPanel() {
        initComponents();
        // Transparent viewports let the background layer beneath the lists show through.
        playerEffectsScrollPane.getViewport().setOpaque(false);
        enemyEffectsScrollPane.getViewport().setOpaque(false);
        itemPanel.setVisible(false);
        playerEffectsPanel.setVisible(false);
        enemyEffectsPanel.setVisible(false);
    }

    @Override
    public void itemSet(Item item) {
        // A null item turns fading in on (only if it is not already on), hides the item section
        // and forgets the shown item.
        if (item == null) {
            if (!fadeUI.isFadingIn()) {
                fadeUI.setFadingIn(true);
            }
            itemPanel.setVisible(false);
            displayedItem = null;
            return;
        }

        // make sure panel is showing now that item is set
        if (fadeUI.isFadingIn() || !firstItemSet) {
            fadeUI.setFadingIn(false);
            firstItemSet = true;
        }
        itemPanel.setVisible(true);

        itemTitleLabel.setText(Item.getQuantityName(item));
        // A title in red marks an item that is not in the inventory.
        itemTitleLabel.setForeground(item.isInInventory() ? Color.WHITE : Color.RED);
        itemDescriptionTextArea.setText(item.getDescription());

        // swap finding item message and use item button
        if (displayedItem != item) {
            ((CardLayout) useItemPanel.getLayout()).show(useItemPanel, "findingItemLabel");
        }
        // Stored after the card check so that check compares against the previously shown item.
        displayedItem = item;
    }

    @Override
    public void itemDisplayed(Item item) {
        ((CardLayout) useItemPanel.getLayout()).show(useItemPanel, "useItemControlPanel");
    }

    @Override
    public void itemUsed(Item item) {
        // After use, the item stays shown only inside a UseItemScenario that keeps items; since it
        // is the same object, the use control card stays. Any other case clears the panel through
        // itemSet(null).
        itemSet(GameGUI.getCurrentScenario() instanceof UseItemScenario use && !use.isClearItemAfterUse() ?
                item : null);
    }

    /**
     * Shows the hint label only for a UseItemScenario whose hint is non-null; any other scenario
     * hides it.
     */
    public void updateUseItemHint(Scenario scenario) {
        UseItemHint hint = null;
        if (scenario instanceof UseItemScenario uis) {
            hint = uis.getHint();
        }

        itemIndicatorLabel.setVisible(hint != null);
        if (hint == null) {
            return;
        }

        itemIndicatorLabel.setText(hint.getName());
        itemIndicatorLabel.setToolTipText(hint.getDescription());
        var icon = new HeightFillIcon(hint.getImageURL());
        // The icon is scaled to the height of small text so it lines up with the hint's name.
        icon.setIconHeight(ConfigurationData.getSmallTextHeight());
        itemIndicatorLabel.setIcon(icon);
    }

    /**
     * Hides the hint and both effect sections, then clears the item, which also starts the fade.
     * Effect listeners added by setPlayer and setEnemy stay registered.
     */
    public void reset() {
        itemIndicatorLabel.setVisible(false);
        playerEffectsPanel.setVisible(false);
        enemyEffectsPanel.setVisible(false);
        itemSet(null);
    }

    public void setPlayer(PlayerCharacter player) {
        // Routes the player's item events to itemSet, itemDisplayed and itemUsed.
        player.addPlayerItemListener(this);

        // set up player effects panel
        var listener = new EffectsVisibilityAdapter(playerEffectsPanel);
        player.addDefeatedListener(listener);
        CharacterEffects effects = player.getEffects();
        effects.addPropertyChangeListener(listener);
        // Reloads the list on every effects change. The list is also filled once right away, since
        // no event reports the effects already present.
        effects.addPropertyChangeListener(
                _ -> playerEffectsList.setListData(effects.getDisplayingEffects()));
        playerEffectsList.setListData(effects.getDisplayingEffects());
        playerListRenderer.setEffects(effects);
        playerEffectsPanel.setVisible(effects.isDisplayingEffects());
        var updater = new PlayerIconUpdater(player);
        // The first icon is set before the updater is registered; afterwards, only a majority flip
        // changes it.
        updater.setIcon();
        effects.addPropertyChangeListener(updater);
    }

    /**
     * Wires the enemy side the same way as setPlayer, without an item listener or a mood-based
     * sprite.
     */
    public void setEnemy(MageBattleCharacter enemy) {
        var listener = new EffectsVisibilityAdapter(enemyEffectsPanel);
        enemy.addDefeatedListener(listener);
        CharacterEffects effects = enemy.getEffects();
        effects.addPropertyChangeListener(listener);
        effects.addPropertyChangeListener(
                _ -> enemyEffectsList.setListData(effects.getDisplayingEffects()));
        enemyEffectsList.setListData(effects.getDisplayingEffects());
        enemyListRenderer.setEffects(effects);
        enemyEffectsPanel.setVisible(effects.isDisplayingEffects());

        // A non-faction enemy leaves the icon null, which clears any sprite left over from an
        // earlier enemy.
        ImageFillIcon icon = null;
        if (enemy instanceof FactionCharacter f) {
            URL url = new FactionIconSupplier(f).getImageURL();
            icon = new ImageFillIcon(url);
            icon.setParentComponent(enemySpriteLabel);
        }
        enemySpriteLabel.setIcon(icon);
        EventQueue.invokeLater(enemyEffectsPanel::revalidate);
    }

    /**
     * Each component is created in a local variable and then copied to its field. This panel
     * overlays gridPanel and fadeLayer. gridPanel stacks the hint, item and effect rows, and each
     * effects section overlays its list, background layer and sprite. In Swing's z-order, the
     * child added first is drawn on top.
     */
    private void initComponents() {
        gameBackgroundUI = new GameBackgroundUI();
        playerListRenderer = new EffectListCellRenderer();
        enemyListRenderer = new EffectListCellRenderer();
        fadeUI = new FadeUI<>();
        var gridPanel = new JPanel();
        this.gridPanel = gridPanel;
        var itemIndicatorPanel = new JPanel();
        this.itemIndicatorPanel = itemIndicatorPanel;
        // Tooltips use the game's own tooltip class and placement.
        var itemIndicatorLabel = new JLabel() {
            @Override
            public JToolTip createToolTip() {
                return new GameToolTip();
            }

            @Override
            public Point getToolTipLocation(MouseEvent event) {
                return GameToolTip.getToolTipPoint(event);
            }
        };
        this.itemIndicatorLabel = itemIndicatorLabel;
        var itemPanel = new JPanel();
        this.itemPanel = itemPanel;
        var itemTitleLabel = new JLabel();
        this.itemTitleLabel = itemTitleLabel;
        var itemDescriptionTextArea = new JTextArea() {
            @Override
            public boolean contains(int x, int y) {
                return false;
            }
        };
        this.itemDescriptionTextArea = itemDescriptionTextArea;
        var useItemPanel = new JPanel();
        this.useItemPanel = useItemPanel;
        var findingItemLabel = new JLabel();
        this.findingItemLabel = findingItemLabel;
        var useItemControlPanel = new ControlListCellRenderer();
        this.useItemControlPanel = useItemControlPanel;
        var effectsPanel = new JPanel();
        this.effectsPanel = effectsPanel;
        var playerEffectsPanel = new JPanel();
        this.playerEffectsPanel = playerEffectsPanel;
        var playerEffectsScrollPane = new JScrollPane();
        this.playerEffectsScrollPane = playerEffectsScrollPane;
        var playerEffectsList = new GameList<Effect>();
        this.playerEffectsList = playerEffectsList;
        JLayer playerBackgroundLayer = new JLayer<>();
        this.playerBackgroundLayer = playerBackgroundLayer;
        var playerSpritePanel = new JPanel();
        this.playerSpritePanel = playerSpritePanel;
        var playerSpriteLabel = new JLabel();
        this.playerSpriteLabel = playerSpriteLabel;
        var enemyEffectsPanel = new JPanel();
        this.enemyEffectsPanel = enemyEffectsPanel;
        var enemyEffectsScrollPane = new JScrollPane();
        this.enemyEffectsScrollPane = enemyEffectsScrollPane;
        var enemyEffectsList = new GameList<Effect>();
        this.enemyEffectsList = enemyEffectsList;
        JLayer enemyBackgroundLayer = new JLayer<>();
        this.enemyBackgroundLayer = enemyBackgroundLayer;
        var enemySpritePanel = new JPanel();
        this.enemySpritePanel = enemySpritePanel;
        var enemySpriteLabel = new JLabel();
        this.enemySpriteLabel = enemySpriteLabel;
        JLayer fadeLayer = new JLayer<>();
        this.fadeLayer = fadeLayer;

        // fadeUI is configured before it is installed on fadeLayer at the end of this method.
        fadeUI.setMaxOpacity(100);

        setOpaque(false);
        // The ancestor callbacks tie the repaint timer to whether the panel is in a displayed
        // hierarchy.
        addAncestorListener(new AncestorListener() {
            public void ancestorAdded(AncestorEvent evt) {
                formAncestorAdded(evt);
            }

            public void ancestorMoved(AncestorEvent evt) {
            }

            public void ancestorRemoved(AncestorEvent evt) {
                formAncestorRemoved(evt);
            }
        });
        setLayout(new OverlayLayout(this));

        gridPanel.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
        gridPanel.setOpaque(false);
        // Three equal rows, filled in add order: hint indicator, item, effects.
        gridPanel.setLayout(new GridLayout(3, 1));

        itemIndicatorPanel.setOpaque(false);
        itemIndicatorPanel.setLayout(new GridBagLayout());

        itemIndicatorLabel.setFont(FONT_MANAGER.getSmallFont());
        itemIndicatorLabel.setForeground(Color.white);
        itemIndicatorLabel.setVerticalAlignment(SwingConstants.BOTTOM);
        var gridBagConstraints = new GridBagConstraints();
        // SOUTHWEST with full weights pins the hint to the bottom-left of its row.
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        itemIndicatorPanel.add(itemIndicatorLabel, gridBagConstraints);

        gridPanel.add(itemIndicatorPanel);

        itemPanel.setOpaque(false);
        itemPanel.setLayout(new GridBagLayout());

        itemTitleLabel.setFont(FONT_MANAGER.getLargeFont());
        itemTitleLabel.setForeground(Color.white);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        itemPanel.add(itemTitleLabel, gridBagConstraints);

        itemDescriptionTextArea.setEditable(false);
        itemDescriptionTextArea.setFont(FONT_MANAGER.getSmallFont());
        itemDescriptionTextArea.setForeground(Color.white);
        itemDescriptionTextArea.setBorder(null);
        itemDescriptionTextArea.setFocusable(false);
        itemDescriptionTextArea.setOpaque(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        itemPanel.add(itemDescriptionTextArea, gridBagConstraints);

        useItemPanel.setOpaque(false);
        useItemPanel.setLayout(new CardLayout());

        findingItemLabel.setFont(FONT_MANAGER.getSmallFont());
        findingItemLabel.setForeground(Color.lightGray);
        // The text for the finding-item card comes from a resource bundle, so the message follows
        // the locale.
        var bundle = ResourceBundle.getBundle("i18n/resource/Misc");
        findingItemLabel.setText(bundle.getString("FINDING_ITEM"));
        // Card names must match the strings passed to show in itemSet and itemDisplayed.
        useItemPanel.add(findingItemLabel, "findingItemLabel");

        // The renderer is used here as a plain component that shows the USE_ITEM control.
        useItemControlPanel.setControl(Control.USE_ITEM);
        useItemPanel.add(useItemControlPanel, "useItemControlPanel");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        itemPanel.add(useItemPanel, gridBagConstraints);

        gridPanel.add(itemPanel);

        effectsPanel.setOpaque(false);
        effectsPanel.setLayout(new BorderLayout());

        playerEffectsPanel.setOpaque(false);
        playerEffectsPanel.setLayout(new OverlayLayout(playerEffectsPanel));

        playerEffectsScrollPane.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        // With both scroll bars off, effects that do not fit are clipped by the viewport, not
        // scrolled.
        playerEffectsScrollPane.setHorizontalScrollBarPolicy(
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        playerEffectsScrollPane.setVerticalScrollBarPolicy(
                ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        playerEffectsScrollPane.setOpaque(false);

        playerEffectsList.setCellRenderer(playerListRenderer);
        playerEffectsScrollPane.setViewportView(playerEffectsList);

        playerEffectsPanel.add(playerEffectsScrollPane);

        // Both background layers share the same GameBackgroundUI instance.
        playerBackgroundLayer.setUI(gameBackgroundUI);

        playerEffectsPanel.add(playerBackgroundLayer);

        playerSpritePanel.setOpaque(false);
        playerSpritePanel.setLayout(new BorderLayout());
        playerSpritePanel.add(playerSpriteLabel, BorderLayout.CENTER);

        playerEffectsPanel.add(playerSpritePanel);

        // LINE_START and LINE_END follow the component orientation, which puts the player on the
        // left and the enemy on the right in left-to-right layouts.
        effectsPanel.add(playerEffectsPanel, BorderLayout.LINE_START);

        enemyEffectsPanel.setOpaque(false);
        enemyEffectsPanel.setLayout(new OverlayLayout(enemyEffectsPanel));

        enemyEffectsScrollPane.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        enemyEffectsScrollPane.setHorizontalScrollBarPolicy(
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        enemyEffectsScrollPane.setVerticalScrollBarPolicy(
                ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        enemyEffectsScrollPane.setOpaque(false);

        enemyEffectsList.setCellRenderer(enemyListRenderer);
        enemyEffectsScrollPane.setViewportView(enemyEffectsList);

        enemyEffectsPanel.add(enemyEffectsScrollPane);

        enemyBackgroundLayer.setUI(gameBackgroundUI);

        enemyEffectsPanel.add(enemyBackgroundLayer);

        enemySpritePanel.setOpaque(false);
        enemySpritePanel.setLayout(new BorderLayout());
        enemySpritePanel.add(enemySpriteLabel, BorderLayout.CENTER);

        enemyEffectsPanel.add(enemySpritePanel);

        effectsPanel.add(enemyEffectsPanel, BorderLayout.LINE_END);

        gridPanel.add(effectsPanel);

        add(gridPanel);

        fadeLayer.setUI(fadeUI);

        // Added after gridPanel, so the fade layer is beneath it in z-order.
        add(fadeLayer);
    }

    private void formAncestorAdded(AncestorEvent evt) {
        // Runs when the panel joins a displayed hierarchy; the matching stop is in
        // formAncestorRemoved.
        effectListsRepaintTimer.start();
    }

    private void formAncestorRemoved(AncestorEvent evt) {
        effectListsRepaintTimer.stop();
    }

    /**
     * One static font source shared by every instance of this panel.
     */
    private static final FontManager FONT_MANAGER = new FontManager();
    private JPanel effectsPanel;
    private JLayer enemyBackgroundLayer;
    private GameList<Effect> enemyEffectsList;
    private JPanel enemyEffectsPanel;
    private JScrollPane enemyEffectsScrollPane;
    private EffectListCellRenderer enemyListRenderer;
    private JLabel enemySpriteLabel;
    private JPanel enemySpritePanel;
    private JLayer fadeLayer;
    /**
     * Raw type; itemSet toggles its fading-in flag, and initComponents installs it on fadeLayer.
     */
    private FadeUI fadeUI;
    private JLabel findingItemLabel;
    private GameBackgroundUI gameBackgroundUI;
    private JPanel gridPanel;
    private JTextArea itemDescriptionTextArea;
    private JPanel itemIndicatorPanel;
    private JLabel itemIndicatorLabel;
    private JPanel itemPanel;
    private JLabel itemTitleLabel;
    private JLayer playerBackgroundLayer;
    private GameList<Effect> playerEffectsList;
    private JPanel playerEffectsPanel;
    private JScrollPane playerEffectsScrollPane;
    private EffectListCellRenderer playerListRenderer;
    private JLabel playerSpriteLabel;
    private JPanel playerSpritePanel;
    private ControlListCellRenderer useItemControlPanel;
    private JPanel useItemPanel;

}
