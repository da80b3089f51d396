/*
 * Faction mixin whose default faction file name is the string sdf.
 */
package character;

public interface SDFCharacter extends FactionCharacter {

    @Override
    default String getFactionFileName() {
        return "sdf";
    }
}
