/*
 * Each constant holds a supplier that builds a new particle on every call of createParticle,
 * drawing random amounts where a constant asks for them, so the debug dialog can show each
 * particle kind.
 */
package particle;

import item.CraftingRecipe;
import item.ItemRecord;
import item.MiscItem;

import java.awt.Component;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

/**
 * The particles that the debug dialog can create.
 */
public enum DebugParticle
{
	MESSAGE(() -> new MessageParticle("Message")),
	EXP(() -> new EXPParticle(ThreadLocalRandom.current().nextInt(1, 1000))),
	ITEM_COLLECTED(() -> new ItemCollectedParticle(new ItemRecord(MiscItem.APPLE, 1))),
	MISSING_INGREDIENTS(() -> new MissingIngredientsParticle(CraftingRecipe.ROPE)),
	/**
	 * The random amount is negated, giving -1 to -999, so the particle shows damage; HEALING
	 * passes the same range positive.
	 */
	DAMAGE(() -> new DamageParticle(-ThreadLocalRandom.current().nextInt(1, 1000))),
	HEALING(() -> new DamageParticle(ThreadLocalRandom.current().nextInt(1, 1000))),
	COIN(() -> new CoinParticle(ThreadLocalRandom.current().nextDouble(1, 20))),
	COIN_ITEM(CoinItemParticle::new),
	FALLING_ITEM(() -> new FallingItemParticle(MiscItem.APPLE));
	
	private final Supplier<Component> creator;
	
	DebugParticle(Supplier<Component> creator)
	{
		this.creator = creator;
	}
	
	/**
	 * @return a new particle of this kind
	 */
	public Component createParticle()
	{
		return this.creator.get();
	}
}
