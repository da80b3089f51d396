package talnovio;

import java.io.Closeable;
import java.util.ServiceLoader;

/**
 * Provides platform-specific features. A Client is implemented as a service so
 * that it can provide direct access to features without unnecessary
 * conversions.
 * <h2>Implementing a Client</h2>
 * <p>
 * This guide will lead you through implementing and registering a Client.
 * </p>
 * <ol>
 * <li>Create a class that implements {@link Client}.
 * <p>
 * Your class may need members and constructors, which are not defined here.
 * </p>
 * </li>
 * <li>Store an instance of {@link ClientStatus} as a member, allowing it to be
 * fetched later through the interface.
 * <p>
 * This value should be set during {@link Client#initClient()}. Note an object
 * can load native libraries inside a {@code static} block; a failure there can
 * be reported with {@link ClientStatus#FAILED_LOADING_LIBRARIES}.
 * </p>
 * </li>
 * <li>Implement {@link Client#initClient()} by starting the client.
 * <p>
 * It may be best to ensure initialization is not run twice. Return {@code true}
 * if initialization succeeds, and {@code false} if it does not succeed.
 * Throwing an error is frowned upon, just return {@code false}.
 * </p>
 * </li>
 * <li>Implement {@link Client#getStatus()} by returning the stored
 * {@link ClientStatus}.</li>
 * <li>Implement {@link Client#close()} by freeing resources.</li>
 * <li>Create a file {@code META-INF/services/talnovio.Client} and enter only
 * the fully-qualified name of the {@code Client} implementation.</li>
 * </ol>
 *
 * @see Client#loader
 */
public interface Client extends Closeable {
	/**
	 * Acquires the loader used to read clients. To add a client to a JAR, simply
	 * create a file {@code META-INF/services/talnovio.Client}. Add the
	 * fully-qualified class name of the client, like so:
	 * <blockquote>
	 * 
	 * <pre>
	 * example.MyClient
	 * </pre>
	 * 
	 * </blockquote>
	 */
	ServiceLoader<Client> loader = ServiceLoader.load(Client.class);

	/**
	 * Starts the client. If something goes wrong at any point, prepares for
	 * shutdown.
	 * 
	 * @return true if the client and any supplementary services started correctly;
	 *         false if a failure occurred
	 */
	boolean initClient();

	/**
	 * Fetches the status of this client. To report new values, use Bean events
	 * by storing a PropertyChangeSupport and then using the firePropertyChange()
	 * method on the PropertyChangeSupport object.
	 * 
	 * @return the status of this client
	 */
	ClientStatus getStatus();

	/**
	 * Shuts down the client and any supplementary services. This should call any
	 * save-to-disk code and free any resources (like detaching from threads or
	 * native libraries). If this is unsuccessful, there is little choice but to
	 * throw an error.
	 */
	@Override
	void close();
}
