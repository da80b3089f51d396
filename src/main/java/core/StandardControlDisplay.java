package core;

import i18n.I18NDescribable;

import java.net.URL;

import talnovio.ControlDescriptor;
import talnovio.ControlDisplay;

/**
 * A group of ControlDisplays that are available by default, with the exception
 * of TEST, which is only intended for testing amongst developers.
 */
public enum StandardControlDisplay implements ControlDisplay, I18NDescribable {
    
    /** The default icons for keyboard buttons. */
    KEYBOARD {
        @Override
        public URL getControlURL(ControlDescriptor c) {
            return null;
        }
    },
    
    /** Uses the missing icon for every control. For use during development. */
    TEST {
        @Override
        public URL getControlURL(ControlDescriptor c) {
            return GameGUI.MISSING_ICON_URL;
        }
    }
    
}
