/*
 * One base key and eleven numbered keys, each rendered by toString as the same-named entry of the
 * SamaraHome bundle.
 */
package i18n;

import java.util.ResourceBundle;

public enum SamaraHomeI18N implements I18N
{
	SAMARA_HOME,
	SAMARA_HOME_0,
	SAMARA_HOME_1,
	SAMARA_HOME_2,
	SAMARA_HOME_3,
	SAMARA_HOME_4,
	SAMARA_HOME_5,
	SAMARA_HOME_6,
	SAMARA_HOME_7,
	SAMARA_HOME_8,
	SAMARA_HOME_9,
	SAMARA_HOME_10,
	;

	@Override
	public final String toString()
	{
		return ResourceBundle.getBundle("i18n/resource/SamaraHome").getString(name());
	}
}
