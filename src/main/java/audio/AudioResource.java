package audio;

/**
 * An audio file within the audio resource directory, in the {@link AudioThread#FORMAT format} of the {@link AudioThread}.
 */
public interface AudioResource {
	
	/**
	 * @return the name of the file in the audio resource directory
	 */
	String getFileName();
	
	/**
	 * @return the factor for the volume of this audio
	 */
	float getVolumeAdjustment();

}
