package objective;

import java.util.Arrays;

/**
 * A letter handed out by a mailboy; delivering it is an objective.
 */
public enum Letter implements Objective {
    SMALL_DOLL_TOY,
    DEAREST_FORLA,
    NOTICE_OF_EVICTION,
    ;

    /**
     * Gets the letters that can still be handed out.
     *
     * @return the letters that are neither active nor delivered, possibly none
     */
    public static Letter[] randomLetters() {
        return Arrays.stream(values())
                .filter(l -> !ObjectiveData.isObjectiveActive(l) && !ObjectiveData.isLetterDelivered(l))
                .toArray(Letter[]::new);
    }
}
