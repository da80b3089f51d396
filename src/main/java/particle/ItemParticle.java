package particle;

import core.ConfigurationData;
import core.GameGUI;
import core.ImageURLSupplier;

import item.ItemRecord;

/**
 * An item to collect. When clicked, the item goes to the inventory and the particle disappears.
 */
public class ItemParticle extends ParticleButton
{
	private final ItemRecord record;
	
	public ItemParticle(ItemRecord record)
	{
		this.record = record;
		if(record.item() instanceof ImageURLSupplier s)
		{
			setIcon(ParticlePanel.createIcon(s.getImageURL(), ConfigurationData.getLargeTextHeight()));
			setToolTipText(record.toString());
		}
		else setText(record.toString());
	}
	
	@Override
	void activated()
	{
		GameGUI.addToInventory(this.record);
		removeSelf();
	}
}
