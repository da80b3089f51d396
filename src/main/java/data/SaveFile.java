/*
 * Each constant names one save slot, the group of data it holds and whether it is a standard,
 * nonstandard or test slot. save() writes a version ID and version name, the current scenario,
 * each data entry as its enum constant followed by that constant's writeExternal output, and then
 * an end marker. load() reads the same sequence back in that order. CONFIG also appends the active
 * slot, held in the static saveFile field, which load() and save() update and persist whenever a
 * standard game slot is used. A game slot other than DEFAULT is read only after DEFAULT has been
 * loaded.
 */
package data;

import core.GameGUI;
import core.GameInfo;
import core.Settings;

import i18n.I18NDescribable;
import i18n.MiscI18N;

import java.io.Externalizable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import scenario.Scenario;

import talnovio.PluginMetadataParser;

/**
 * Save files start with a version ID, which is checked against the compatible IDs on load. On
 * Windows they are stored in <tt>AppData\\Roaming\\Talnovio</tt>, elsewhere in
 * {@code ~/.local/share/talnovio}.
 *
 */
public enum SaveFile implements I18NDescribable {
	CONFIG(GameDataType.CONFIG, SaveFileType.NONSTANDARD) {
		@Override
		void load(ObjectInputStream is) throws IOException, ClassNotFoundException {
			super.load(is);
			// This must follow super.load, which has already consumed the end marker, and it
			// mirrors the write order in save.
			saveFile = (SaveFile) is.readObject();
		}

		@Override
		void save(ObjectOutputStream os, Scenario currentScenario) throws IOException {
			// With a null scenario written, load skips scenarioDone for the config file.
			super.save(os, null);
			os.writeObject(saveFile);
		}
	},
	TEST_CONFIG(GameDataType.CONFIG, SaveFileType.TEST),
	DEFAULT(GameDataType.GAME, SaveFileType.NONSTANDARD),
	TEST_GAME(GameDataType.GAME, SaveFileType.TEST),
	AUTOSAVE(GameDataType.GAME, SaveFileType.NONSTANDARD),
	GAME_OVER_AUTOSAVE(GameDataType.GAME, SaveFileType.NONSTANDARD),
	QUICKSAVE(GameDataType.GAME, SaveFileType.NONSTANDARD),
	PLUGINS_1(GameDataType.PLUGINS, SaveFileType.NONSTANDARD),
	PLUGINS_2(GameDataType.PLUGINS, SaveFileType.NONSTANDARD),
	PLUGINS_3(GameDataType.PLUGINS, SaveFileType.NONSTANDARD),
	FILE_01(GameDataType.GAME, SaveFileType.STANDARD),
	FILE_02(GameDataType.GAME, SaveFileType.STANDARD),
	FILE_03(GameDataType.GAME, SaveFileType.STANDARD),
	FILE_04(GameDataType.GAME, SaveFileType.STANDARD),
	FILE_05(GameDataType.GAME, SaveFileType.STANDARD),
	FILE_06(GameDataType.GAME, SaveFileType.STANDARD),
	FILE_07(GameDataType.GAME, SaveFileType.STANDARD),
	FILE_08(GameDataType.GAME, SaveFileType.STANDARD),
	FILE_09(GameDataType.GAME, SaveFileType.STANDARD),
	FILE_10(GameDataType.GAME, SaveFileType.STANDARD),
	FILE_11(GameDataType.GAME, SaveFileType.STANDARD),
	FILE_12(GameDataType.GAME, SaveFileType.STANDARD),
	FILE_13(GameDataType.GAME, SaveFileType.STANDARD),
	FILE_14(GameDataType.GAME, SaveFileType.STANDARD),
	FILE_15(GameDataType.GAME, SaveFileType.STANDARD),
	FILE_16(GameDataType.GAME, SaveFileType.STANDARD),
	FILE_17(GameDataType.GAME, SaveFileType.STANDARD),
	FILE_18(GameDataType.GAME, SaveFileType.STANDARD),
	FILE_19(GameDataType.GAME, SaveFileType.STANDARD),
	FILE_20(GameDataType.GAME, SaveFileType.STANDARD);

