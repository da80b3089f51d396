package i18n;

import java.io.Serializable;

/**
 * Localized text, usually looked up from a property file.
 */
public interface I18N extends Serializable {
    
    /**
     * Formats this string with the given arguments.
     * 
     * @param args
     * The objects to format with.
     * 
     * @return The formatted string.
     */
    default String formatted(Object... args) {
        return toString().formatted(args);
    }
    
    public static enum Universal implements I18N {
        
        EMPTY(""),
        
        UNKNOWN("???"),
        
        WAITING("..."),
        
        ;
        
        private final String name;
        
        Universal(String name) {
            this.name = name;
        }
        
        @Override
        public final String toString() {
            return name;
        }
    }
}
