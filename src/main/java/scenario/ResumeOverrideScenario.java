package scenario;

/**
 * A scenario that has something to undo on resume.
 */
public interface ResumeOverrideScenario {

}
