/*
 * Names NSMailboy text entries; toString fetches each one from the NSMailboy bundle by its name.
 */
package i18n;

import java.util.ResourceBundle;

public enum NSMailboyI18N implements I18N
{
	NS_MAILBOY,
	NS_MAILBOY_0,
	NS_MAILBOY_1,
	;

	@Override
	public final String toString()
	{
		return ResourceBundle.getBundle("i18n/resource/NSMailboy").getString(name());
	}
}
