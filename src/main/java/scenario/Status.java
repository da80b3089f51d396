package scenario;

/**
 * Progress stage of a scenario.
 */
enum Status {

	/** Scenario script exists, but it does not pose, edit. */
	@Deprecated DRAFT,

	/** Scenario exists, poses, but may need edits. */
	@Deprecated POSE,

	/** Scenario successful. */
	COMPLETE;

}