	public static final File DATA_DIR = new File(System.getProperty("user.home"),
			Settings.WINDOWS ? "\\AppData\\Roaming\\Sheowder\\" : ".local/share/talnovio");

	private static final File TEST_DATA_DIR;

	@Deprecated
	public static final File CACHE_DIR = new File(System.getProperty("user.home"),
			Settings.WINDOWS ? "\\AppData\\Local\\Cache\\Sheowder" : ".cache/talnovio/");

	/**
	 * Version IDs whose save files can still be read.
	 */
	static final ResourceBundle COMPATIBLE_IDS_BUNDLE = ResourceBundle.getBundle("data/compatible_ids", Locale.ROOT);

	/**
	 * Gives the plugin's save name; getFile uses it only for PLUGINS slots.
	 */
	private static final PluginMetadataParser<String> NAME_PARSER = new PluginMetadataParser<>((module, b) -> b.getString("talnovio.save.name"));

	static {
		DATA_DIR.mkdirs();

		TEST_DATA_DIR = new File("test", "data");
	}

	/**
	 * Written after the externalized data; it is not {@code Externalizable}, so it ends the read loop.
	 */
	private static enum EndOfData {
		END_OF_DATA;
	}

	private static enum SaveFileType {
		STANDARD,
		NONSTANDARD,
		TEST;
	}

	/**
	 * The most recently used standard save file, or {@link #DEFAULT}.
	 */
	private static SaveFile saveFile = DEFAULT;

	/**
	 * @return whether the active save file is not {@link #DEFAULT} and exists
	 */
	public static boolean isActiveExists() {
		// DEFAULT never counts as an active save, even when its file exists.
		return saveFile != DEFAULT //
				&& saveFile.exists();
	}

	/**
	 * Starts true; load sets it only for game slots, true exactly when DEFAULT itself was the slot
	 * loaded.
	 */
	private static boolean defaultLoaded = true;

	public static boolean isDefaultLoaded() {
		return defaultLoaded;
	}

	/**
	 * Loads the most recently used save file.
	 */
	public static void loadActive() {
		load(saveFile);
	}

	private final GameDataType dataType;
	private final SaveFileType saveFileType;

	private SaveFile(GameDataType dataType, SaveFileType saveFileType) {
		this.dataType = dataType;
		this.saveFileType = saveFileType;
	}

	public final boolean exists() {
		return this.getFile().exists();
	}

	public final long getLastModified() {
		return this.getFile().lastModified();
	}

	private File getFile() {
		// Parsed on each call, but only the PLUGINS branch keeps the result.
		String baseName = NAME_PARSER.parse();
		if (this.saveFileType == SaveFileType.TEST) {
			// For example, a TEST_GAME slot becomes "<version>_game.dat" under test/data once
			// lowercased.
			baseName = GameInfo.VERSION + "_" + this.dataType;
		} else if (this.dataType == GameDataType.PLUGINS
				&& baseName != null) {
			// This relies on PLUGINS_1 to PLUGINS_3 being declared in a row, so PLUGINS_2 gives 1
			// + 1 = 2 and the file "<name>_2.dat". Without a plugin name the else branch gives
			// "plugins_2.dat".
			int index = this.compareTo(SaveFile.PLUGINS_1) + 1;
			baseName = baseName + "_" + index;
		} else {
			// For example, FILE_01 is stored as file_01.dat in DATA_DIR.
			baseName = this.name();
		}
		File parent = this.saveFileType == SaveFileType.TEST ? TEST_DATA_DIR : DATA_DIR;
		return new File(parent, baseName.toLowerCase() + ".dat");
	}

	final ObjectInputStream getInputStream() throws IOException {
		if (!this.exists()) {
			// Callers must handle null when the file is missing.
			return null;
		}
		ObjectInputStream ois = new ObjectInputStream(
				new FileInputStream(this.getFile()));
		// Both header strings are read before the check, so the version name can be carried in the
		// exception message.
		String versionID = ois.readUTF();
		String versionName = ois.readUTF();
		if (!COMPATIBLE_IDS_BUNDLE.containsKey(versionID)) {
			// The stream is closed here because the caller never receives it on this path.
			ois.close();
			throw new VersionMismatchException(versionName);
		}
		return ois;
	}

