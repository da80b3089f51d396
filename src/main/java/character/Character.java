package character;

import data.SaveFile;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.Timer;
import javax.swing.event.EventListenerList;

/**
 * A {@code Character} provides drawable features of sprites to {@link DrawCharacterBox} provided by a 
 * {@link TalnovioCharacter}.
 * @see TalnovioCharacter#getCharacter()
 */
public class Character {

	private static final File EXTRA_DRAW_DIR = new File(SaveFile.DATA_DIR, "extra_draw");
	private static final Random particleRandom = new Random();
	
	private final Timer talkTimer = new Timer(0, event -> updatePose(-1, -1, -1, -1, -1, MouthStatus.CLOSED));
	{
		talkTimer.setRepeats(false);
	}
	
	private CharacterPose characterPose;
	private String fileName;
	private BufferedImage poseImage, extraDraw;
	private BufferedImage[] eyesImages, eyebrowsImages, mouthImages, leftArmImages, rightArmImages;
	protected EventListenerList characterListeners;
	private int eyes, eyebrows, mouth, leftArm, rightArm;
	private boolean openMouth;
	
	public Character() {
		characterListeners = new EventListenerList();
	}
	
	void configure(TalnovioCharacter character) throws IOException {
		
		characterPose = character.getCharacterPose();
		TalnovioCharacter c = (characterPose == CharacterPoses.SPIRITS_POSE) ? TalnovioCharacter.SPIRITS : character;
		fileName = c.getFileName();
		poseImage = ImageIO.read(getClass().getResource(fileName + "_pose.png"));
		if (characterPose == null) return;
		eyesImages = new BufferedImage[characterPose.eyes()];
		eyebrowsImages = new BufferedImage[characterPose.eyebrows()];
		mouthImages = new BufferedImage[characterPose.mouths()];
		leftArmImages = new BufferedImage[characterPose.leftArms()];
		rightArmImages = new BufferedImage[characterPose.rightArms()];
		new File(EXTRA_DRAW_DIR, fileName + ".png");
		resetPose();
		
	}
	
