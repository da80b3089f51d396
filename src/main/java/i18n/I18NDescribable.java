package i18n;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import util.Describable;

public interface I18NDescribable extends Describable {
    
    /**
     * The name of the object associated with it as an enum.
     *
     * @return The name of the enum constant.
     */
    public String name();
    
    /**
     * Gets the declaring class of this enum for the I18N module.
     *
     * @return The declaring class.
     */
    public Class<?> getDeclaringClass();
    
    /**
     * {@inheritDoc}
     */
    @Override
    public default String getName() {
        return getValue(name());
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public default String getDescription() {
        return getValue(name() + "_DESCRIPTION");
    }
    
    /**
     * Gets the value of a property with the given {@code key} from the
     * {@link #getBundle() bundle} for this object.
     *
     * @param key
     * The key of a property to get.
     *
     * @return The value of the corresponding property, or {@code null} if it
     * does not exist.
     */
    private String getValue(String key) {
        try {
            return getBundle().getString(key);
        } catch (MissingResourceException ex) {
            Logger.getGlobal().log(Level.SEVERE, "Value for {0} does not exist for bundle for {1}.", new Object[]{key, getDeclaringClass()});
        }
        return null;
    }
    
    /**
     * Gets the {@link ResourceBundle} for this object's declaring class (this
     * is when it is being used as an enum.)
     *
     * @return The corresponding resource bundle for this object.
     */
    public default ResourceBundle getBundle() {
        final String name = "i18n/resource/" + getDeclaringClass().getSimpleName();
        return ResourceBundle.getBundle(name);
    }
}
