/*
 * Holds the player's serializable progress: essence, effects, defeat counts and damage boosts per
 * faction, the size and health of the mage grid, and level with experience. Grid limits grow with
 * expansions, and rows also grow with the ROWS_EXPANSION effect. One experience gain can raise
 * several levels, and the level-up count is passed to the essence inventory, which isLevelUp then
 * checks.
 */
package character;

import effect.CharacterEffects;
import effect.DefaultCharacterEffects;
import effect.StandardEffect;

import item.Essence;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.EnumSet;

import mage.MageTrait;

/**
 * Statistics that define the player's progress in the game.
 */
public final class Player implements Serializable {

    private static final long serialVersionUID = 1;
    public static final int MAX_MAGE_EXPANSIONS = 5;
    private static final int INITIAL_MAGE_ROWS = 4;
    private static final int INITIAL_MAGE_COLUMNS = 3;
    private final Essence essence;
    private final DefaultCharacterEffects effects;
    private final EnumMap<MageTrait, Integer> factionDefeats;
    private final EnumSet<MageTrait> factionDamageBoosts;
    private final int maxHealth;
    public int mageExpansions, mageRows, mageColumns, mageHealth, flashRefills;
    /**
     * volatile so that reads from other threads see the latest written level and exp.
     */
    private volatile int level, exp;

    public Player(Essence essence, int maxHealth) {
        this.essence = essence;
        this.effects = new DefaultCharacterEffects();
        this.factionDefeats = new EnumMap<>(MageTrait.class);
        this.factionDamageBoosts = EnumSet.noneOf(MageTrait.class);
        this.maxHealth = maxHealth;
        this.mageHealth = maxHealth;
        this.mageRows = INITIAL_MAGE_ROWS;
        this.mageColumns = INITIAL_MAGE_COLUMNS;
        this.flashRefills = 3;
        this.level = 1;
    }

    public int getMaxMageRows() {
        return getMaxMageRows(mageExpansions);
    }

    public int getMaxMageRows(int mageExpansions) {
        int maxRows = INITIAL_MAGE_ROWS + mageExpansions;
        if (effects.containsEffect(StandardEffect.ROWS_EXPANSION)) {
            // ROWS_EXPANSION adds two rows on top of the expansions; for example, 5 expansions
            // give 4 + 5 + 2 = 11.
            maxRows += 2;
        }
        return maxRows;
    }

    public int getMaxMageColumns() {
        return getMaxMageColumns(mageExpansions);
    }

    public int getMaxMageColumns(int mageExpansions) {
        // Adds a column at the first expansion and then every three: 0, 1, 4 and 5 expansions give
        // 3, 4, 5 and 5 columns.
        return INITIAL_MAGE_COLUMNS + (mageExpansions + 2) / 3;
    }

    public int getMaxHealth() {
        return maxHealth;
    }

    public boolean addEXP(int exp) {
        this.exp += exp;
        final int initialLevel = level;
        // Loops because one gain can span several levels, and the threshold is recomputed each
        // pass since it rises by 500 per level. For example, at level 1 with 9000 exp, 4000 is
        // spent to reach level 2 and 4500 to reach level 3, leaving 500.
        while (this.exp >= getRequiredEXP()) {
            this.exp -= getRequiredEXP();
            level++;
        }
        int levelUps = this.level - initialLevel;
        if (levelUps > 0) {
            // Passes the number of levels gained, not just one, to the essence inventory.
            essence.addToInventory(levelUps);
        }
        return levelUps > 0;
    }

    public int getExp() {
        return exp;
    }

    public int getRequiredEXP() {
        return 3500 + level * 500;
    }

    public int getLevel() {
        return level;
    }

    public final boolean isLevelUp() {
        // A pending level-up is judged by whether essence is in the inventory, not by the level.
        return essence.isInInventory();
    }

    public int getDefeats(MageTrait faction) {
        // Factions never defeated report 0.
        return factionDefeats.getOrDefault(faction, 0);
    }

    public void defeated(MageBattleCharacter enemy) {
        for (MageTrait faction : MageTrait.factions()) {
            // An enemy that matches several factions counts as a defeat for each of them.
            if (faction.isInstance(enemy)) {
                factionDefeats.put(faction, getDefeats(faction) + 1);
            }
        }
    }

    public boolean isFactionDamageBoost(MageTrait faction) {
        return factionDamageBoosts.contains(faction);
    }

    public void addFactionDamageBoost(MageTrait faction) {
        factionDamageBoosts.add(faction);
    }

    public CharacterEffects getEffects() {
        return effects;
    }
}
