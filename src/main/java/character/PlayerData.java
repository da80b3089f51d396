/*
 * Keeps the player's state in static fields, so every caller shares one copy: the two Player
 * objects, the Akiya flag, the unlocked and equipped power sets and two counters. The static block
 * sets their starting values. The single constant TALNOVIO_ALPHA writes and reads those same
 * static fields through Externalizable in one fixed order. The static accessors expose the state
 * between those calls.
 */
package character;

import effect.CharacterEffects;
import effect.MagePower;
import effect.TwoEffects;

import item.Essence;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.EnumSet;

public enum PlayerData implements Externalizable {
    TALNOVIO_ALPHA {
        @Override
        public void writeExternal(ObjectOutput out) throws IOException {
            // ObjectInput reads values by position, so this order must match readExternal exactly.
            out.writeObject(trincella);
            out.writeObject(ochiry);
            out.writeBoolean(akiyaPresent);
            out.writeObject(unlockedPowers);
            out.writeObject(equippedPowers);
            out.writeInt(parallelPowers);
            out.writeInt(lancerRefills);
        }

        @Override
        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
            // The values come back in the order writeExternal wrote them. The EnumSet casts are
            // unchecked, so a stream holding other types fails with ClassCastException here or on
            // later use.
            trincella = (Player) in.readObject();
            ochiry = (Player) in.readObject();
            akiyaPresent = in.readBoolean();
            unlockedPowers = (EnumSet<MagePower>) in.readObject();
            equippedPowers = (EnumSet<MagePower>) in.readObject();
            parallelPowers = in.readInt();
            lancerRefills = in.readInt();
        }
    };

    private static Player trincella;
    private static Player ochiry;
    public static final int DEFAULT_LANCER_REFILLS = 3;
    private static boolean akiyaPresent;
    private static EnumSet<MagePower> unlockedPowers;
    private static EnumSet<MagePower> equippedPowers;
    private static int parallelPowers;
    private static int lancerRefills;

    static {
        // These are the starting values, used until readExternal overwrites them.
        trincella = new Player(Essence.HOPE, Trincella.MAX_HEALTH);
        ochiry = new Player(Essence.DISCOVERY, Ochiry.MAX_HEALTH);
        akiyaPresent = false;
        unlockedPowers = EnumSet.of(MagePower.ATTACK_POWER);
        // copyOf makes a separate set, so later unlockPower calls do not change the equipped
        // powers. Both sets start as {ATTACK_POWER}.
        equippedPowers = EnumSet.copyOf(unlockedPowers);
        parallelPowers = 1;
        lancerRefills = DEFAULT_LANCER_REFILLS;
    }

    public static Player trincella() {
        return trincella;
    }

    public static Player ochiry() {
        return ochiry;
    }

    /**
     * Builds a new TwoEffects on each call, pairing the current effects of both players.
     */
    public static CharacterEffects fusedEffects() {
        return new TwoEffects(trincella.getEffects(), ochiry.getEffects());
    }

    public static boolean isAnyLevelUp() {
        return trincella.isLevelUp() || ochiry.isLevelUp();
    }

    public static boolean isAkiyaPresent() {
        return akiyaPresent;
    }

    public static void setAkiyaPresent(boolean akiyaPresent) {
        PlayerData.akiyaPresent = akiyaPresent;
    }

    /**
     * This locks PlayerData.class, the same lock getEquippedPowers uses, so both power sets are
     * used under one lock.
     */
    public static synchronized void unlockPower(MagePower power) {
        unlockedPowers.add(power);
    }

    /**
     * toArray builds a new array, so callers cannot change the set through the result.
     */
    public static synchronized MagePower[] getEquippedPowers() {
        return equippedPowers.toArray(MagePower[]::new);
    }

    public static int getParallelPowers() {
        return parallelPowers;
    }

    public static int getLancerRefills() {
        return lancerRefills;
    }
}
