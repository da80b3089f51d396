/*
 * Adds item handling, eyelid drawing, mage flashes and a full attack call to the battle character
 * for the player. Choosing an item sets DISPLAY_IN_PROGRESS and starts a timer that moves to
 * ITEM_DISPLAYED. useItem only acts from that state, either through the current UseItemScenario or
 * through the item's own use, and a second timer then clears the held item. While an item is
 * involved, its status overrides the eye image and the left-arm image, and arm images are cached
 * per item. Starting health, flash count and the wrapped effects come from the Player object.
 */
package character;

import core.GameGUI;

import effect.CharacterEffects;
import effect.PlayerEffects;

import item.Item;
import item.ItemData;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.Timer;

import mage.StandardEncounter;

import scenario.MageBattleScenario;
import scenario.Scenario;
import scenario.UseItemScenario;

/**
 * PlayerCharacter represents a character usually controlled by the player.
 */
public abstract sealed class PlayerCharacter extends MageBattleCharacter permits Trincella, Ochiry {

    /**
     * Status moves from NO_ITEM to DISPLAY_IN_PROGRESS when an index is set, to ITEM_DISPLAYED
     * when the display timer fires, and then to USING_ITEM or FAILED_USING_ITEM in useItem.
     */
    private enum ItemUseStatus {
        NO_ITEM, DISPLAY_IN_PROGRESS, ITEM_DISPLAYED, USING_ITEM, FAILED_USING_ITEM
    }
    public static final int ITEM_USE_TIME = 2000;
    public static final int COLLAPSE_DELAY = 2500;
    /**
     * This is a bit flag in the eyes value that asks for eyelids. updatePose strips it before the
     * value reaches the superclass.
     */
    public static final int EYELIDS_MODIFIER = 0x100;
    private static final int MAX_ITEM_CACHE_SIZE = 10;
    private static final double LOW_HEALTH_THRESHOLD = 0.25;
    /**
     * Fires 400 ms (2000 / 5) after an item is chosen. The clear timer fires 2000 ms after a use
     * and clears with the checks bypassed.
     */
    private final Timer displayItemTimer = new Timer(ITEM_USE_TIME / 5, ae -> itemDisplayed());
    private final Timer clearItemTimer = new Timer(ITEM_USE_TIME, ae -> clearHeldItem0(true));
    private final Timer fullSyncPoseResetTimer = new Timer(ATTACK_RECEIVE_DURATION, ae -> resetPose());
    private final Player player;
    private final PlayerEffects effects;
    private BufferedImage eyelidsImage;
    /**
     * Insertion order serves as age for eviction. The capacity is one above the cap because an
     * entry is added before the oldest one is dropped.
     */
    private final LinkedHashMap<Item, BufferedImage> armItemImages;
    final StandardEncounter encounter;
    private int heldItemIndex;
    private Item poseItem;
    private ItemUseStatus itemUseStatus;
    private int flashesLeft;
    private boolean poseEyelids, outOfItem;

    protected PlayerCharacter(Player player, int maxHealth) {
        super(maxHealth);

        this.player = player;
        this.effects = new PlayerEffects(player.getEffects());
        // Clamped to maxHealth; if the player's stored health is 0, this call marks the character
        // defeated.
        this.setMageHealth(player.mageHealth);
        armItemImages = new LinkedHashMap<>(MAX_ITEM_CACHE_SIZE + 1);
        // Falls back to NEUTRAL unless the current scenario is a mage battle with a
        // StandardEncounter.
        encounter = GameGUI.getCurrentScenario() instanceof MageBattleScenario battleScenario
                && battleScenario.getEncounter() instanceof StandardEncounter standardEncounter
                        ? standardEncounter : StandardEncounter.NEUTRAL;

        itemUseStatus = ItemUseStatus.NO_ITEM;

        // All three timers are one-shot, and restart() rearms them.
        displayItemTimer.setRepeats(false);
        clearItemTimer.setRepeats(false);
        fullSyncPoseResetTimer.setRepeats(false);
        // -1 means no inventory item is held, and getItem then falls back to poseItem.
        heldItemIndex = -1;
        flashesLeft = player.flashRefills;
    }

    public final Player getPlayer() {
        return player;
    }

    @Override
    void configure(TalnovioCharacter talnovioCharacter) throws IOException {
        super.configure(talnovioCharacter);
        eyelidsImage = ImageIO.read(PlayerCharacter.class.getResource(getFileName() + "_eyelids.png"));
    }

    @Override
    public CharacterEffects getEffects() {
        return effects;
    }

