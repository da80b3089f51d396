/*
 * A test scenario that, after the base setup, loops forever, adding 100 EXP on each pass.
 */
package scenario;

import core.GameGUI;

import i18n.InfiniteEXPI18N;

@Progress(Status.COMPLETE)
public final class InfiniteEXP extends TestScenario implements ResumeOverrideScenario {

    private static final long serialVersionUID = -7686350983592458747L;

    public InfiniteEXP() {
        super(InfiniteEXPI18N.INFINITE_EXP);
    }

    @Override public void run() {
        super.run();
        do {
            // Each pass first calls scenarioWait(0), then adds EXP; the loop has no exit.
            GameGUI.scenarioWait(0);
            GameGUI.addEXP(100);
        }while(true);
    }
}
