/*
 * A thorn bush placed in the Shorax faction through its shorax faction file name.
 */
package character;

public class ThievingThornBush extends ThornBush implements ShoraxCharacter {

    @Override
    public String getFactionFileName() {
        return ShoraxCharacter.super.getFactionFileName();
    }
}
