package objective;

import i18n.I18NDescribable;

import java.io.Serializable;
import java.util.Arrays;
import java.util.stream.Stream;

/**
 * A task shown to the player in the pause menu while it is active.
 *
 * @see ObjectiveData
 */
public sealed interface Objective extends I18NDescribable, Serializable permits StandardObjective, Letter {

    /**
     * Gets every objective of the game.
     *
     * @return every {@code StandardObjective} and every {@code Letter}
     */
    static Stream<Objective> allObjectives() {
        return Stream.concat(Arrays.stream(StandardObjective.values()), Arrays.stream(Letter.values()));
    }
}
