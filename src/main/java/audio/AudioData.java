package audio;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * The audio settings saved with the configuration.
 */
public enum AudioData implements Externalizable {
	TALNOVIO_ALPHA {
		@Override
		public void writeExternal(ObjectOutput out) throws IOException {
			out.writeBoolean(muted);
			for (AudioType type : AudioType.values())
				out.writeInt(getVolume(type));
		}

		@Override
		public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
			muted = in.readBoolean();
			for (AudioType type : AudioType.values())
				setVolume(type, in.readInt());
		}
	};
	
	private static volatile boolean muted;
	
	/**
	 * The volume in percent for each {@link AudioType}, by ordinal
	 */
	private static final AtomicIntegerArray volumes = new AtomicIntegerArray(AudioType.values().length);
	
	static {
		for (AudioType type : AudioType.values())
			setVolume(type, 100);
	}
	
	public static boolean isMuted() {
		return muted;
	}
	
	public static void setMuted(boolean muted) {
		AudioData.muted = muted;
	}
	
	/**
	 * @param type the {@link AudioType}
	 * @return the volume of the type in percent, from 0 to 100
	 */
	public static int getVolume(AudioType type) {
		return volumes.get(type.ordinal());
	}
	
	/**
	 * @param type the {@link AudioType}
	 * @param volume the volume of the type in percent, from 0 to 100
	 */
	public static void setVolume(AudioType type, int volume) {
		volumes.set(type.ordinal(), volume);
	}

}