	/**
	 * Returns a sprite of this character.
	 * @return a sprite of this character
	 */
	public final BufferedImage getSprite() {
		
		CharacterPose characterPose = getCharacterPose();
		if (characterPose == null || poseImage == null) return null;
		Rectangle bounds = characterPose.poseBounds(), eyesBounds = characterPose.eyesBounds(), 
				eyebrowBounds = characterPose.eyebrowsBounds(), mouthBounds = characterPose.mouthBounds(), 
				leftArmBounds = characterPose.leftArmBounds(), rightArmBounds = characterPose.rightArmBounds();
		BufferedImage sprite = new BufferedImage(Math.max(poseImage.getWidth(), (int) bounds.getMaxX()), poseImage.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics g = sprite.getGraphics();
		drawBefore(g);
		g.drawImage(poseImage, 0, 0, null);
		g.drawImage(getEyesImage(eyes), eyesBounds.x, eyesBounds.y, null);
		g.drawImage(getEyebrowsImage(eyebrows), eyebrowBounds.x, eyebrowBounds.y, null);
		g.drawImage(getMouthImage(mouth, openMouth), mouthBounds.x, mouthBounds.y, null);
		g.drawImage(getLeftArmImage(leftArm), leftArmBounds.x, leftArmBounds.y, null);
		g.drawImage(getRightArmImage(rightArm), rightArmBounds.x, rightArmBounds.y, null);
		g.drawImage(extraDraw, 0, 0, null);
		drawAfter(g);
		g.dispose();
		return sprite.getSubimage(bounds.x, bounds.y, bounds.width, bounds.height);
		
	}
	
	protected void drawBefore(Graphics g) { }
	protected void drawAfter(Graphics g) { }

	/**
	 * Changes the eyes, eyebrows, mouths, left arm, right arm of the character.
	 * Accept a parameter of -1 to indicate not to change a particular feature.
	 * @param eyes index of new eyes currently displayed 
	 * @param eyebrows index of new eyebrows currently displayed 
	 * @param mouth index of new mouth currently displayed 
	 * @param leftArm index of new left arm currently displayed 
	 * @param rightArm index of new right arm currently displayed 
	 * @param mouthStatus whether or not {@code mouth} will be open
	 */
	public void updatePose(int eyes, int eyebrows, int mouth, int leftArm, int rightArm, 
			MouthStatus mouthStatus) {
		if (eyes != -1) this.eyes = eyes;
		if (eyebrows != -1) this.eyebrows = eyebrows;
		if (mouth != -1) this.mouth = mouth;
		if (leftArm != -1) this.leftArm = leftArm;
		if (rightArm != -1) this.rightArm = rightArm;
		if (mouthStatus != null) this.openMouth = mouthStatus == MouthStatus.OPEN;
		for (CharacterListener l : characterListeners.getListeners(CharacterListener.class))
			l.spriteUpdated(Character.this);
	}
	
	/**
	 * Updates the sprite of this character without changing any of the facial features.
	 */
	public void updatePose() {
		updatePose(-1, -1, -1, -1, -1, null);
	}
	
	/**
	 * Resets all facial features to their neutral state and delegates to {@link #updatePose(int, int, int, int, int, MouthStatus)}.
	 */
	public void resetPose() {
		updatePose(0, 0, 0, 0, 0, MouthStatus.CLOSED);
	}
	
	/**
	 * Updates the {@code mouth} of this character and provides a mouth close timer of {@code duration}.
	 * @param duration length of time for mouth to be left open in milliseconds
	 */
	public void talk(int duration) {
		updatePose(-1, -1, -1, -1, -1, MouthStatus.OPEN);
		talkTimer.setInitialDelay(duration);
		talkTimer.start();
	}
	
	protected BufferedImage getEyesImage(int eyes) {
		return getCharacterAsset("eyes_%02d.png", eyesImages, eyes);
	}
	
	protected BufferedImage getEyebrowsImage(int eyebrows) {
		return getCharacterAsset("eyebrows_%02d.png", eyebrowsImages, eyebrows);
	}
	
	protected BufferedImage getMouthImage(int mouth, boolean openMouth) {
		return getCharacterAsset("mouth_%02d.png", mouthImages, (mouth * 2) + (openMouth ? 1 : 0) );
	}
	
	protected BufferedImage getLeftArmImage(int leftArm) {
		return getCharacterAsset("left_arm_%02d.png", leftArmImages, leftArm);
	}
	
	protected BufferedImage getRightArmImage(int rightArm) {
		return getCharacterAsset("right_arm_%02d.png", rightArmImages, rightArm);
	}
	
	private BufferedImage getCharacterAsset(String assetName, BufferedImage[] assetArray, int currentDisplayed) {
		
		// Return null if this character does not have this asset
		if (assetArray.length == 0) return null;
		
		// Get the cached image and load it from the resources if this cached image is not valid
		BufferedImage asset = assetArray[currentDisplayed];
		if (asset != null) return asset;
		
		// No asset has been found, so load it from the resources
		String location = fileName + "_" + assetName.formatted(currentDisplayed);
		try {
			asset = ImageIO.read(getClass().getResource(location));
		} catch (IllegalArgumentException | IOException ex) {
			Logger.getGlobal().log(Level.SEVERE, "Could not load " + assetName, ex);
		}
		
		// Set to cache to skip readings in future
		assetArray[currentDisplayed] = asset;
		return asset;
		
	}

	/**
	 * Produces a particle effect at the specified {@code location} on the specified {@code particleComponent}.
	 * @param particleComponent the {@code Component} to produce the particle onto
	 * @param location the location on the {@code Component} to produce the particle at
	 */
	public final void produceParticle(Component particleComponent, Point location) {
		
		for (CharacterListener l : characterListeners.getListeners(CharacterListener.class))
			l.particleProduced(particleComponent, location);
		
	}
	
	/**
	 * Produces a particle effect at specified relative position on the specified {@code particleComponent}.
	 * @param particleComponent the {@code Component} to produce the particle onto
	 * @param relX the x location on the {@code Component} to produce the particle at relative to its size
	 * @param relY the y location on the {@code Component} to produce the particle at relative to its size
	 */
	public final void produceParticle(Component particleComponent, double relX, double relY) {
		
		CharacterPose pose = getCharacterPose();
		Dimension d = (pose != null) ? pose.poseBounds().getSize() : new Dimension();
		Point p = new Point((int) (d.width * relX), (int) (d.height * relY));
		produceParticle(particleComponent, p);
		
	}
	
	/**
	 * Produces a particle effect at a random position focused on the center of this character's sprite on the 
	 * specified {@code particleComponent}.
	 * @param particleComponent the {@code Component} to produce the particle onto
	 */
	public final void produceParticle (Component particleComponent) {
		produceParticle(particleComponent, particleRandom.nextDouble(0.3, 0.7), particleRandom.nextDouble(0.3, 0.7));
	}
	
	/**
	 * Returns a clone of the {@link CharacterPose} this character uses to provide correct sprites.
	 * @return a clone of the {@link CharacterPose} this character uses to provide correct sprites
	 */
	public CharacterPose getCharacterPose() {
		return (characterPose != null) ? new CharacterPose(characterPose) : null;
	}
	
	/**
	 * Returns the file name of the sprite for this character.
	 * @return the file name of the sprite for this character
	 */
	public final String getFileName() {
		return fileName;
	}
	
	/**
	 * Adds a {@code CharacterListener} to this character.
	 * @param l the listener to be added
	 */
	public final void addCharacterListener(CharacterListener l) {
		characterListeners.add(CharacterListener.class, l);
	}
	
	/**
	 * Removes the specified {@code CharacterListener} from this character.
	 * @param l the listener to remove
	 */
	public final void removeCharacterListener(CharacterListener l) {
		characterListeners.remove(CharacterListener.class, l);
	}
	
	/**
	 * Clears all listeners from this character.
	 */
	public final void resetCharacterListeners() {
		characterListeners = new EventListenerList();
	}
	
}
