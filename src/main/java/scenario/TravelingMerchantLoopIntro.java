/*
 * Plays a scripted meeting with the merchant before shopping opens. The exchange branches on the
 * default player character: Trincella and Ochiry each get their own lines, and any other character
 * goes straight on. The class then calls super.run() to stock the shop and start shopping. It
 * passes introDialog as false to the parent because it sets the background and characters itself.
 * As a result, the parent skips both its own setup and its closing random line, and the visit ends
 * when shopping returns.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import i18n.TravelingMerchantLoopIntroI18N;

import map.MapZone;

@Progress(Status.COMPLETE)
public final class TravelingMerchantLoopIntro extends TravelingMerchant {

    private static final long serialVersionUID = 1L;

    public static final int LOOPS = 10;

    /**
     * Fixes introDialog at false, so the parent never repeats this class's scene setup.
     */
    public TravelingMerchantLoopIntro(final MapZone mapZone) {
        super(mapZone, false);
    }

    /**
     * Package-private constructor that places the scene in MapZone.TEST.
     */
    TravelingMerchantLoopIntro() {
        this(MapZone.TEST);
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(getMapZone().getDefaultBackground());
        // Read once and kept, because the same character speaks the reply below and decides the
        // switch branch.
        final TalnovioCharacter player = ScenarioData.getDefaultPlayerCharacter();
        GameGUI.setPlayerCharacter(player);
        GameGUI.setOtherCharacter(TalnovioCharacter.TRAVELING_MERCHANT);

        // Poses are set for both Trincella and Ochiry whichever of them is the player.
        GameGUI.setPose(TalnovioCharacter.TRAVELING_MERCHANT, 2, 0, 1, 1, 0);
        GameGUI.setPose(TalnovioCharacter.TRINCELLA, 4, 0, 1, 0, 0);
        GameGUI.setPose(TalnovioCharacter.OCHIRY, 2, 0, 1, 0, 0);

        GameGUI.setDialog(TalnovioCharacter.TRAVELING_MERCHANT, TravelingMerchantLoopIntroI18N.TRAVELING_MERCHANT_LOOP_INTRO_0);

        GameGUI.setPose(TalnovioCharacter.TRINCELLA, 0, 0, 1, 0, 0);
        GameGUI.setPose(TalnovioCharacter.OCHIRY, 0, 3, 1, 0, 0);

        // The reply line is spoken by whichever default player character was read above.
        GameGUI.setDialog(player, TravelingMerchantLoopIntroI18N.TRAVELING_MERCHANT_LOOP_INTRO_1);

        GameGUI.setPose(TalnovioCharacter.TRAVELING_MERCHANT, 2, 1, 1, 1, 0);

        GameGUI.setDialog(TalnovioCharacter.TRAVELING_MERCHANT, TravelingMerchantLoopIntroI18N.TRAVELING_MERCHANT_LOOP_INTRO_2);
        GameGUI.setDialog(TalnovioCharacter.TRAVELING_MERCHANT, TravelingMerchantLoopIntroI18N.TRAVELING_MERCHANT_LOOP_INTRO_3);

        // Each case must match the character read from ScenarioData; the enum constants are
        // written unqualified, as Java requires in a switch on an enum.
        switch (player){
            case TRINCELLA -> {
                GameGUI.setPose(TalnovioCharacter.TRINCELLA, 2, 0, 0, 0, 0);
                GameGUI.setDialog(TalnovioCharacter.TRINCELLA, TravelingMerchantLoopIntroI18N.TRAVELING_MERCHANT_LOOP_INTRO_4);

                GameGUI.setPose(TalnovioCharacter.TRINCELLA, 5, 0, 0, 0, 0);
                GameGUI.setDialog(TalnovioCharacter.TRINCELLA, TravelingMerchantLoopIntroI18N.TRAVELING_MERCHANT_LOOP_INTRO_5);

                GameGUI.setPose(TalnovioCharacter.TRAVELING_MERCHANT, 3, 0, 0, 1, 0);
                GameGUI.setDialog(TalnovioCharacter.TRAVELING_MERCHANT, TravelingMerchantLoopIntroI18N.TRAVELING_MERCHANT_LOOP_INTRO_6);

                GameGUI.setPose(TalnovioCharacter.TRAVELING_MERCHANT, 2, 1, 0, 0, 0);
                GameGUI.setDialog(TalnovioCharacter.TRAVELING_MERCHANT, TravelingMerchantLoopIntroI18N.TRAVELING_MERCHANT_LOOP_INTRO_7);

                GameGUI.setPose(TalnovioCharacter.TRINCELLA, 2, 0, 0, 0, 0);
                GameGUI.setDialog(TalnovioCharacter.TRINCELLA, TravelingMerchantLoopIntroI18N.TRAVELING_MERCHANT_LOOP_INTRO_8);
            }
            // The Ochiry branch ends on two Ochiry lines in a row, with a merchant pose change
            // between them.
            case OCHIRY -> {
                GameGUI.setPose(TalnovioCharacter.OCHIRY, 0, 2, 1, 0, 0);
                GameGUI.setDialog(TalnovioCharacter.OCHIRY, TravelingMerchantLoopIntroI18N.TRAVELING_MERCHANT_LOOP_INTRO_9);

                GameGUI.setPose(TalnovioCharacter.TRAVELING_MERCHANT, 3, 0, 0, 1, 0);
                GameGUI.setDialog(TalnovioCharacter.TRAVELING_MERCHANT, TravelingMerchantLoopIntroI18N.TRAVELING_MERCHANT_LOOP_INTRO_10);

                GameGUI.setPose(TalnovioCharacter.OCHIRY, 256, 2, 1, 0, 0);
                GameGUI.setPose(TalnovioCharacter.TRAVELING_MERCHANT, 2, 1, 0, 1, 0);
                GameGUI.setDialog(TalnovioCharacter.TRAVELING_MERCHANT, TravelingMerchantLoopIntroI18N.TRAVELING_MERCHANT_LOOP_INTRO_11);

                GameGUI.setDialog(TalnovioCharacter.OCHIRY, TravelingMerchantLoopIntroI18N.TRAVELING_MERCHANT_LOOP_INTRO_12);
                GameGUI.setPose(TalnovioCharacter.TRAVELING_MERCHANT, 3, 0, 0, 0, 0);
                GameGUI.setDialog(TalnovioCharacter.OCHIRY, TravelingMerchantLoopIntroI18N.TRAVELING_MERCHANT_LOOP_INTRO_13);
            }
            // Any other player character gets no extra lines and goes straight to the shop.
            default -> {
            }
        }

        // Must come last: the parent stocks the shop and runs shopping, and with introDialog false
        // it returns as soon as shopping ends.
        super.run();
    }
}
