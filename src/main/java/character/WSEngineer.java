/*
 * An SDF character that can parry, built with the value 6000, whose parry time is 7000.
 */
package character;

public final class WSEngineer extends MageBattleCharacter
        implements SDFCharacter, ParryAttackCharacter, TimeAttackCharacter, InstantEscapeCharacter {

    public WSEngineer() {
        super(6000);
    }

    @Override
    public int getParryTime() {
        return 7000;
    }

    @Override
    public int getMaxParryAttacksTime() {
        // Integer.MAX_VALUE leaves the maximum parry attack time with no practical limit.
        return Integer.MAX_VALUE;
    }

}
