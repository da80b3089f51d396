/*
 * Shows a character's name and icon, its health, a countdown to its next attack and, for players,
 * its flashes left. It can switch to a defeated or all-clear card instead.
 * setCharacter(MageBattleCharacter) registers the panel as a listener on the character, and the
 * character's callbacks then drive the labels. A Swing timer redraws the countdown every 500 ms
 * from the absolute deadline in nextAttack. Attacks, full syncs and attack-period changes reset
 * that deadline, and pauses push it later. The timer runs only while the panel is attached to a
 * displayed hierarchy.
 */
package mage;

import character.DefeatedListener;
import character.FlashesListener;
import character.MageBattleCharacter;
import character.MageBattleListener;
import character.NonDefeatableCharacter;
import character.ParryAttackCharacter;
import character.PlayerCharacter;
import character.ResilientCharacter;
import character.TalnovioCharacter;

import core.ConfigurationData;
import core.FontManager;
import core.GameBackgroundUI;
import core.Pauseable;

import i18n.MiscI18N;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JLayer;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.OverlayLayout;
import javax.swing.Timer;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import util.HeightFillIcon;

/**
 * UI component for showing stats about a mage character.
 */
public final class MageCharacterPanel extends JPanel implements MageBattleListener, FlashesListener, Pauseable, PropertyChangeListener, DefeatedListener {

  // Timer
  private final Timer timeTimer = new Timer(500, e -> updateAttackTime(e.getWhen()));
  
  /**
   * Cached layout of componentsPanel; its card names "infoPanel", "allClearLabel" and
   * "defeatedLabel" must match the names used when the cards are added in initComponents.
   */
  private final CardLayout componentsLayout;
  
  // data for next attack field
  private long nextAttack;
  /**
   * Added to System.currentTimeMillis() to form nextAttack, so this is a duration in milliseconds.
   */
  private int attackPeriod;
  
  /**
   * @wbp.parser.constructor
   */
  public MageCharacterPanel() {
    initComponents();
    // Must follow initComponents, because componentsPanel is created there and would still be null
    // before it.
    componentsLayout = (CardLayout) componentsPanel.getLayout();
  }
  
  /**
   * Sets only the name and a scaled icon; it registers no listeners and leaves the stat labels
   * untouched.
   */
  public void setCharacter(TalnovioCharacter character) {
    characterLabel.setText(character.getName());
    HeightFillIcon icon = new HeightFillIcon(character.getImageURL());
    icon.setIconHeight(ConfigurationData.getSmallTextHeight());
    characterLabel.setIcon(icon);
  }

  /**
   * Sets the character for this panel to get stats from.
   * @param character 
   */
  public void setCharacter(MageBattleCharacter character) {
    setVisible(true);
    // Switches back to the stats card in case an earlier character left the panel on the defeated
    // or all-clear card.
    componentsLayout.show(componentsPanel, "infoPanel");
    character.addMageBattleListener(this);
    
    // updates health display
    attackLabel.setVisible(true); // for hiding after attacks
    int health = character.getMageHealth();
    setHealthDisplay(health);
    // Characters reporting NO_HEALTH get no health line at all.
    healthLabel.setVisible(health != MageBattleCharacter.NO_HEALTH);
    
    // Players get a flashes listener and an initial flashes count; all other characters get a
    // defeated listener, so characterDefeated is only called for non-player characters.
    if(character instanceof PlayerCharacter player) {
      mageFlashUsed(player.getFlashesLeft()); // updates flashes display
      player.addFlashesListener(this);
    } else {
      character.addDefeatedListener(this);
    }
    flashesLabel.setVisible(character instanceof PlayerCharacter);
    
    attackPeriod = character.getAttackPeriod();
    // Hidden for NON_ATTACKING characters and for ParryAttackCharacter; this overrides the
    // visible(true) set earlier in this method.
    attackLabel.setVisible(attackPeriod != MageBattleCharacter.NON_ATTACKING && !(character instanceof ParryAttackCharacter));
    // Must come after attackPeriod is read, since the new deadline is now plus that period.
    updateNextAttack();
    flashesLabel.setVisible(character instanceof PlayerCharacter);
    // restart cancels any pending tick and starts the timer even if it was stopped, so the
    // countdown shows the new character right away.
    timeTimer.restart();
  }
  
