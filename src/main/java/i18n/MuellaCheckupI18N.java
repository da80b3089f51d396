/*
 * Constants whose text comes from the MuellaCheckup resource bundle, looked up by constant name.
 */
package i18n;

import java.util.ResourceBundle;

public enum MuellaCheckupI18N implements I18N
{
	MUELLA_CHECKUP,
	MUELLA_CHECKUP_0,
	MUELLA_CHECKUP_1,
	;

	@Override
	public final String toString()
	{
		return ResourceBundle.getBundle("i18n/resource/MuellaCheckup").getString(name());
	}
}
