/*
 * The match animation modes: default, tutorial, or none.
 */
package mage;

public enum MatchAnimation {
	DEFAULT, TUTORIAL, NO_ANIMATION;
}
