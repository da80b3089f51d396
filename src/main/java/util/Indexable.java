/*
 * Objects carrying an integer index, with a shared comparator ordering them by it.
 */
package util;

import java.io.Serializable;
import java.util.Comparator;
import java.util.function.ToIntFunction;

public interface Indexable {

    int getIndex();
    
    /**
     * The intersection cast makes the key extractor serializable, so the comparator can be
     * serialized too.
     */
    Comparator<Indexable> COMPARATOR = Comparator.comparingInt(
            (ToIntFunction<Indexable> & Serializable) Indexable::getIndex);
}
