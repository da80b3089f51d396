/*
 * Routes player input to the displayed character: key bindings, mouse gestures on a transparent
 * overlay and a mage-power list each call PlayerCharacter or Ochiry methods. setCharacter
 * registers the panel as a defeat listener and, for an Ochiry in a mage battle, as a listener on
 * its effects. propertyChange then recounts the active mage powers. The powerSwitchingEnabled flag
 * it sets gates both the number keys and the list. On defeat, a Swing timer scrolls the panel shut
 * along a cosine curve.
 */
package core;

import character.Character;
import character.CharacterPanel;
import character.DefeatedListener;
import character.MageBattleCharacter;
import character.Ochiry;
import character.PlayerCharacter;
import character.PlayerData;

import effect.MagePower;

import i18n.MiscI18N;

import item.Item;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EnumSet;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.Box;
import javax.swing.InputMap;
import javax.swing.JLabel;
import javax.swing.JLayer;
import javax.swing.JPanel;
import javax.swing.OverlayLayout;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.event.ListSelectionEvent;

import scenario.MageBattleScenario;

/**
 * A specialized CharacterPanel for controlling a player character.
 * {@code PlayerCharacterPanel}s are a core aspect of the main game window and are
 * designed to be modified and used extensively by {@code GameGUI} and allied
 * classes.
 * 
 * @see GameGUI
 * @see PlayerCharacter
 */
public class PlayerCharacterPanel extends CharacterPanel implements PropertyChangeListener, DefeatedListener {

    /**
     * Converts elapsed milliseconds to radians, so the cosine reaches pi/2 after about 628 ms
     * (1.5708 / 0.0025).
     */
    private static final double COLLAPSE_AMPLITUDE = 0.0025;
    
    private static final Set<Control> PLAYER_CONTROLS;
    
    static {
        // EnumSet.range follows declaration order, so every Control declared between PREVIOUS_ITEM
        // and USE_ITEM becomes a player control; those constants must stay contiguous.
        EnumSet<Control> playerControls = EnumSet.range(Control.PREVIOUS_ITEM, Control.USE_ITEM);
        // The four mage-power controls must also be contiguous, because the action derives a power
        // index from their ordinal offset.
        playerControls.addAll(EnumSet.range(Control.MAGE_POWER_1, Control.MAGE_POWER_4));
        playerControls.add(Control.USE_FLASH);
        // Set.copyOf gives an unmodifiable set, so the key bindings are fixed once the class
        // loads.
        PLAYER_CONTROLS = Set.copyOf(playerControls);
    }
    
    /**
     * One instance is bound per control; it does nothing unless the character is an undefeated
     * PlayerCharacter.
     */
    private final class PlayerCharacterPanelAction extends AbstractAction {
        private static final Control FIRST_MAGE_POWER = Control.MAGE_POWER_1;
        
        private final Control control;
        
        private PlayerCharacterPanelAction(Control control) {
            this.control = control;
        }
        
        @Override
        public void actionPerformed(ActionEvent e) {
            if ((character instanceof PlayerCharacter player) && !player.isDefeated())
                switch (control) {
                    case USE_FLASH -> {
                        // A flash is only used while the character has flashes left, so an extra
                        // key press is ignored.
                        if (player.getFlashesLeft() > 0)
                            player.useMageFlash();
                    }
                    case PREVIOUS_ITEM -> player.previousItem();
                    case NEXT_ITEM -> player.nextItem();
                    case CANCEL_SELECTION -> player.clearHeldItem();
                    case FIRST_ITEM -> player.setHeldItemIndex(0);
                    case LAST_ITEM -> player.setHeldItemIndex(Integer.MAX_VALUE);
                    case USE_ITEM -> player.useItem();
                    default -> {
                        // Mage-power keys only act when switching is enabled, which requires an
                        // Ochiry whose active power count is not at the parallel limit.
                        if (powerSwitchingEnabled && (character instanceof Ochiry ochiry)) {
                            // For example, MAGE_POWER_3 gives focus 2. Math.min sends any key
                            // beyond the equipped count to the last power: with two equipped,
                            // MAGE_POWER_4 (focus 3) picks index 1.
                            int focus = control.ordinal() - FIRST_MAGE_POWER.ordinal();
                            MagePower[] powers = PlayerData.getEquippedPowers();
                            ochiry.addMagePower(powers[Math.min(powers.length - 1, focus)]);
                        } else
                            return;
                    }
                }
        }