    @Override
    public void updatePose(int eyes, int eyebrows, int mouth, int leftArm, int rightArm, MouthStatus mouthStatus) {
        if (eyes != -1) {
            // Eyelids show below 25% health or when the flag is set. For example, 40/200 = 0.2
            // shows them.
            poseEyelids = getMageHealthDecimal() < LOW_HEALTH_THRESHOLD || (eyes & EYELIDS_MODIFIER) != 0;
            eyes &= ~EYELIDS_MODIFIER;

            // eyelids are drawn seperately, so they are not needed when the eyes are CLOSED
            poseEyelids &= eyes != getEyes(PlayerEyes.CLOSED);
        }
        super.updatePose(eyes, eyebrows, mouth, leftArm, rightArm, mouthStatus);
    }

    @Override
    protected void drawAfter(Graphics g) {
        Rectangle eyesBounds = getCharacterPose().eyesBounds();
        if (eyelidsImage != null && poseEyelids) {
            g.drawImage(eyelidsImage, eyesBounds.x, eyesBounds.y, null);
        }
    }

    protected abstract int getEyes(PlayerEyes eyes);

    @Override
    protected BufferedImage getEyesImage(int eyes) {
        // NO_ITEM keeps the requested eyes; the other states replace them.
        switch (itemUseStatus) {
            case DISPLAY_IN_PROGRESS, ITEM_DISPLAYED -> {
                eyes = getEyes(PlayerEyes.ITEM);
            }
            case USING_ITEM -> {
                eyes = getEyes(getItem().getUseEyes());
            }
            case FAILED_USING_ITEM -> {
                eyes = getEyes(PlayerEyes.CLOSED);
            }
        }
        return super.getEyesImage(eyes);
    }

    @Override
    protected BufferedImage getLeftArmImage(int leftArm) {
        Item heldItem = getItem();
        // While the display is still in progress, the plain arm is drawn.
        if (heldItem == null || itemUseStatus == ItemUseStatus.DISPLAY_IN_PROGRESS) {
            return super.getLeftArmImage(leftArm);
        }
        boolean usingItem = itemUseStatus == ItemUseStatus.USING_ITEM;
        // Using images are never cached and are loaded on every call.
        BufferedImage armImage = usingItem ? null : armItemImages.get(heldItem);
        if (armImage != null) {
            return armImage;
        }

        URL location = getClass().getResource(getFileName() + "_" + heldItem.getArmName(usingItem));
        // A missing resource or a failed read is logged, and the normal arm is drawn instead.
        if (location == null) {
            Logger.getGlobal().log(Level.SEVERE, "{0} has no arm image.", heldItem);
            return super.getLeftArmImage(leftArm);
        }

        try {
            armImage = ImageIO.read(location);
        } catch (IOException ex) {
            Logger.getGlobal().log(Level.SEVERE, "Could not load arm image.", ex);
            return super.getLeftArmImage(leftArm);
        }

        if (usingItem) {
            return armImage;
        }

        //update map
        armItemImages.putFirst(heldItem, armImage);
        // A cache hit returns earlier, so entries are never reinserted, and the evicted entry is
        // the one loaded longest ago.
        if (armItemImages.size() > MAX_ITEM_CACHE_SIZE) {
            // Remove the oldest cached image
            armItemImages.pollLastEntry();
        }
        return armImage;
    }

    private Item getItem() {
        // The index is resolved against the filtered inventory on every call, so it follows
        // changes to that inventory.
        return heldItemIndex != -1 ? ItemData.getFilteredInventory().getItem(heldItemIndex) : poseItem;
    }

    public final void setPoseItem(Item poseItem) {
        this.poseItem = poseItem;
        updatePose();
    }

    public final void clearHeldItem() {
        clearHeldItem0(false);
    }

    private void clearHeldItem0(boolean ignoreChecks) {
        setHeldItemIndex0(-1, ignoreChecks);
        itemUseStatus = ItemUseStatus.NO_ITEM;
    }

    public final void setHeldItemIndex(int index) {
        setHeldItemIndex0(index, false);
    }

    public final void previousItem() {
        setHeldItemIndex(heldItemIndex - 1);
    }

    public final void nextItem() {
        setHeldItemIndex(heldItemIndex + 1);
    }

