/*
 * Named eye states that each player character maps to its own eye index through getEyes.
 */
package character;

public enum PlayerEyes {
    ITEM, CLOSED, MOUTH, LEFT, UP
}
