package talnovio;

import java.awt.Container;
import java.beans.BeanProperty;
import java.util.ServiceLoader;
import java.util.stream.Stream;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;

/**
 * Gives a panel that can be added to an existing panel. These should be added to a
 * {@code ServiceLoader} so that it can be added to panels.
 */
public class PluginPanel extends JPanel {

	/**
	 * Like other loaders, this loader can be used directly.
	 * 
	 * @see #addToContainer(Container, int, PluginLocation, ButtonGroup)
	 */
	public static final ServiceLoader<PluginPanel> loader = ServiceLoader.load(PluginPanel.class);

	/**
	 * The location of this panel.
	 */
	private PluginLocation pluginLocation;

	/**
	 * Creates a transparent panel.
	 */
	public PluginPanel() {
		setOpaque(false);
	}

	/**
	 * Gets the location of this plugin. This determines where and when it can be
	 * added to other panels.
	 * 
	 * @return the plugin location
	 */
	@BeanProperty(preferred = true)
	public PluginLocation getPluginLocation() {
		return pluginLocation;
	}

	/**
	 * Sets the location of this plugin.
	 * 
	 * @param pluginLocation the plugin location
	 */
	@BeanProperty(preferred = true)
	public void setPluginLocation(PluginLocation pluginLocation) {
		this.pluginLocation = pluginLocation;
	}

	/**
	 * If this panel needs a button group, it can be added here.
	 * 
	 * @param group the group to add to this
	 */
	protected void setGroup(ButtonGroup group) {
		// intentionally empty
	}

	/**
	 * Adds all plugins to a container
	 * 
	 * @param container the container to add to
	 * @param index     the index in the container at which the panels are added
	 * @param location  the expected location of the panel
	 * @param group     the group to load the panel into. May be {@code null}
	 */
	public static void addToContainer(Container container, int index, PluginLocation location, ButtonGroup group) {
		Stream<PluginPanel> panels = loader.stream().map(ServiceLoader.Provider::get);
		panels = panels.filter(pp -> pp.getPluginLocation() == location);
		panels.forEach(pp -> {
			container.add(pp, index);
			if (group != null)
				pp.setGroup(group);
		});
	}
}
