/*
 * Names the two enemy progression stages, starting from START.
 */
package mage;

public enum EnemyProgression {
  START,
  NS_OFFICER_BATTLE_1
}
