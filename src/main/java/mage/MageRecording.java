package mage;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A recording of a mage battle: the columns seed and each timed instruction given to the {@link MageColumnsPanel}, as
 * a selected index or one of the {@link RecordingInstructions}.
 *
 * @see MagePlayback
 */
public class MageRecording implements Externalizable, ListSelectionListener, MageListener, MageSelectionListener {

    private static final long serialVersionUID = 1L;

    /**
     * A recorded instruction and its time in milliseconds since the start of the recording.
     */
    record Event(long time, byte instruction) {
    }

    private final long start = System.currentTimeMillis();

    private final List<Event> events = new ArrayList<>();

    private long seed;

    /**
     * Creates an empty recording, to be read by {@link #readExternal(ObjectInput)}.
     */
    public MageRecording() {
    }

    /**
     * Creates a recording of a battle whose columns use the given seed.
     *
     * @param seed the seed of the columns factory
     */
    public MageRecording(long seed) {
        this.seed = seed;
    }

    public long getSeed() {
        return seed;
    }

    List<Event> getEvents() {
        return events;
    }

    private void record(byte instruction) {
        events.add(new Event(System.currentTimeMillis() - start, instruction));
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeLong(seed);
        out.writeInt(events.size());
        for (Event e : events) {
            out.writeLong(e.time());
            out.writeByte(e.instruction());
        }
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        seed = in.readLong();
        int count = in.readInt();
        events.clear();
        for (int i = 0; i < count; i++) {
            events.add(new Event(in.readLong(), in.readByte()));
        }
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        int index = ((JList<?>) e.getSource()).getSelectedIndex();
        if (index >= 0) {
            record((byte) index);
        }
    }

    @Override
    public void columnsSorted(int columnCount) {
        record(RecordingInstructions.SORTED);
    }

    @Override
    public void mageReset() {
        record(RecordingInstructions.RESET);
    }

    @Override
    public void selectionCleared() {
        record(RecordingInstructions.SELECTION_CLEARED);
    }

    @Override
    public void dependentSelected() {
        record(RecordingInstructions.DEPENDENT_SELECTED);
    }

    @Override
    public void independentSelected() {
        record(RecordingInstructions.INDEPENDENT_SELECTED);
    }

    // matches and deselections follow from the recorded instructions, so they are not recorded

    @Override
    public void maxMatched(int digits, int matchedColumns, int matchedActivated, int matchIndex) {
    }

    @Override
    public void fullSynchronization(int digits, int matchedColumns, int matchedActivated, int matchIndex) {
    }

    @Override
    public void dependentDeselected() {
    }

    @Override
    public void independentDeselected() {
    }
}