  @Override
  public void healthChanged(MageBattleCharacter origin, int oldHealth, int newHealth) {
    setHealthDisplay(newHealth);
  }
  
  public void setHealthDisplay(int health) {
    healthLabel.setText(MiscI18N.MAGE_HEALTH.formatted(health));
  }

  @Override
  public void mageFlashUsed(int flashes) {
    flashesLabel.setText(MiscI18N.MAGE_FLASHES.formatted(flashes));
  }

  @Override
  public void characterDefeated(MageBattleCharacter source) {
    // A NonDefeatableCharacter or one with tiers left keeps the stats card and only hides health
    // and attack time; otherwise the defeated card replaces it.
    if(source instanceof NonDefeatableCharacter || source.getTiers() > 0) {
      hideAuxLabels(); // defeat technically not yet confirmed
    } else {
      defeated();
    }
  }
  
  private void hideAuxLabels() {
    attackLabel.setVisible(false);
    healthLabel.setVisible(false);
  }

  public void defeated() {
    componentsLayout.show(componentsPanel, "defeatedLabel");
  }

  /**
   * Replaces the stats card with the all-clear text; nothing in this class calls it.
   */
  public void allClear() {
    componentsLayout.show(componentsPanel, "allClearLabel");
  }

  @Override
  public Timer getTimer() {
    return timeTimer;
  }

  @Override
  public void addPausedTime(long time) {
    // Pushing the deadline forward by the paused time keeps the countdown where it stopped, rather
    // than letting the pause count against it.
    nextAttack += time;
  }

  @Override
  public void propertyChange(PropertyChangeEvent evt) {
    // Only these two property names are acted on; any other event is ignored. The new value must
    // be an Integer for "attackPeriod" and a Boolean for "timeAttackAttacked", or the casts fail.
    switch(evt.getPropertyName()) {
      case "attackPeriod":
        attackPeriod = (int) evt.getNewValue();
        updateNextAttack();
        break;
      case "timeAttackAttacked":
        // A false value leaves the labels as they are; only true hides them.
        if((boolean) evt.getNewValue()) {
          hideAuxLabels();
        }
        break;
    }
  }

  @Override
  public void characterAttacked(MageBattleCharacter source) {
    updateNextAttack();
  }

  /**
   * Only fullSync and the source type matter; the match counts and index are ignored, and a
   * ResilientCharacter keeps its current deadline.
   */
  @Override
  public void mageRecieved(MageBattleCharacter source, boolean fullSync, int matchedDigits, int matchedColumns, int matchedActivated, int matchIndex) {
    // resets attack time for each full sync
    if(fullSync && !(source instanceof ResilientCharacter)) {
      updateNextAttack();
    }
  }
  
  private void updateNextAttack() {
    long now = System.currentTimeMillis();
    // For example, an attackPeriod of 90000 gives a deadline 90 s ahead, shown as 1 minute 30
    // seconds.
    nextAttack = now + attackPeriod;
    updateAttackTime(now);
  }
  
  private void updateAttackTime(long when) {
    // Integer division drops partial seconds: 95400 ms left becomes 95 s, shown as 1 minute and 35
    // seconds. After the deadline passes, the values turn negative; -65 s gives -1 and -5.
    long time = (nextAttack - when) / 1000;
    attackLabel.setText(MiscI18N.MAGE_ATTACK.formatted(time / 60, time % 60));
  }

