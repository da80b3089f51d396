/*
 * Sets up a hostile mage battle in FOREST_OF_MAGIC with an unknown map marker, and gives each
 * column panel an AbracadabraSelectionModel of its own.
 */
package scenario;

import i18n.AbracadabraI18N;

import javax.swing.ListSelectionModel;

import mage.AbracadabraSelectionModel;
import mage.MageColumnsPanel;
import mage.StandardEncounter;

import map.MapMarker;
import map.MapZone;

@Progress( Status.COMPLETE )
public final class Abracadabra extends MageBattleScenario
{
	private static final long serialVersionUID = 1L;

	public Abracadabra()
	{
		super( AbracadabraI18N.ABRACADABRA, MapZone.FOREST_OF_MAGIC, MapMarker.UNKNOWN, StandardEncounter.HOSTILE );
	}

	/**
	 * Each call builds a new model bound to the panel passed in, so no selection model is shared
	 * between panels.
	 */
	@Override
	public ListSelectionModel createListSelectionModel(final MageColumnsPanel panel)
	{
		return new AbracadabraSelectionModel( panel );
	}
}
