/*
 * A rising, fading message with the formatted experience amount, drawn in light blue.
 */
package particle;

import java.awt.Color;

import i18n.MiscI18N;

/**
 * Shows the experience points gained.
 */
public class EXPParticle extends MessageParticle
{
	public EXPParticle(int exp)
	{
		super(MiscI18N.EXP.formatted(exp));
		setForeground(new Color(140, 200, 255));
	}
}
