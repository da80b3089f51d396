/*
 * A test scenario that grants everything. After the base setup it fixes the player character,
 * fuses every effect at 100, delivers all letters, adds all objectives, clears every dungeon,
 * unlocks every power, buys every skill, fills the inventory with all items and bumps every stat
 * tally once.
 */
package scenario;

import character.PlayerData;
import character.TalnovioCharacter;

import core.GameGUI;

import effect.CharacterEffects;
import effect.MagePower;

import i18n.HowDidWeGetHereI18N;

import item.Inventory;
import item.ItemData;

import java.util.EnumSet;

import map.Dungeon;

import objective.Letter;
import objective.Objective;
import objective.ObjectiveData;

import skill.Skill;

import stats.MaxStat;
import stats.StatsData;
import stats.TallyStat;

/**
 * Test scenario that unlocks and grants everything in the game.
 */
@Progress(Status.COMPLETE)
public final class HowDidWeGetHere extends TestScenario implements SkillsScenario {

    private static final long serialVersionUID = 1L;

    public HowDidWeGetHere() {
        super(HowDidWeGetHereI18N.HOW_DID_WE_GET_HERE);
    }

    @Override public void run() {
        super.run();
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        CharacterEffects.ALL_EFFECTS.forEach(e -> PlayerData.fusedEffects().putEffect(e, 100));
        EnumSet.allOf(Letter.class).forEach(ObjectiveData::letterDelivered);
        Objective.allObjectives().forEach(ObjectiveData::addObjective);
        EnumSet.allOf(Dungeon.class).forEach(d -> ScenarioData.setDungeonCleared(d, true));
        EnumSet.allOf(MagePower.class).forEach(PlayerData::unlockPower);
        // Skills are bought for each player character, not only the one set above.
        for(TalnovioCharacter player : TalnovioCharacter.PLAYER_CHARACTERS) {
            for(Skill s : SkillsScenario.getSkills(player)) {
                s.purchaseSkill();
            }
        }
        ItemData.getInventory().addAll(Inventory.ALL_ITEMS_INVENTORY);
        // Each MaxStat gets a tally of 1 with a null second argument; TallyStats use the
        // single-argument form.
        EnumSet.allOf(MaxStat.class).forEach(stat -> StatsData.addTally(stat, null, 1));
        EnumSet.allOf(TallyStat.class).forEach(StatsData::addTally);
    }

    /**
     * Ignored, because run() always sets the character itself.
     */
    @Override @Deprecated public void setCharacter(TalnovioCharacter ignored) {}
}
