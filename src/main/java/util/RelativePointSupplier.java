/*
 * Supplies a point at fractional coordinates of a component's current size, recomputed on each
 * call.
 */
package util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.function.Supplier;

public record RelativePointSupplier(
        Component component, double x, double y)
    implements Supplier<Point> {

    @Override
    public Point get() {
        Dimension cDim = component.getSize();
        // For example, a 200x100 component with x=0.5 and y=0.25 gives (100, 25). Casts truncate.
        return new Point((int) (x * cDim.width), (int) (y * cDim.height));
    }
}
