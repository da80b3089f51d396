package audio;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;

/**
 * Plays all {@link Audio} of the game, mixed into one line.
 */
public class AudioThread extends Thread {
	
	/**
	 * The format of all audio files: headerless PCM, signed 16-bit little-endian, 44,100 Hz, mono
	 */
	static final AudioFormat FORMAT = new AudioFormat(44100f, 16, 1, true, false);
	
	/**
	 * The frames mixed at a time: 50 ms
	 */
	private static final int CHUNK = 2205;
	
	/**
	 * The decrease of the fade level per frame: fading out takes a second
	 */
	private static final float FADE_STEP = 1f / FORMAT.getFrameRate();
	
	private final BlockingQueue<Playback> queue = new LinkedBlockingQueue<>();
	private final List<Playback> playbacks = new ArrayList<>();
	private SourceDataLine line;
	
	/**
	 * A single play of an {@link Audio}.
	 */
	static final class Playback {
		private final Audio audio;
		private volatile boolean fading;
		private float fade = 1f;
		private boolean first = true;
		private AudioResource resource;
		private InputStream in;
		private float gain;
		private int silence;
		
		private Playback(Audio audio) {
			this.audio = audio;
		}
		
		boolean isFading() {
			return fading;
		}
		
		void fadeOut() {
			fading = true;
		}
		
		/**
		 * Adds the next samples of the audio to the mix.
		 * @param mix the samples to add to
		 * @return if the audio goes on
		 */
		private boolean mix(float[] mix) {
			try {
				if (resource != null)
					gain = audio.getGain(resource);
				for (int i = 0; i < mix.length; i++) {
					if (fading && (fade -= FADE_STEP) <= 0f)
						return end();
					if (silence > 0) {
						silence--;
						continue;
					}
					if (in == null && !open())
						return end();
					int low = in.read(), high = in.read();
					if (high < 0) { //the resource ended
						in.close();
						in = null;
						silence = (int) (audio.getPause() * FORMAT.getFrameRate() / 1000);
						continue;
					}
					mix[i] += (short) (low | high << 8) * gain * fade;
				}
				return true;
			} catch (IOException ex) {
				Logger.getGlobal().log(Level.SEVERE, "Could not read audio " + resource.getFileName(), ex);
				return end();
			}
		}
		
		/**
		 * Opens the next resource of the audio.
		 * @return if there is a resource to play
		 */
		private boolean open() {
			resource = audio.nextResource(first);
			first = false;
			if (resource == null)
				return false;
			InputStream stream = AudioResource.class.getResourceAsStream(resource.getFileName());
			if (stream == null) {
				Logger.getGlobal().log(Level.SEVERE, "audio at {0} does not exist.", resource.getFileName());
				return false;
			}
			in = new BufferedInputStream(stream);
			gain = audio.getGain(resource);
			return true;
		}
		
		/**
		 * Ends this play of the audio.
		 * @return {@code false}
		 */
		private boolean end() {
			try {
				if (in != null)
					in.close();
			} catch (IOException ex) {
				Logger.getGlobal().log(Level.WARNING, null, ex);
			}
			synchronized (audio) {
				if (audio.playback == this)
					audio.playback = null;
			}
			return false;
		}
	}
	
	public AudioThread() {
		super("Audio");
		setDaemon(true);
	}
	
	/**
	 * Queues the audio to play, unless it already plays. Does not wait.
	 * @param audio the {@link Audio} to play
	 */
	public void addAudio(Audio audio) {
		synchronized (audio) {
			if (audio.isPlaying())
				return;
			audio.playback = new Playback(audio);
			queue.add(audio.playback);
		}
	}
	
	/**
	 * Opens the line if it is not open yet.
	 * @return if the line is open
	 */
	private boolean openLine() {
		if (line == null) {
			try {
				SourceDataLine newLine = AudioSystem.getSourceDataLine(FORMAT);
				newLine.open(FORMAT, 8 * CHUNK);
				newLine.start();
				line = newLine;
			} catch (IllegalArgumentException | LineUnavailableException ex) {
				Logger.getGlobal().log(Level.WARNING, "No audio line, audio skipped: {0}", ex.toString());
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Plays the queued audio, mixed, until all of it ends, then waits for more.
	 */
	@Override
	public void run() {
		float[] mix = new float[CHUNK];
		byte[] bytes = new byte[2 * CHUNK];
		while (true) {
			Playback next;
			try {
				next = playbacks.isEmpty() ? queue.take() : queue.poll();
			} catch (InterruptedException ex) {
				return;
			}
			for (; next != null; next = queue.poll()) {
				if (openLine())
					playbacks.add(next);
				else
					next.end();
			}
			if (playbacks.isEmpty())
				continue;
			
			Arrays.fill(mix, 0f);
			playbacks.removeIf(playback -> !playback.mix(mix));
			for (int i = 0; i < CHUNK; i++) {
				short sample = (short) Math.clamp(mix[i], Short.MIN_VALUE, Short.MAX_VALUE);
				bytes[2 * i] = (byte) sample;
				bytes[2 * i + 1] = (byte) (sample >> 8);
			}
			line.write(bytes, 0, bytes.length); //waits while the line is full
		}
	}

}
