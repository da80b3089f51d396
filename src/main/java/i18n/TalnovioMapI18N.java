/*
 * Single map key whose toString reads the same-named entry from the SheowderMap resource bundle.
 */
package i18n;

import java.util.ResourceBundle;

public enum TalnovioMapI18N implements I18N
{
	TALNOVIO_MAP,
	;

	@Override
	public final String toString()
	{
		return ResourceBundle.getBundle("i18n/resource/SheowderMap").getString(name());
	}
}
