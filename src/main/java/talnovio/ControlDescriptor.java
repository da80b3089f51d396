package talnovio;

import i18n.MiscI18N;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import util.Describable;

/**
 * Describes an in-game control, typically as a key stroke. Communicating which
 * keyboard keys correspond to which controls is an important aspect of
 * Talnovio, and getting the name directly helps it.
 */
public interface ControlDescriptor extends Describable {

	/**
	 * Indicates that the value is a mouse button and cannot be entered as a
	 * {@link KeyEvent} constant.
	 */
	int LEFT_MOUSE = -1;

	/**
	 * Gets the name of the enumeration value
	 * @return the name, which is assumed to be computer-friendly
	 * @see Enum#name()
	 */
	String name();

	/**
	 * Gets the key stroke that triggers the control.
	 * @return the key stroke of this control
	 */
	KeyStroke getKeyStroke();

	/**
	 * Gets the display text of this control, built from the key stroke's
	 * modifiers and key code. In addition to the raw value of the
	 * {@code KeyEvent}, the following values are handled:
	 * <ul>
	 * <li>{@code -1} is the mouse's left button</li>
	 * </ul>
	 * 
	 * @return the name of the key
	 * @see #LEFT_MOUSE
	 */
	@Override
	default String getName() {
		var keyStroke = getKeyStroke();
		var b = new StringBuilder(KeyEvent.getModifiersExText(keyStroke.getModifiers()));
		if (!b.isEmpty())
			b.append(' ');
		int keyCode = keyStroke.getKeyCode();
		// custom handlers
		Object o = switch (keyCode) {
		case LEFT_MOUSE -> MiscI18N.MOUSE_0;
		default -> KeyEvent.getKeyText(keyCode);
		};
		b.append(o);
		return b.toString();
	}
}
