package util;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * An action that runs a {@link Runnable} when performed.
 */
public class RunnableAction extends AbstractAction {

    private final Runnable runnable;

    public RunnableAction(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        runnable.run();
    }
}
