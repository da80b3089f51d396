package character;

/**
 * A character that can be parried.
 */
public interface ParryAttackCharacter {

    public static final int DEFAULT_MAX_PARRY_TIME = 30_000;

    public int getParryTime();

    public default int getMaxParryAttacksTime() {
        return DEFAULT_MAX_PARRY_TIME;
    }
}
