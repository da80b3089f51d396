/*
 * Faction mixin whose default faction file name is the string shorax.
 */
package character;

public interface ShoraxCharacter extends FactionCharacter {

    @Override
    default String getFactionFileName() {
        return "shorax";
    }

}
