package audio;

/**
 * Contains all music found within the audio resource directory.
 */
public enum MusicResource implements AudioResource {
	
	FAIRY_RING,
	PLACEHOLDER_PEACEFUL,
	PLACEHOLDER_SDF,
	PLACEHOLDER_AMBIENT,
	TRINCELLA_AND_ISRAEL;
	
	@Override
	public final String getFileName() {
		return name().toLowerCase() + ".raw";
	}

	@Override
	public final float getVolumeAdjustment() {
		return 1f;
	}

}
