/*
 * Player character that draws an optional Akiya sprite over its base rendering and adjusts its own
 * poses and attacks. configure loads one image per AkiyaPose, but only when PlayerData reports
 * Akiya present. drawAfter then paints the image for the current shared pose at a fixed spot, so
 * configure must run before any sprite can appear. resetPose and attackEnemy choose poses by
 * encounter, and attacks on plants become full sync once MASTER_FLORIST is unlocked.
 */
package character;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Map;

import javax.imageio.ImageIO;

import skill.TrincellaSkill;

public sealed class Trincella extends PlayerCharacter permits DuoTrincella {

    private static final Map<PlayerEyes, Integer> PLAYER_EYES_MAP = Map.of(
            PlayerEyes.ITEM, 5,
            PlayerEyes.CLOSED, 2,
            PlayerEyes.MOUTH, 3,
            PlayerEyes.LEFT, 4,
            PlayerEyes.UP, 6);
    private static final int AKIYA_X = 420, AKIYA_Y = 90;
    public static final int MAX_HEALTH = 1000;

    /**
     * This field is static, so every instance shares one pose, and each constructor resets it to
     * NEUTRAL.
     */
    private static AkiyaPose akiyaPose;
    private final BufferedImage[] akiyaImages;

    public Trincella() {
        super(PlayerData.trincella(), MAX_HEALTH);
        akiyaPose = AkiyaPose.NEUTRAL;
        akiyaImages = new BufferedImage[AkiyaPose.values().length];
    }

    @Override
    void configure(TalnovioCharacter c) throws IOException {
        super.configure(TalnovioCharacter.TRINCELLA);

        if (!PlayerData.isAkiyaPresent()) {
            return;
        }

        // EnumSet iterates in declaration order, so slot i matches the ordinal that drawAfter
        // reads.
        Iterator<AkiyaPose> posesIterator = EnumSet.allOf(AkiyaPose.class).iterator();
        int i = 0;
        while (posesIterator.hasNext()) {
            akiyaImages[i] = ImageIO.read(posesIterator.next().getImageURL());
            i++;
        }
    }

    @Override
    public void resetPose() {
        switch (encounter) {
            case HOSTILE -> updatePose(0, 1, 1, 0, 0, MouthStatus.CLOSED);
            case UNEASY -> updatePose(4, 0, 1, 0, 0, MouthStatus.CLOSED);
            case VAGRANTS -> updatePose(0, 1, 1, 0, 0, MouthStatus.CLOSED);
            default -> super.resetPose();
        }
    }

    @Override
    protected int getEyes(PlayerEyes eyes) {
        // All five PlayerEyes values are mapped, so unboxing never meets null; for example, CLOSED
        // yields 2.
        return PLAYER_EYES_MAP.get(eyes);
    }

    @Override
    public void attackEnemy(MageBattleCharacter enemyCharacter, boolean fullSync, int matchedDigits,
            int matchedColumns, int matchedActivated, int matchIndex) {
        if (fullSync) {
            switch (encounter) {
                case HOSTILE -> updatePose(0, 1, 1, 0, 1, MouthStatus.OPEN);
                case UNEASY -> updatePose(0, 0, 1, 0, 1, MouthStatus.CLOSED);
                default -> updatePose(2, 0, 0, 0, 1, MouthStatus.CLOSED);
            }
        }

        // This runs after the pose is chosen, so a full sync caused by a plant changes the attack
        // but not the pose.
        fullSync |= enemyCharacter instanceof BaseInanimateCharacter.PlantCharacter
                && TrincellaSkill.MASTER_FLORIST.isUnlocked();
        super.attackEnemy(enemyCharacter, fullSync, matchedDigits, matchedColumns, matchedActivated, matchIndex);
    }

    public static synchronized void setAkiyaPose(AkiyaPose akiyaPose) {
        Trincella.akiyaPose = akiyaPose;
    }

    @Override
    protected void drawAfter(Graphics g) {
        super.drawAfter(g);
        BufferedImage akiyaSprite = akiyaImages[akiyaPose.ordinal()];
        // Slots stay null when Akiya is absent, so nothing extra is drawn.
        if (akiyaSprite != null) {
            g.drawImage(akiyaSprite, AKIYA_X, AKIYA_Y, null);
        }
    }

}
