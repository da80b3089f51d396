package objective;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashSet;

public enum ObjectiveData implements Externalizable {

    TALNOVIO_ALPHA {

        @Override
        public void writeExternal(ObjectOutput out) throws IOException {
            synchronized (ObjectiveData.class) {
                out.writeObject(objectives);
                out.writeObject(progress);
                out.writeObject(deliveredLetters);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
            synchronized (ObjectiveData.class) {
                objectives = (LinkedHashSet<Objective>) in.readObject();
                progress = (HashMap<Objective, Integer>) in.readObject();
                deliveredLetters = (EnumSet<Letter>) in.readObject();
            }
        }
    };

    /**
     * The active objectives, in the order they were added.
     */
    private static LinkedHashSet<Objective> objectives;
    private static HashMap<Objective, Integer> progress;
    private static EnumSet<Letter> deliveredLetters;

    static {
        objectives = new LinkedHashSet<>();
        progress = new HashMap<>();
        deliveredLetters = EnumSet.noneOf(Letter.class);
    }

    public static synchronized Objective[] getObjectives() {
        return objectives.toArray(Objective[]::new);
    }

    public static synchronized void addObjective(Objective o) {
        objectives.add(o);
    }

    public static synchronized void removeObjective(Objective o) {
        objectives.remove(o);
    }

    public static synchronized boolean isObjectiveActive(Objective o) {
        return objectives.contains(o);
    }

    /**
     * Adds one step of progress to the objective, which makes it active if it is not.
     *
     * @param o the objective
     */
    public static synchronized void addProgress(Objective o) {
        objectives.add(o);
        progress.merge(o, 1, Integer::sum);
    }

    /**
     * @param o the objective
     * @return the steps of progress made on the objective
     */
    static synchronized int getProgress(Objective o) {
        return progress.getOrDefault(o, 0);
    }

    /**
     * Records that the letter was delivered, which completes its objective.
     *
     * @param letter the delivered letter
     */
    public static synchronized void letterDelivered(Letter letter) {
        deliveredLetters.add(letter);
        objectives.remove(letter);
    }

    public static synchronized boolean isLetterDelivered(Letter letter) {
        return deliveredLetters.contains(letter);
    }
}
