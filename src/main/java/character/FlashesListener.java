/*
 * Listener notified when a mage flash is used, with an int count.
 */
package character;

import java.util.EventListener;

public interface FlashesListener extends EventListener
{
	public void mageFlashUsed(int flashes);
}
