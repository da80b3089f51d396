package particle;

import core.ConfigurationData;
import core.ImageURLSupplier;

import item.ItemRecord;

/**
 * Shows an item record that was added to (or taken from) the inventory.
 */
public class ItemCollectedParticle extends MessageParticle
{
	public ItemCollectedParticle(ItemRecord record)
	{
		super(record.toString());
		if(record.item() instanceof ImageURLSupplier s)
			setIcon(ParticlePanel.createIcon(s.getImageURL(), ConfigurationData.getMediumTextHeight()));
	}
}
