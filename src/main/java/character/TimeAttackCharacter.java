/*
 * Empty marker interface that declares no members to implement.
 */
package character;

public interface TimeAttackCharacter {

}
