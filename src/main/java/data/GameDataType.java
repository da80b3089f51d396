/*
 * Collects the enum constants of externalizable data classes into three groups of save data.
 * CONFIG and GAME flatten the constants of their listed classes into a fixed array when the enum
 * is initialised. PLUGINS has no array and instead looks up its data class through plugin metadata
 * on every stream() call. iterator() goes through stream(), so for-each loops over any constant,
 * PLUGINS included, see the same entries in the same order.
 */
package data;

import audio.AudioData;

import character.PlayerData;

import core.ConfigurationData;

import item.ItemData;

import java.io.Externalizable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.stream.Stream;

import mage.MageData;

import map.MapData;

import objective.ObjectiveData;

import scenario.ScenarioData;

import talnovio.PluginMetadataParser;

import skill.SkillsData;

import stats.StatsData;

/**
 * Each constant lists the externalizable data stored in a {@code SaveFile}.
 *
 */
public enum GameDataType implements Iterable<Externalizable> {
	CONFIG(AudioData.class, ConfigurationData.class),
	GAME(ItemData.class, MageData.class, ScenarioData.class, MapData.class,
			PlayerData.class, SkillsData.class, ObjectiveData.class, StatsData.class),
	PLUGINS {
		private static final PluginMetadataParser<Class<?>> PLUGIN_PARSER = PluginMetadataParser.parseClass("talnovio.save.class");

		@Override
		public Stream<Externalizable> stream() {
			var dataClass = PLUGIN_PARSER.parse();
			// If no plugin class is found, the stream is empty, so a plugin save holds only its
			// header, scenario and end marker.
			Stream<?> stream = dataClass != null ? Arrays.stream(dataClass.getEnumConstants()) : Stream.empty();
			return stream.map(Externalizable.class::cast);
		}

	};

	private final Externalizable[] fields;

	@SafeVarargs
	private GameDataType(Class<? extends Externalizable>... dataClasses) {
		// The order is class order, then declaration order within each class; for CONFIG that is
		// every AudioData constant, then every ConfigurationData constant. SaveFile writes entries
		// in this order.
		Stream<? extends Externalizable> fieldsStream = Arrays.stream(dataClasses)
				.flatMap(c -> Arrays.stream(c.getEnumConstants()));
		this.fields = fieldsStream.toArray(Externalizable[]::new);
	}

	/**
	 * Only PLUGINS uses this constructor; it overrides stream(), so the base stream() never
	 * reaches the null array.
	 */
	private GameDataType() {
		this.fields = null;
	}

	/**
	 * @return the enum constants of the data classes, in order
	 */
	public Stream<Externalizable> stream() {
		return Arrays.stream(this.fields);
	}

	@Override
	public final Iterator<Externalizable> iterator() {
		// Final, so every constant iterates through its own stream(), including the PLUGINS
		// override.
		return this.stream().iterator();
	}

}