        @Override
        public boolean isEnabled() {
            // Swing checks isEnabled before dispatching a key binding, so every player key is
            // ignored while the pause panel is paused.
            return !GameGUI.pausePanel.isPaused();
        }
        
    }
    
    /**
     * Fires about every 16 ms and passes the event timestamp, so the animation follows wall time
     * even when ticks are late.
     */
    private final Timer collapseTimer = new Timer(16, e -> doCollapse(e.getWhen()));
    
    private long collapseStart;
    
    private boolean powerSwitchingEnabled;
    
    /** Creates a new PlayerCharacterPanel. */
    public PlayerCharacterPanel() {
        initComponents();
        // Z-order 0 puts the glass pane in front, so it receives mouse clicks, exits and wheel
        // events over the panel.
        setComponentZOrder(glassPane, 0);
        setComponentZOrder(outerOchiryFocusPanel, 1);
        // The 2500 ms initial delay matches the offset added in characterDefeated, so the first
        // tick arrives at x of about 0 and the panel stays fully open until then.
        collapseTimer.setInitialDelay(2500);
        // WHEN_IN_FOCUSED_WINDOW lets the keys work without this panel holding keyboard focus.
        InputMap im = getInputMap(WHEN_IN_FOCUSED_WINDOW);
        ActionMap am = getActionMap();
        for (Control c : PLAYER_CONTROLS) {
            // The Control constant itself is the key in both maps, linking each keystroke to its
            // action.
            im.put(c.getKeyStroke(), c);
            am.put(c, new PlayerCharacterPanelAction(c));
        }
    }

    @Override
    public void setCharacter(Character newCharacter) {
        super.setCharacter(newCharacter); //updates character
        if (newCharacter instanceof MageBattleCharacter mage)
            mage.addDefeatedListener(this); //register as DefeatedListener if applicable
        // Hides the power panel for non-Ochiry characters; the block below can hide it again
        // outside mage battles' rules.
        outerOchiryFocusPanel.setVisible(newCharacter instanceof Ochiry); //visibility is important later on
        if ((newCharacter instanceof Ochiry ochiry) && (GameGUI.getCurrentScenario() instanceof MageBattleScenario)) { //if Ochiry and a mage battle 
            ochiry.getEffects().addPropertyChangeListener(this); //register listener for mage power updates
            ochiryFocusList.setListData(PlayerData.getEquippedPowers()); //make sure the list of equipped powers is updated
            // The label starts at zero active powers even if the Ochiry already carries some; the
            // next propertyChange corrects the count.
            activePowersLabel.setText(MiscI18N.ACTIVE_MAGE_POWERS.formatted(0, PlayerData.getParallelPowers())); //update the mage power label
            // An Ochiry that already has any MagePower effect starts with switching disabled and
            // the panel hidden.
            powerSwitchingEnabled = !ochiry.getEffects().containsEffect(MagePower.class);
            outerOchiryFocusPanel.setVisible(powerSwitchingEnabled); //handles whether the ochiry mage power panel should be visible or not
        }
    }

    @Override
    protected Insets getBorderInsets() {
        return new Insets(getHeight(), getWidth() - getCharacterWidth(), 0, getWidth());
    }

    @Override
    public void characterDefeated(MageBattleCharacter source) {
        // Sets the start 2500 ms ahead, so ticks before then give a negative x whose cosine stays
        // near 1.
        collapseStart = System.currentTimeMillis() + 2500l; //delay collapse for a few seconds
        collapseTimer.start();
    }

    private void doCollapse(long when) {
        // For example, 400 ms after the start x is 1.0 and the scroll is cos(1.0), about 0.54;
        // once x passes pi/2 the timer stops.
        double x = (when - collapseStart) * COLLAPSE_AMPLITUDE; //curve from cos(0) = 1 to cos(pi/2) = 0
        if (x <= Math.PI / 2) 
            setVerticalScroll(Math.cos(x));
        else
            collapseTimer.stop();
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if (character instanceof Ochiry ochiry) {
            // Switching stays enabled while the active count differs from the limit: one of two
            // active keeps the list shown, and two of two hides it.
            int active = ochiry.getEffects().getEffectSum(MagePower.class);
            int max = PlayerData.getParallelPowers();
            powerSwitchingEnabled = (active != max);
            activePowersLabel.setText(MiscI18N.ACTIVE_MAGE_POWERS.formatted(active, max));
            outerOchiryFocusPanel.setVisible(powerSwitchingEnabled);
        }
    }
    
