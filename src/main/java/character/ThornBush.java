/*
 * A plant-type inanimate character that is also an InstantDefeatCharacter, built with the value
 * 200.
 */
package character;

public class ThornBush extends MageBattleCharacter implements BaseInanimateCharacter.PlantCharacter,
        InstantDefeatCharacter {

    public ThornBush() {
        super(200);
    }

}