	/**
	 * Loads the passed save file.
	 *
	 * @param f
	 */
	public static void load(SaveFile f) {
		// A missing file is a no-op and leaves the active slot and defaultLoaded unchanged.
		if (!f.exists()) {
			return;
		}
		if (f.dataType == GameDataType.GAME) {
			// load the default data first
			if (f != DEFAULT) {
				// The recursive call takes the f == DEFAULT path, so it does not recurse again.
				// The slot's own data then overwrites what DEFAULT set.
				load(DEFAULT);
				if (f.isStandardSaveFile()) {
					saveFile = f;
					// The new active slot is persisted before the slot's data is read.
					save(CONFIG, null);
				}
			}
			defaultLoaded = f == DEFAULT;
		}
		try (ObjectInputStream ois = f.getInputStream()) {
			f.load(ois);
		} catch (IOException | ClassNotFoundException ex) {
			Logger.getGlobal().log(Level.SEVERE, "Could not load save file.", ex);
			JOptionPane.showMessageDialog(null, MiscI18N.COULD_NOT_LOAD_DESCRIPTION.formatted(f, ex.getMessage()),
					MiscI18N.COULD_NOT_LOAD.toString(), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Reads the current scenario, then each externalized entry until the end marker.
	 *
	 * @param is
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	void load(ObjectInputStream is) throws IOException, ClassNotFoundException {
		Scenario s = (Scenario) is.readObject();
		// Enum constants deserialize to the existing constant, so readExternal updates live state.
		// The loop stops at the first object that is not Externalizable, normally END_OF_DATA.
		while (is.readObject() instanceof Externalizable e) {
			e.readExternal(is);
		}

		if (s != null) {
			// Runs only after every entry has been read.
			GameGUI.scenarioDone(s);
		}
	}

	public final Scenario getCurrentScenario() throws IOException, ClassNotFoundException {
		try (ObjectInputStream ois = this.getInputStream()) {
			// Reads only the header and the scenario, which the list renderer uses to show a
			// slot's status without loading it.
			return (Scenario) ois.readObject();
		}
	}

	public static void save(SaveFile f, Scenario currentScenario) {
		// The active slot is recorded and CONFIG rewritten before f itself is written.
		if (f.dataType == GameDataType.GAME
				&& f.isStandardSaveFile()) {
			saveFile = f;
			save(CONFIG, null);
		}
		// Opening the output stream truncates any existing file for this slot.
		try (ObjectOutputStream os = new ObjectOutputStream(
				new FileOutputStream(f.getFile()))) {
			f.save(os, currentScenario);
		} catch (IOException ex) {
			Logger.getGlobal().log(Level.SEVERE, "Could not save " + f, ex);
			JOptionPane.showMessageDialog(null, MiscI18N.COULD_NOT_SAVE_DESCRIPTION.formatted(f, ex.getMessage()),
					MiscI18N.COULD_NOT_SAVE.toString(), JOptionPane.ERROR_MESSAGE);
		}
	}

	void save(ObjectOutputStream os, Scenario currentScenario) throws IOException {
		os.writeUTF(GameInfo.VERSION_ID.getDescription());
		os.writeUTF(GameInfo.VERSION.getDescription());
		os.writeObject(currentScenario);
		// For PLUGINS this loop parses the plugin metadata again.
		for (Externalizable e : this.dataType) {
			os.writeObject(e);
			e.writeExternal(os);
		}
		// The marker is not Externalizable, so it ends the read loop in load.
		os.writeObject(EndOfData.END_OF_DATA);
	}

	public final boolean isLoadable() {
		// AUTOSAVE and the FILE_ slots fall to default and are loadable as game slots, while
		// CONFIG, TEST_CONFIG and the plugin slots are not.
		return switch (this) {
			case DEFAULT, TEST_GAME, GAME_OVER_AUTOSAVE -> false;
			case QUICKSAVE -> true;
			default -> this.dataType == GameDataType.GAME;
		};
	}

	public final boolean isStandardSaveFile() {
		return this.saveFileType == SaveFileType.STANDARD;
	}

}
