/*
 * Contract for objects that report a name and a description.
 */
package util;

public interface Describable {

    String getName();

    String getDescription();
}
