package character;

import item.ItemRecord;
import item.MiscItem;

import java.io.IOException;
import java.util.Random;

import particle.FallingItemParticle;

/**
 * Defines a tree that produces a type of fruit item when attacked with magic. A tree cannot be defeated.
 */
public class FruitTree extends MageBattleCharacter implements BaseInanimateCharacter.PlantCharacter, NonDefeatableCharacter
{
	private static final Random treeRandom = new Random();

	private final MiscItem fruit;

	/**
	 * Constructs a fruit tree character.
	 *
	 * @param fruit The item to be produced.
	 */
	public FruitTree(MiscItem fruit)
	{
		super(250);
		this.fruit = fruit;
	}

	@Override
	void configure(TalnovioCharacter c) throws IOException
	{
		// Always configures as FRUIT_TREE, whatever c is passed.
		super.configure(TalnovioCharacter.FRUIT_TREE);
	}

	@Override
	public void mageReceived(MageBattleCharacter origin, boolean fullSync, int matchedDigits, int matchedColumns, int matchedActivated, int matchIndex)
	{
		super.mageReceived(origin, fullSync, matchedDigits, matchedColumns, matchedActivated, matchIndex);
		// The bound is drawn anew on every pass, so at least one fruit always falls and never more
		// than four.
		for(int i = 0; i < treeRandom.nextInt(1, 5); i++)
		{
			produceParticle(new FallingItemParticle(this.fruit), treeRandom.nextDouble(0.75), treeRandom.nextDouble(-1, -0.1));
		}
	}

	@Override
	public ItemRecord[] getItemDrops()
	{
		// Upper bound is exclusive, so 4 to 7 fruit drop.
		return new ItemRecord[]
		{
			new ItemRecord(this.fruit, treeRandom.nextInt(4, 8))
		};
	}
}
