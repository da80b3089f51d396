package scenario;

/**
 * This interface marks scenarios that do not have ambient music to be played at the start of the scenario.
 * @see MusicScenario
 */
public interface NoAmbientScenario {}
