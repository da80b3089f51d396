/*
 * Single key whose toString returns its text from the Piano resource bundle.
 */
package i18n;

import java.util.ResourceBundle;

public enum PianoI18N implements I18N
{
	PIANO_SCENARIO,
	;

	@Override
	public final String toString()
	{
		return ResourceBundle.getBundle("i18n/resource/Piano").getString(name());
	}
}
