package scenario;

/**
 * This interface marks scenarios that cannot be autosaved.
 */
public interface NoAutosaveScenario {}
