/*
 * Session and total playtime labels with descriptions, each resolved by name from the PlaytimeStat
 * bundle.
 */
package i18n;

import java.util.ResourceBundle;

public enum PlaytimeStatI18N implements I18N
{
	SESSION,
	SESSION_DESCRIPTION,
	TOTAL,
	TOTAL_DESCRIPTION,
	;

	@Override
	public final String toString()
	{
		return ResourceBundle.getBundle("i18n/resource/PlaytimeStat").getString(name());
	}
}
