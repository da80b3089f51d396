package talnovio;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.Objects;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.function.BiFunction;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Stream;

/**
 * Parses metadata from JAR or JVM modules. Metadata must be encoded in a
 * properties file called {@code META-INF/metadata.properties}. Each plugin that
 * defines metadata can create this file and put it in its JAR or module. Then,
 * to read it, verify that a property exists with a value mapping, and use that
 * mapping to create an object. 
 * <h2>Solving the wrong-module problem</h2>
 * <p>
 * The plugin currently running can be stored in a ScopedValue, so that
 * {@link #parse()} reads from the right module. You must not launch plug-ins in
 * parallel if they each set the values to new settings, as there is no
 * guarantee their operations would be nested.
 * </p>
 * 
 * @param <T> the type of metadata parsed
 */
public record PluginMetadataParser<T>(BiFunction<Module, ResourceBundle, T> parser) implements Iterable<T> {

	/**
	 * Contains the currently-loaded plugin; unbound if no plugin is loaded.
	 */
	private static final ScopedValue<Module> SCOPED_PLUGIN = ScopedValue.newInstance();

	/**
	 * Attempts to read data from the scoped plugin.
	 * 
	 * @return this data, or {@code null} if the plugin has none or does not define
	 *         a scoped plugin
	 */
	public T parse() {
		return SCOPED_PLUGIN.isBound() ? parse(SCOPED_PLUGIN.get()) : null;
	}

	/**
	 * Attempts to read data from a given plugin.
	 * 
	 * @param plugin the module to read from
	 * @return this data, or {@code null} if the plugin has none
	 */
	public T parse(Module plugin) {
		try (InputStream is = plugin.getResourceAsStream("META-INF/metadata.properties")) {
			if (is != null) {
				return parser.apply(plugin, new PropertyResourceBundle(is));
			}
		} catch (IOException ex) {
			Logger.getGlobal().log(Level.SEVERE, "Could not read metadata.", ex);
		} catch (MissingResourceException e) {
			Logger.getGlobal().log(Level.FINEST, "{0} has no metadata for {1}.", new Object[] { plugin, this });
		}
		return null;
	}

	public Stream<T> stream() {
		return ModuleLayer.boot().modules().stream().map(this::parse).filter(Objects::nonNull);
	}

	@Override
	public Iterator<T> iterator() {
		return stream().iterator();
	}

	/**
	 * Runs a task under a scoped value. This value will be available only while
	 * the task is running (i.e. inside {@code runnable.run()}).
	 * 
	 * @param plugin   the metadata to set
	 * @param runnable the thing to run
	 */
	public static void run(Module plugin, Runnable runnable) {
		ScopedValue.where(SCOPED_PLUGIN, plugin).run(runnable);
	}
	
	public static PluginMetadataParser<Class<?>> parseClass(String key) {
		return new PluginMetadataParser<>((m, b) -> {
			var l = m.getClassLoader();
			try {
				return l.loadClass(b.getString(key));
			} catch (ClassNotFoundException ex) {
				Logger.getGlobal().log(Level.SEVERE, "Could not load class.", ex);
				return null;
			}
		});
	}
}
