/*
 * Extends Trincella with a second character created from a static type chosen by
 * setOtherCharacter. That character's sprite is drawn at (500, 0) in drawBefore, its effects are
 * combined with Trincella's, and the pose bounds widen to cover both. The package-level flag
 * otherCharacterActive decides whether speech, poses and dialog go to the other character.
 */
package character;

import effect.CharacterEffects;
import effect.TwoEffects;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * Produces the duo Trincella character. An additional character exists alongside Trincella and their sprites are
 * combined back-to-back.
 */
public final class DuoTrincella extends Trincella
{
	private static final int OTHER_X = 500;
	private static final int OTHER_Y = 0;
	private static final int MAX_WIDTH = 950;
	
	/**
	 * Volatile, so a type set on one thread is seen by instances later created on another thread.
	 */
	private static volatile TalnovioCharacter otherCharacter = TalnovioCharacter.OCHIRY;
	
	static boolean otherCharacterActive;
	
	/**
	 * Created once per instance from the type current at construction; a later setOtherCharacter
	 * call does not change existing instances.
	 */
	private final Character other = otherCharacter.createCharacter();
	
	@Override
	public CharacterEffects getEffects()
	{
		CharacterEffects effects = super.getEffects();
		return other instanceof MageBattleCharacter battle ? new TwoEffects(effects, battle.getEffects()) : effects;
	}
	
	@Override
	protected void drawBefore(Graphics g)
	{
		g.drawImage(this.other.getSprite(), OTHER_X, OTHER_Y, null);
	}
	
	@Override
	public CharacterPose getCharacterPose()
	{
		CharacterPose pose = super.getCharacterPose();
		CharacterPose otherPose = this.other.getCharacterPose();
		if(otherPose != null)
		{
			Rectangle bounds = pose.poseBounds();
			// For example, with x 188 and other width 806: 806 + 500 - 188 = 1118, which is capped
			// to 950.
			bounds.width = otherPose.poseBounds().width + OTHER_X - bounds.x;
			bounds.width = Math.min(bounds.width, MAX_WIDTH);
		}
		return pose;
	}
	
	@Override
	public String manipulateDialog(String dialog)
	{
		if(otherCharacterActive && this.other instanceof DialogManipulatingCharacter m) return m.manipulateDialog(dialog);
		//If otherCharacterActive then no dialog manipulation here.
		if(!otherCharacterActive) return super.manipulateDialog(dialog);
		return dialog;
	}
	
	@Override
	public void talk(int duration)
	{
		if(otherCharacterActive) this.other.talk(duration);
		super.talk(duration);
	}
	
	@Override
	public void updatePose(int eyes, int eyebrows, int mouth, int leftArm, int rightArm, MouthStatus mouthStatus)
	{
		if(otherCharacterActive)
		{
			this.other.updatePose(eyes, eyebrows, mouth, leftArm, rightArm, mouthStatus);
			// While the other character takes the pose, Trincella receives -1 for each part and a
			// null mouth status.
			super.updatePose(-1, -1, -1, -1, -1, null);
		}
		else super.updatePose(eyes, eyebrows, mouth, leftArm, rightArm, mouthStatus);
	}
	
	@Override
	protected BufferedImage getMouthImage(int mouth, boolean openMouth)
	{
		return super.getMouthImage(mouth, openMouth && !otherCharacterActive);
	}
	
	//<editor-fold>
	public static TalnovioCharacter getOtherCharacter()
	{
		return otherCharacter;
	}
	
	public static void setOtherCharacter(TalnovioCharacter otherCharacter)
	{
		// Null, TRINCELLA and DUO_TRINCELLA fall through to break and then to the exception below;
		// any other type is stored and the method returns.
		switch(otherCharacter)
		{
			case null:
			case TRINCELLA:
			case DUO_TRINCELLA:
				break;
			default:
				DuoTrincella.otherCharacter = otherCharacter;
				return;
		}
		throw new IllegalArgumentException("Illegal other character: " + otherCharacter);
	}
	
	//</editor-fold>
}