  /**
   * This method is called from within the constructor to initialize the form.
   * WARNING: DO NOT MODIFY THIS CODE. The content of this method is always
   * regenerated by the Form Editor.
   */
  @SuppressWarnings("unchecked")
  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
  private void initComponents() {

    gameBackgroundUI = new GameBackgroundUI();
    componentsPanel = new JPanel();
    infoPanel = new JPanel();
    characterLabel = new JLabel();
    separator = new JSeparator();
    healthLabel = new JLabel();
    attackLabel = new JLabel();
    flashesLabel = new JLabel();
    allClearLabel = new JLabel();
    defeatedLabel = new JLabel();
    backgroundLayer = new JLayer();
    backgroundLabel = new JLabel();

    setOpaque(false);
    // Starts the countdown timer when the panel or an ancestor is added and stops it when removed,
    // so it does not tick while off screen.
    addAncestorListener(new AncestorListener() {
      public void ancestorAdded(AncestorEvent evt) {
        formAncestorAdded(evt);
      }
      public void ancestorRemoved(AncestorEvent evt) {
        formAncestorRemoved(evt);
      }
      public void ancestorMoved(AncestorEvent evt) {
      }
    });
    // OverlayLayout stacks the children in one space; componentsPanel is added first, so it paints
    // above the background layer and label.
    setLayout(new OverlayLayout(this));

    componentsPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    componentsPanel.setOpaque(false);
    componentsPanel.setLayout(new CardLayout());

    infoPanel.setOpaque(false);
    infoPanel.setLayout(new GridBagLayout());

    characterLabel.setFont(FONT_MANAGER.getGameFont());
    characterLabel.setForeground(Color.white);
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    infoPanel.add(characterLabel, gridBagConstraints);

    separator.setForeground(Color.white);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.insets = new Insets(7, 0, 0, 0);
    infoPanel.add(separator, gridBagConstraints);

    healthLabel.setFont(FONT_MANAGER.getGameFont());
    healthLabel.setForeground(Color.white);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    infoPanel.add(healthLabel, gridBagConstraints);

    attackLabel.setFont(FONT_MANAGER.getGameFont());
    attackLabel.setForeground(Color.white);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    infoPanel.add(attackLabel, gridBagConstraints);

    flashesLabel.setFont(FONT_MANAGER.getGameFont());
    flashesLabel.setForeground(Color.white);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    infoPanel.add(flashesLabel, gridBagConstraints);

    componentsPanel.add(infoPanel, "infoPanel");

    allClearLabel.setFont(FONT_MANAGER.getGameFont());
    allClearLabel.setForeground(Color.white);
    // The all-clear and defeated texts come from the Misc bundle; a missing key throws
    // MissingResourceException while the panel is being built.
    ResourceBundle bundle = ResourceBundle.getBundle("i18n/resource/Misc");
    allClearLabel.setText(bundle.getString("ALL_CLEAR"));
    componentsPanel.add(allClearLabel, "allClearLabel");

    defeatedLabel.setFont(FONT_MANAGER.getGameFont());
    defeatedLabel.setForeground(Color.white);
    defeatedLabel.setText(bundle.getString("DEFEATED"));
    componentsPanel.add(defeatedLabel, "defeatedLabel");

    add(componentsPanel);

    // GameBackgroundUI paints the layer behind the text cards.
    backgroundLayer.setUI(gameBackgroundUI);
    add(backgroundLayer);
    add(backgroundLabel);
  }// </editor-fold>//GEN-END:initComponents

  private void formAncestorAdded(AncestorEvent evt) {//GEN-FIRST:event_formAncestorAdded
    timeTimer.start();
  }//GEN-LAST:event_formAncestorAdded

  private void formAncestorRemoved(AncestorEvent evt) {//GEN-FIRST:event_formAncestorRemoved
    timeTimer.stop();
  }//GEN-LAST:event_formAncestorRemoved

  // Variables declaration - do not modify//GEN-BEGIN:variables
  private static final FontManager FONT_MANAGER = new FontManager();
  private JLabel allClearLabel;
  private JLabel attackLabel;
  private JLabel backgroundLabel;
  private JLayer backgroundLayer;
  private JLabel characterLabel;
  private JPanel componentsPanel;
  private JLabel defeatedLabel;
  private JLabel flashesLabel;
  private GameBackgroundUI gameBackgroundUI;
  private JLabel healthLabel;
  private JPanel infoPanel;
  private JSeparator separator;
  // End of variables declaration//GEN-END:variables
}
