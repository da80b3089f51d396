package talnovio;

import i18n.I18NDescribable;

/**
 * Reports the status of a {@link Client}.
 */
public enum ClientStatus implements I18NDescribable {

	/**
	 * Client failed to load its native libraries.
	 */
	FAILED_LOADING_LIBRARIES,

	/**
	 * Client initialization failed. Use this only during initialization, via
	 * throwing an error or {@code initClient()} returning false.
	 */
	INITIALIZATION_FAILED,

	/**
	 * Cannot start the client service, usually because a service plugin was not
	 * found.
	 */
	SERVICE_NOT_RUNNING,

	/**
	 * Running smoothly and correctly.
	 */
	RUNNING,

	/**
	 * The service has stopped unexpectedly. This should be the status returned
	 * if it stops while the game is running, like while playing the world.
	 */
	SERVICE_DIED,

	/**
	 * Client was shut down. This should only be set when called from
	 * {@code close()}.
	 */
	CLIENT_SHUTDOWN;
}
