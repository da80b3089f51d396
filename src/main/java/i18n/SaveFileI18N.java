/*
 * Labels for save files, program files first and then twenty numbered files, each looked up by
 * name in the SaveFile bundle.
 */
package i18n;

import java.util.ResourceBundle;

public enum SaveFileI18N implements I18N
{
	// Program files
	CONFIG,
	TEST_CONFIG,
	DEFAULT,
	TEST_GAME,
	AUTOSAVE,
	GAME_OVER_AUTOSAVE,
	QUICKSAVE,
	PLUGINS_1,
	PLUGINS_2,
	PLUGINS_3,

	// Rest of the files
	FILE_01,
	FILE_02,
	FILE_03,
	FILE_04,
	FILE_05,
	FILE_06,
	FILE_07,
	FILE_08,
	FILE_09,
	FILE_10,
	FILE_11,
	FILE_12,
	FILE_13,
	FILE_14,
	FILE_15,
	FILE_16,
	FILE_17,
	FILE_18,
	FILE_19,
	FILE_20,
	;

	@Override
	public final String toString()
	{
		// getBundle caches loaded bundles, so calling it on every toString does not reload the
		// file.
		return ResourceBundle.getBundle("i18n/resource/SaveFile").getString(name());
	}
}
