/*
 * Skill text keys, each skill having plain, short and description entries, all read by name from
 * the OchirySkill bundle.
 */
package i18n;

import java.util.ResourceBundle;

public enum OchirySkillI18N implements I18N
{
	// / Ochiry Skills

	BIGGER_BOTTLE,
	BIGGER_BOTTLE_SHORT,
	BIGGER_BOTTLE_DESCRIPTION,

	DEBT_ESCAPE,
	DEBT_ESCAPE_SHORT,
	DEBT_ESCAPE_DESCRIPTION,

	// / Ochiry Skills
	;

	@Override
	public final String toString()
	{
		return ResourceBundle.getBundle("i18n/resource/OchirySkill").getString(name());
	}
}
