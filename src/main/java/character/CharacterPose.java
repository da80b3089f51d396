package character;

import java.awt.Rectangle;

/**
 * Defines the current pose of a character.
 */
public record CharacterPose(
	/**
	 * Defines the crop of the character pose.
	 */
	Rectangle poseBounds,
	int eyes,
	/**
	 * The bounds of the eyes.
	 */
	Rectangle eyesBounds,
	int eyebrows,
	Rectangle eyebrowsBounds,
	int mouths,
	Rectangle mouthBounds,
	int leftArms,
	Rectangle leftArmBounds,
	int rightArms,
	Rectangle rightArmBounds
	)
{
	CharacterPose(Rectangle poseBounds)
	{
		this(poseBounds, 0, new Rectangle(), 0, new Rectangle(), 0, new Rectangle(), 0, new Rectangle(), 0, new Rectangle());
	}
	
	public CharacterPose(CharacterPose pose)
	{
		this(
			new Rectangle(pose.poseBounds),
			pose.eyes,
			new Rectangle(pose.eyesBounds),
			pose.eyebrows,
			new Rectangle(pose.eyebrowsBounds),
			pose.mouths,
			new Rectangle(pose.mouthBounds),
			pose.leftArms,
			new Rectangle(pose.leftArmBounds),
			pose.rightArms,
			new Rectangle(pose.rightArmBounds)
		);
	}
}
