/*
 * Two tier images, current and lost, supplied through ImageURLSupplier.
 */
package mage;

import core.ImageURLSupplier;

public enum TierRepresentation implements ImageURLSupplier {

	TIER,
	LOST_TIER;
}
