package scenario;

/**
 * This interface marks scenarios that run whenever a new day passes.
 */
public interface NewDayListener {
	
	void newDay();
	
}
