package character;

/**
 * Defines a character that floats up and down when floating is enabled. When {@link #setFloatingEnabled(boolean)} is
 * used, the floating catches up smoothly instead of discretely.
 */
public final class DefaultFloatingCharacter extends Character implements FloatingCharacter
{
	private static final int CATCH_UP_TIME = 1500;
	private static volatile boolean floatingEnabled = true;
	private static volatile long catchUp;
	
	public static void setFloatingEnabled(boolean floatingEnabled)
	{
		DefaultFloatingCharacter.floatingEnabled = floatingEnabled;
		DefaultFloatingCharacter.catchUp = System.currentTimeMillis() + CATCH_UP_TIME;
	}
	
	@Override
	public double getFloatDecimal(long time)
	{
		if(!floatingEnabled) return 0;
		else
		{
			double decimal = FloatingCharacter.super.getFloatDecimal(time);
			if(catchUp > time) decimal *= Math.sqrt((catchUp - time) / (double)CATCH_UP_TIME);
			return decimal;
		}
	}
}
