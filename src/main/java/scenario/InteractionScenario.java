package scenario;

/**
 * A scenario that can be interacted with.
 */
public interface InteractionScenario {

    /**
     * Interacts with this scenario.
     *
     * @param mode the interaction mode
     */
    void interact(int mode);
}
