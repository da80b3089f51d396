package mage;

import core.GameGUI;

import java.util.List;

import javax.swing.Timer;

/**
 * Replays a {@link MageRecording} on a {@link MageColumnsPanel}, starting when it is created: each recorded
 * instruction is given to the panel once its time has passed.
 */
public class MagePlayback {

    private final MageColumnsPanel panel;

    private final List<MageRecording.Event> events;

    private final long start = System.currentTimeMillis();

    private final Timer timer = new Timer(GameGUI.FRAME_PERIOD, e -> play(e.getWhen()));

    private int next;

    /**
     * Creates a playback and starts it.
     *
     * @param panel the panel to replay on
     * @param recording the recording to replay, which is left unchanged
     */
    public MagePlayback(MageColumnsPanel panel, MageRecording recording) {
        this.panel = panel;
        this.events = recording.getEvents();
        timer.start();
    }

    private void play(long when) {
        long elapsed = when - start;
        for (; next < events.size() && events.get(next).time() <= elapsed; next++) {
            byte instruction = events.get(next).instruction();
            switch (instruction) {
                case RecordingInstructions.SORTED -> panel.sortMageColumns();
                case RecordingInstructions.RESET -> panel.reset();
                case RecordingInstructions.SELECTION_CLEARED -> panel.clearSelection();
                case RecordingInstructions.DEPENDENT_SELECTED -> panel.selectDependent();
                case RecordingInstructions.INDEPENDENT_SELECTED -> panel.selectIndependent();
                default -> panel.getSelectionModel().setSelectionInterval(instruction, instruction);
            }
        }
        panel.repaint();
        if (next == events.size()) {
            stop();
        }
    }

    /**
     * Stops the playback.
     */
    public void stop() {
        timer.stop();
    }
}
