/*
 * Builds the pause log, where a speaker entry heads each run of that character's dialog lines.
 */
package pause;

import character.TalnovioCharacter;

import javax.swing.DefaultListModel;

import scenario.Scenario;

public final class LogListModel extends DefaultListModel {
    
    private TalnovioCharacter lastCharacter;
    
    public void addToLog(TalnovioCharacter c, String dialog) {
        if (c != lastCharacter) {
            addElement(c);
            lastCharacter = c;
        }
        addElement(dialog);
    }
    
    public void newScenario(Scenario newScenario) {
        addElement(newScenario);
        // Clearing the speaker makes the next line after a scenario show its speaker, even if
        // unchanged.
        lastCharacter = null;
    }
    
    @Override
    public void clear() {
        super.clear();
        lastCharacter = null;
    }
}
