/*
 * One static Random, shared by all crates, sets the constructor argument, each coin's placement
 * and power on defeat, and the size of the wage drop.
 */
package character;

import item.ItemRecord;
import item.MiscItem;

import java.awt.Point;
import java.util.Random;

import particle.CoinParticle;

/**
 * Defines the crate character. Defeating a crate produces a burst of coin particles.
 */
public final class Crate extends MageBattleCharacter implements BaseInanimateCharacter.InanimateCharacter, NonDefeatableCharacter
{
	private static final int CRATE_TOP_Y = 637;
	private static final int COINS = 80;
	
	private static final Random crateRandom = new Random();
	
	public Crate()
	{
		// The upper bound of nextInt is exclusive, so this gives 200 to 390 in steps of 10.
		super(crateRandom.nextInt(20, 40) * 10);
	}
	
	@Override
	public void defeated()
	{
		super.defeated();
		Point p = new Point();
		for(int i = 0; i < COINS; i++)
		{
			double x = crateRandom.nextDouble();
			// Coins start between CRATE_TOP_Y and 1.25 times it, that is 637 to about 796.
			double y = crateRandom.nextDouble(1, 1.25);
			p.x = (int)(getCharacterPose().poseBounds().width * x);
			p.y = (int)(CRATE_TOP_Y * y);
			
			double power = crateRandom.nextDouble(1, 20);
			produceParticle(new CoinParticle(power), p);
		}
	}
	
	@Override
	public ItemRecord[] getItemDrops()
	{
		ItemRecord wage = new ItemRecord(MiscItem.WAGE, crateRandom.nextInt(70, 100) * 10);
		return new ItemRecord[]
		{
			wage
		};
	}
}
