/*
 * Holds the mage-mode state in static volatile fields that every caller shares: whether Ochiry is
 * the chosen battle character, and how far enemies have progressed. The single enum constant
 * writes and reads these fields in a fixed order, and getBattleCharacter combines the flag with
 * the scenario's player-character status.
 */
package mage;

import character.TalnovioCharacter;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import scenario.PlayerCharacterStatus;
import scenario.ScenarioData;

public enum MageData implements Externalizable {
    
    TALNOVIO_ALPHA {

        @Override
        public void writeExternal(ObjectOutput out) throws IOException {
            // The boolean is written first and the progression second, so readExternal must read
            // them back in exactly this order.
            out.writeBoolean(ochiryBattleCharacter);
            out.writeObject(enemyProgression);
        }

        @Override
        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
            ochiryBattleCharacter = in.readBoolean();
            enemyProgression = (EnemyProgression) in.readObject();
        }
        
    };
    
    private static volatile boolean ochiryBattleCharacter;
    /**
     * Starts at START so that getEnemyProgression has a value before any setter or readExternal
     * runs.
     */
    private static volatile EnemyProgression enemyProgression = EnemyProgression.START;
    
    public static TalnovioCharacter getBattleCharacter() {
        // The flag only matters when both characters are available; for example, BOTH with the
        // flag false yields TRINCELLA.
        if (ScenarioData.getPlayerCharacterStatus() == PlayerCharacterStatus.BOTH) {
            return ochiryBattleCharacter ? TalnovioCharacter.OCHIRY : TalnovioCharacter.TRINCELLA;
        }
        // For any other status the flag is ignored and the scenario's default character is used.
        return ScenarioData.getDefaultPlayerCharacter();
    }

    public static boolean isOchiryBattleCharacter() {
        return ochiryBattleCharacter;
    }
    
    public static void setOchiryBattleCharacter(boolean ochiryBattleCharacter) {
        MageData.ochiryBattleCharacter = ochiryBattleCharacter;
    }
    
    public static EnemyProgression getEnemyProgression() {
        return enemyProgression;
    }
    
    public static void setEnemyProgression(EnemyProgression enemyProgression) {
        MageData.enemyProgression = enemyProgression;
    }
    
}
