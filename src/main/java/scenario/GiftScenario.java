package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import item.ItemCollectionSet;
import item.ItemRecord;

import java.util.Arrays;
import java.util.Random;

import map.MapMarker;
import map.MapZone;

public abstract non-sealed class GiftScenario extends Scenario {

    /**
     * The spawn chance of a {@code GiftScenario}.
     */
    public static final double SPAWN_CHANCE = 0.02;

    public static final double ITEM_QUANTITY_MEAN = 3.0;
    public static final double ITEM_QUANTITY_STDEV = 0.5;

    private static final int MAX_ITEMS = 3;

    private static final Random giftRandom = new Random();

    private final StoryScenario replacementScenario;
    
    protected final TalnovioCharacter otherCharacter;
    private final ItemCollectionSet itemCollectionSet;
    private final int scenarios;

    protected GiftScenario(StoryScenario replacementScenario, TalnovioCharacter otherCharacter, ItemCollectionSet itemCollectionSet, int scenarios) {
        super(otherCharacter, replacementScenario.getMapZone(), MapMarker.GIFT);
        this.replacementScenario = replacementScenario;
        this.otherCharacter = otherCharacter;
        this.itemCollectionSet = itemCollectionSet;
        this.scenarios = scenarios;
    }

    protected GiftScenario(StoryScenario replacementScenario, ItemCollectionSet itemCollectionSet, int scenarios) {
        // the gift comes from a random resident of the zone
        TalnovioCharacter[] residents = replacementScenario.getMapZone().getEnemies();
        TalnovioCharacter resident = residents[giftRandom.nextInt(residents.length)];
        this(replacementScenario, resident, itemCollectionSet, scenarios);
    }

    @Override
    public final void run() {
        MapZone mapZone = getMapZone();

        GameGUI.setGameBackground(mapZone.getDefaultBackground());
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(otherCharacter);

        if (gifting(giftRandom.nextInt(scenarios))) {
            int quantity = giftRandom.nextInt(1, MAX_ITEMS);
            ItemRecord[] items = itemCollectionSet.getItems(quantity, ITEM_QUANTITY_MEAN, ITEM_QUANTITY_STDEV);
            Arrays.stream(items).forEach(GameGUI::addToInventory);
        }
        GameGUI.setOtherCharacter(null);

        if (isPlayOchiryComments()) {
            GameGUI.doFadeTransition();
            DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
            GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
            ochiryComments();
        }

        if (replacementScenario != null) {
            replacementScenario.zoneExited();
        }
        ScenarioData.playedGiftScenario(otherCharacter, mapZone);
        GameGUI.scenarioDone();
    }

    /**
     * Plays the gift dialog.
     *
     * @param scenario randomly chosen scenario variant, from 0 to
     * {@code scenarios - 1}.
     * @return whether the other character gives a gift.
     */
    protected abstract boolean gifting(int scenario);

    /**
     * Whether Ochiry comments get played.
     *
     * @return if you have already played a character gift of the
     * {@code otherCharacter}, then false; if you are playing TRINCELLA_ONLY or
     * OCHIRY_ONLY, then false; otherwise true.
     */
    protected boolean isPlayOchiryComments() {
        return !ScenarioData.isCharacterGifted(otherCharacter)
                && ScenarioData.getPlayerCharacterStatus() == PlayerCharacterStatus.BOTH;
    }

    /**
     * Ochiry's comments about the gift that happened.
     */
    protected abstract void ochiryComments();
}