    private void setHeldItemIndex0(int index, boolean ignoreChecks) {
        // For example, with 3 items, nextItem at 2 clamps 3 down to 2. An empty inventory forces
        // -1.
        index = Math.clamp(index, -1, ItemData.getFilteredInventory().size() - 1);

        // Unless the checks are bypassed or the item ran out, nothing changes while an item is in
        // use or when the clamped index is unchanged.
        if (!ignoreChecks && !outOfItem && (itemUseStatus == ItemUseStatus.USING_ITEM || heldItemIndex == index)) {
            return; // Nothing happens, can't change items right now.
        }

        heldItemIndex = index;
        outOfItem = false;

        Item heldItem = getItem();
        for (PlayerItemListener l : characterListeners.getListeners(PlayerItemListener.class)) {
            l.itemSet(heldItem);
        }

        // Stops both timers. A FAILED_USING_ITEM status is left untouched here.
        if (index == -1) {
            displayItemTimer.stop();
            if (itemUseStatus != ItemUseStatus.FAILED_USING_ITEM) {
                itemUseStatus = ItemUseStatus.NO_ITEM;
            }
            updatePose();
            clearItemTimer.stop();
        } else {
            // A redraw is needed only when first entering the display state, since later switches
            // keep the same eyes and default arm and only restart the timer.
            boolean needsUpdate = itemUseStatus != ItemUseStatus.DISPLAY_IN_PROGRESS;
            itemUseStatus = ItemUseStatus.DISPLAY_IN_PROGRESS;
            displayItemTimer.restart();
            if (needsUpdate) {
                updatePose();
            }
        }
    }

    private void itemDisplayed() {
        itemUseStatus = ItemUseStatus.ITEM_DISPLAYED;
        Item item = getItem();
        for(PlayerItemListener l : characterListeners.getListeners(PlayerItemListener.class)) {
            l.itemDisplayed(item);
        }
        updatePose();
    }

    public void useItem() {
        // Acts only once the display has finished and the held item is still in the inventory.
        if (itemUseStatus != ItemUseStatus.ITEM_DISPLAYED || outOfItem) {
            return;
        }

        Item item = getItem();
        if (item == null) {
            return;
        }
        Scenario currentScenario = GameGUI.getCurrentScenario();

        Boolean itemUseable = null;
        if (currentScenario instanceof UseItemScenario useItem) {
            // Is true when the scenario skips the usability check or the item passes it.
            itemUseable = !useItem.isUseableChecked(item) || item.isUseable(this);
            if (itemUseable && useItem.useItem(item, this)) {
                // A use handled by the scenario returns before the clear timer is restarted.
                outOfItem = !item.isInInventory();
                fireItemUsed(item);
                if (useItem.isClearItemAfterUse()) {
                    clearHeldItem();
                }
                return;
            }
        }
        // Only a scenario verdict of false blocks this path; null (no scenario) or true falls
        // through to the normal use.
        if (!Boolean.FALSE.equals(itemUseable) && item.isUseable(this)) {
            itemUseStatus = ItemUseStatus.USING_ITEM;

            item.use(this);
            fireItemUsed(item);

            updatePose();
        } else {
            itemUseStatus = ItemUseStatus.FAILED_USING_ITEM;
            clearHeldItem();
        }
        // Restarted after both success and failure, so the held item clears after 2000 ms.
        clearItemTimer.restart();
    }

    public void attackEnemy(MageBattleCharacter enemyCharacter, boolean fullSync, int matchedDigits, int matchedColumns, int matchedActivated, int matchIndex) {
        // Effects are removed and inflicted first, so the damage that follows sees the updated
        // effects. A full sync resets the pose after 1500 ms.
        attackEnemy(enemyCharacter);
        enemyCharacter.mageReceived(this, fullSync, matchedDigits, matchedColumns, matchedActivated, matchIndex);

        if (fullSync) {
            fullSyncPoseResetTimer.restart();
        }
    }

    public void fireItemUsed(Item item) {
        for (PlayerItemListener l : characterListeners.getListeners(PlayerItemListener.class)) {
            l.itemUsed(item);
        }
    }

    /**
     * Uses up one mage flash and notifies the flashes listeners.
     */
    public void useMageFlash() {
        // No lower bound is kept, and listeners receive the new count.
        flashesLeft--;
        for (FlashesListener l : characterListeners.getListeners(FlashesListener.class)) {
            l.mageFlashUsed(flashesLeft);
        }
    }

    public final int getFlashesLeft() {
        return flashesLeft;
    }

    public final void addPlayerItemListener(PlayerItemListener l) {
        characterListeners.add(PlayerItemListener.class, l);
    }

    public final void removePlayerItemListener(PlayerItemListener l) {
        characterListeners.remove(PlayerItemListener.class, l);
    }

    public final void addFlashesListener(FlashesListener l) {
        characterListeners.add(FlashesListener.class, l);
    }

    public final void removeFlashesListener(FlashesListener l) {
        characterListeners.remove(FlashesListener.class, l);
    }

    public final int refillFlashes() {
        // Sets the count to 2 rather than to player.flashRefills, and returns the new count.
        flashesLeft = 2;
        return 2;
    }
}
