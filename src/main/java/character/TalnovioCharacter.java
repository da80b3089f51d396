/*
 * Lists each known character, from player characters and NPCs to objects and enemies. Each
 * constant holds an optional factory for its Character object, an optional gift-scenario creator
 * and a pose, any of which may be null. createCharacter builds an object from the factory and then
 * configures it with the constant. Names come from the resource bundle through I18NDescribable.
 * getName masks a name with question marks while its constant is in the shared unknownNames set.
 * AppendEffects wraps a battle-character factory so the new object starts with extra effects.
 */
package character;

import core.ImageURLSupplier;

import effect.DamageClamp;
import effect.Effect;
import effect.EffectInflictor;
import effect.StandardEffect;

import i18n.I18NDescribable;

import item.MiscItem;

import java.io.IOException;
import java.util.EnumSet;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import scenario.AliceGiftScenario;
import scenario.GiftScenario;
import scenario.GiftScenarioCreator;
import scenario.LittleSisterGiftScenario;
import scenario.SamaraGiftScenario;
import scenario.StoryScenario;

public enum TalnovioCharacter implements ImageURLSupplier, GiftScenarioCreator, I18NDescribable {

    TRINCELLA(Trincella::new, CharacterPoses.TRINCELLA_POSE),
    OCHIRY(Ochiry::new, CharacterPoses.OCHIRY_POSE),

    DUO_TRINCELLA(DuoTrincella::new, null) {
        // Sets the static DuoTrincella.otherCharacterActive as a side effect: it becomes true when
        // c is neither TRINCELLA nor DUO_TRINCELLA. The method then returns true for those two, or
        // when c equals DuoTrincella.getOtherCharacter(). For example, with c = OCHIRY the flag
        // becomes true, and the result is true only if the other character is OCHIRY.
        @Override
        public boolean isEmote(TalnovioCharacter c) {
            DuoTrincella.otherCharacterActive = (c != TRINCELLA && c != this);
            return !DuoTrincella.otherCharacterActive || DuoTrincella.getOtherCharacter() == c;
        }

        // Uses TRINCELLA's name, so masking depends on whether TRINCELLA is in unknownNames, not
        // on whether this constant is.
        @Override
        public String getName() {
            return TRINCELLA.getName();
        }

        // The localized string acts as a format template, and the other character's first name is
        // placed into it.
        @Override
        public String toString() {
            return super.toString().formatted(DuoTrincella.getOtherCharacter().getFirstName());
        }
    },

    LITTLE_SISTER(LittleSister::new, LittleSisterGiftScenario::new, CharacterPoses.LITTLE_SISTER_POSE),
    ISRAEL(CharacterPoses.ISRAEL_POSE),
    SAMARA(DefaultFloatingCharacter::new, SamaraGiftScenario::new, CharacterPoses.SAMARA_POSE),
    /**
     * With a null factory, createCharacter0 falls back to a plain Character.
     */
    ALICE(null, AliceGiftScenario::new, CharacterPoses.ALICE_POSE),
    DOWANA(DefaultFloatingCharacter::new, CharacterPoses.DOWANA_POSE),
    FORLA(CharacterPoses.FORLA_POSE),
    MUELLA(CharacterPoses.MUELLA_POSE),
    NAKA(Naka::new, CharacterPoses.NAKA_POSE),

    /**
     * Reuses the Naka factory but has no pose.
     */
    WARELL(Naka::new, null),
    CYRIL(null),
    MARLIKA(null),
    TARAMI(null),
    COSKELL(null),
    VAYAFLYNN(null),

    FRUIT_TREE(CharacterPoses.FRUIT_TREE_POSE),
    APPLE_TREE(() -> new FruitTree(MiscItem.APPLE), null),
    LEMON_TREE(() -> new FruitTree(MiscItem.LEMON), null),
    THORN_BUSH(ThornBush::new, CharacterPoses.THORN_BUSH_POSE),
    CLIFF(DefaultInanimateCharacter::new, CharacterPoses.CLIFF_POSE),
    CRATE(Crate::new, CharacterPoses.CRATE_POSE),
    ABANDONED_GATE(AbandonedGate::new, CharacterPoses.GATE_POSE),
    /**
     * Builds an AbandonedGate that also carries a DamageClamp of 45 with no second clamp.
     */
    GATE(new AppendEffects(AbandonedGate::new, new DamageClamp(45, DamageClamp.NO_CLAMP)), CharacterPoses.GATE_POSE),
    REFRIGERATED_CRATE(RefrigeratedCrate::new, null),
    ROCKS(DefaultInanimateCharacter::new, CharacterPoses.ROCKS_POSE),
    TOUGH_THORN_BUSH(new AppendEffects(ThornBush::new, StandardEffect.MAGE_REGENERATION), CharacterPoses.THORN_BUSH_POSE),