    /**
     * Sets the player active item, if applicable (current character is a PlayerCharacter).
     * 
     * @param item a possibly null Item
     */
    public void setPlayerItem(Item item) {
        if (character instanceof PlayerCharacter p)
            p.setPoseItem(item);
    }
    
    //Generated components below
    
    private void initComponents() {

        FONT_MANAGER = new FontManager();
        gameBackgroundUI = new GameBackgroundUI();
        glassPane = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
        outerOchiryFocusPanel = new JPanel();
        ochiryFocusPanel = new JPanel();
        ochiryFocusList = new GameList<>();
        ochiryFocusBackgroundLayer = new JLayer<>();
        ochiryFocusDecalPanel = new JPanel();
        ochiryFocusDecalLabel = new JLabel();
        activePowersLabel = new JLabel();

        glassPane.addMouseWheelListener(this::glassPaneMouseWheelMoved);
        glassPane.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                glassPaneMouseClicked(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                glassPaneMouseExited(evt);
            }
        });
        add(glassPane);

        outerOchiryFocusPanel.setOpaque(false);
        outerOchiryFocusPanel.setLayout(new GridBagLayout());

        ochiryFocusPanel.setOpaque(false);
        // OverlayLayout stacks the children on one another. Swing paints the first-added child on
        // top, so the list covers the background layer and the decal.
        ochiryFocusPanel.setLayout(new OverlayLayout(ochiryFocusPanel));

        ochiryFocusList.addListSelectionListener(this::ochiryFocusListValueChanged);
        ochiryFocusPanel.add(ochiryFocusList);

        ochiryFocusBackgroundLayer.setUI(gameBackgroundUI);
        ochiryFocusPanel.add(ochiryFocusBackgroundLayer);

        ochiryFocusDecalPanel.setOpaque(false);
        ochiryFocusDecalPanel.setLayout(new BorderLayout());
        ochiryFocusDecalPanel.add(ochiryFocusDecalLabel, BorderLayout.CENTER);

        ochiryFocusPanel.add(ochiryFocusDecalPanel);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // The focus panel sits in the top half (weighty 0.5), anchored bottom-left, and the label
        // sits in the bottom half, anchored top-left, so the two meet near the middle.
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new Insets(0, 10, 5, 0);
        outerOchiryFocusPanel.add(ochiryFocusPanel, gridBagConstraints);

        activePowersLabel.setFont(FONT_MANAGER.getSmallFont());
        activePowersLabel.setForeground(Color.white);
        activePowersLabel.setHorizontalAlignment(SwingConstants.CENTER);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new Insets(5, 10, 0, 0);
        outerOchiryFocusPanel.add(activePowersLabel, gridBagConstraints);

        add(outerOchiryFocusPanel);
    }

    private FontManager FONT_MANAGER;
    private JLabel activePowersLabel;
    private GameBackgroundUI gameBackgroundUI;
    private Box.Filler glassPane;
    private JLayer ochiryFocusBackgroundLayer;
    private JLabel ochiryFocusDecalLabel;
    private JPanel ochiryFocusDecalPanel;
    private GameList<MagePower> ochiryFocusList;
    private JPanel ochiryFocusPanel;
    private JPanel outerOchiryFocusPanel;

    private void ochiryFocusListValueChanged(ListSelectionEvent evt) {
        // Each selection change adds the newly selected power, but only while switching is
        // enabled, so the limit reached in propertyChange freezes further choices.
        if (powerSwitchingEnabled && (character instanceof Ochiry ochiry))
            ochiry.addMagePower(ochiryFocusList.getSelectedValue());
    }

    private void glassPaneMouseClicked(MouseEvent evt) {
        // A click anywhere on the overlay uses the held item, like the USE_ITEM key.
        if (character instanceof PlayerCharacter player)
            player.useItem();
    }

    private void glassPaneMouseExited(MouseEvent evt) {
        // Leaving the overlay drops the held item, so no selection lingers while the pointer is
        // outside the panel.
        if (character instanceof PlayerCharacter player)
            player.clearHeldItem();
    }

    private void glassPaneMouseWheelMoved(MouseWheelEvent evt) {
        if (character instanceof PlayerCharacter player)
            if (evt.getWheelRotation() > 0) {
                player.nextItem();
            } else {
                player.previousItem();
            }
    }

}
