package particle;

import character.TalnovioCharacter;

import core.ConfigurationData;

import i18n.I18N;
import i18n.MiscI18N;

import java.awt.Color;

/**
 * Shows that a character reached a new level, with the character's image.
 */
public class LevelUpParticle extends MessageParticle
{
	/**
	 * @param character the character, or {@code null} to show no image
	 * @param level the new level
	 */
	public LevelUpParticle(TalnovioCharacter character, int level)
	{
		super("<html><center>%s<br>%s</center></html>".formatted(MiscI18N.LEVEL_UP.formatted(level),
			MiscI18N.LEVEL_UP_DESCRIPTION.formatted(character != null ? character.getName() : I18N.Universal.UNKNOWN,
				level)));
		setForeground(new Color(255, 220, 90));
		if(character != null)
			setIcon(ParticlePanel.createIcon(character.getImageURL(), ConfigurationData.getLargeTextHeight()));
	}
}