    TACTICAL_THORN_BUSH(TacticalThornBush::new, CharacterPoses.THORN_BUSH_POSE),
    THEIVING_THORN_BUSH(ThievingThornBush::new, CharacterPoses.THORN_BUSH_POSE),

    REINFORCED_GATE(DefaultInanimateCharacter::new, CharacterPoses.GATE_POSE),
    DOOR(DefaultInanimateCharacter::new, CharacterPoses.DOOR_POSE),
    TARGET_DUMMY(DefaultInanimateCharacter::new, CharacterPoses.TARGET_DUMMY_POSE),

    PIANO(DefaultInanimateCharacter::new, CharacterPoses.PIANO_POSE),
    VENDING_MACHINE(DefaultInanimateCharacter::new, CharacterPoses.VENDING_MACHINE_POSE),
    EARTH_OVEN(CharacterPoses.EARTH_OVEN_POSE),
    CAMP_OVEN(CharacterPoses.SUBURBAN_OVEN_POSE),
    SUBURBAN_OVEN(CharacterPoses.SUBURBAN_OVEN_POSE),

    NS_OFFICER(NSOfficer::new, CharacterPoses.SPIRITS_POSE),
    NS_BASIC(Basic.NSBasic::new, CharacterPoses.SPIRITS_POSE),
    NS_STUNNER(new AppendEffects(Basic.NSBasic::new, EffectInflictor.STUNNED), CharacterPoses.SPIRITS_POSE),
    NS_PORKY(CharacterPoses.SPIRITS_POSE),
    NS_VENDING_MACHINE_RESTOCKER(CharacterPoses.SPIRITS_POSE),
    NS_COOK(Basic.NSBasic::new, CharacterPoses.SPIRITS_POSE),
    NS_MAILBOY(CharacterPoses.SPIRITS_POSE),
    NS_ARMORED(Armored.NSArmored::new, CharacterPoses.SPIRITS_POSE),

    NS_KEY_COLLECTOR(CharacterPoses.SPIRITS_POSE),
    NS_SUBOFFICER(NSSubofficer::new, CharacterPoses.SPIRITS_POSE),

    WS_BASIC(CharacterPoses.SPIRITS_POSE),
    WS_ENGINEER(WSEngineer::new, CharacterPoses.SPIRITS_POSE),

    SHORAX_THIEF(Basic.ShoraxThief::new, CharacterPoses.SPIRITS_POSE),
    SHORAX_ARMORED(Armored.ShoraxArmored::new, CharacterPoses.SPIRITS_POSE),
    SHORAX_BASIC(new AppendEffects(Basic.ShoraxThief::new,
            StandardEffect.MAGE_RESISTANCE, StandardEffect.MAGE_CHARGE), CharacterPoses.SPIRITS_POSE),
    SHORAX_SUBOFFICER(ShoraxSubofficer::new, CharacterPoses.SPIRITS_POSE),
    SHORAX_OFFICER(new AppendEffects(ShoraxSubofficer::new, EffectInflictor.STUNNED), CharacterPoses.SPIRITS_POSE),
    SHORAX_RAIDER(ShoraxRaider::new, CharacterPoses.SPIRITS_POSE),
    SHORAX_SCAVENGER(ShoraxScavenger::new, CharacterPoses.SPIRITS_POSE),

    SAYA(null),

    PLATINUM_HANDYMAN(CharacterPoses.SPIRITS_POSE),
    PLATINUM_MUSICIAN(CharacterPoses.SPIRITS_POSE),
    PLATINUM_COOK(CharacterPoses.SPIRITS_POSE),
    PLATINUM_SECURITY(CharacterPoses.SPIRITS_POSE),
    PLATINUM_ARMORED(CharacterPoses.SPIRITS_POSE),
    PLATINUM_SNIPER(CharacterPoses.SPIRITS_POSE),
    PLATINUM_MASSAGEE(CharacterPoses.SPIRITS_POSE),

    WN_CONSUL(CharacterPoses.SPIRITS_POSE),

    VAGRANT_VAGABOND(CharacterPoses.SPIRITS_POSE),
    VAGRANT_WANDERER(CharacterPoses.SPIRITS_POSE),
    VAGRANT_KIDNAPPER(CharacterPoses.SPIRITS_POSE),

