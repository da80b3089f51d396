/*
 * Six numbered curse text keys, each toString reading the same-named entry of the QueensCurse
 * bundle.
 */
package i18n;

import java.util.ResourceBundle;

public enum QueensCurseI18N implements I18N
{
	QUEENS_CURSE_0,
	QUEENS_CURSE_1,
	QUEENS_CURSE_2,
	QUEENS_CURSE_3,
	QUEENS_CURSE_4,
	QUEENS_CURSE_5,
	;

	@Override
	public final String toString()
	{
		return ResourceBundle.getBundle("i18n/resource/QueensCurse").getString(name());
	}
}
