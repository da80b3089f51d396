/*
 * Puts every vagrant character in the "vagrant" faction file.
 */
package character;

public interface VagrantCharacter extends FactionCharacter {

    @Override
    default String getFactionFileName() {
        return "vagrant";
    }

}