    IRON_MAIDEN(null),
    SLIME(CharacterPoses.THORN_BUSH_POSE),
    TRAVELING_MERCHANT(CharacterPoses.TRAVELING_MERCHANT_POSE),

    BIG_SISTER(null),
    KEMMI(null),
    CAKE_BAKED(null),
    AKIYA(null),

    @Deprecated
    SPIRITS(CharacterPoses.SPIRITS_POSE),

    UNKNOWN(null);

    /**
     * UNKNOWN is the last constant, and this names it as the last one.
     */
    public static final TalnovioCharacter LAST_CHARACTER = UNKNOWN;
    public static final Set<TalnovioCharacter> PLAYER_CHARACTERS = Set.of(TRINCELLA, OCHIRY);
    /**
     * Every access is synchronized on TalnovioCharacter.class, through the static synchronized
     * methods and the block in getName.
     */
    private static final EnumSet<TalnovioCharacter> unknownNames = EnumSet.noneOf(TalnovioCharacter.class);
    private final Supplier<Character> characterCreator;
    private final GiftScenarioCreator giftScenarioCreator;
    private final CharacterPose characterPose;

    /**
     * The supplier is typed as MageBattleCharacter so that getEffects is available. Each listed
     * effect is added in order.
     */
    private static record AppendEffects(Supplier<MageBattleCharacter> supplier, Effect... effects)
            implements Supplier<Character> {

        @Override
        public Character get() {
            MageBattleCharacter c = supplier.get();
            for (Effect e : effects) {
                // Each effect is put with the value 1.
                c.getEffects().putEffect(e, 1);
            }
            return c;
        }
    }

    private TalnovioCharacter(Supplier<Character> characterCreator, GiftScenarioCreator giftScenarioCreator,
            CharacterPose characterPose) {
        this.characterCreator = characterCreator;
        this.giftScenarioCreator = giftScenarioCreator;
        this.characterPose = characterPose;
    }

    private TalnovioCharacter(Supplier<Character> characterCreator, CharacterPose characterPose) {
        this(characterCreator, null, characterPose);
    }

    private TalnovioCharacter(CharacterPose characterPose) {
        this(null, characterPose);
    }

    /**
     * Builds the object without configuring it; createCharacter adds that step.
     */
    final Character createCharacter0() {
        return characterCreator != null ? characterCreator.get() : new Character();
    }

    public final Character createCharacter() {
        Character c = createCharacter0();
        try {
            // If configure fails, the error is logged and the unconfigured character is still
            // returned, so callers get no exception.
            c.configure(this);
        } catch (IOException | IllegalArgumentException ex) {
            Logger.getGlobal().log(Level.SEVERE, "Could not configure character.", ex);
        }
        return c;
    }

    /**
     * By default, a character counts as an emote only for itself.
     */
    public boolean isEmote(TalnovioCharacter c) {
        return this == c;
    }

    public final CharacterPose getCharacterPose() {
        return characterPose;
    }

    public final String getFileName() {
        // For example, THORN_BUSH gives "thorn_bush".
        return name().toLowerCase();
    }

    @Override
    public String toString() {
        // Returns the localized name without masking; getName adds the masking.
        return I18NDescribable.super.getName();
    }

    @Override
    public String getName() {
        String name = toString();
        synchronized (TalnovioCharacter.class) {
            if (name != null && unknownNames.contains(this)) {
                // Replaces each non-whitespace character, so "Ab Cd" becomes "?? ??". The spaces
                // keep the word lengths visible.
                name = name.replaceAll("[^\\s]", "?");
            }
        }
        return name;
    }

    public final String getFirstName() {
        ResourceBundle bundle = getBundle();
        // Looks up a key such as "TRINCELLA_SHORT". If it is missing, the full toString name is
        // used, and that name is not masked.
        String firstName = this.name() + "_SHORT";
        return bundle.containsKey(firstName) ? bundle.getString(firstName) : toString();
    }

    @Override
    public final GiftScenario createGiftScenario(StoryScenario replacementScenario) {
        // Returns null for constants that have no gift-scenario creator.
        return giftScenarioCreator != null ? giftScenarioCreator.createGiftScenario(replacementScenario) : null;
    }

    public static synchronized void addUnknownName(TalnovioCharacter c) {
        unknownNames.add(c);
    }

    public static synchronized void removeUnknownName(TalnovioCharacter c) {
        unknownNames.remove(c);
    }

    public static synchronized void resetUnknownNames() {
        unknownNames.clear();
    }

    public static boolean isPlayerCharacter(TalnovioCharacter character) {
        // Only TRINCELLA and OCHIRY count as player characters.
        return PLAYER_CHARACTERS.contains(character);
    }
}
