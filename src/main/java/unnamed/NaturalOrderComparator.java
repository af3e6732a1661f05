/*
 * Compares two values with the first one's compareTo, which gives natural ascending order; a null
 * first argument throws NullPointerException.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator<Comparable> {

    @Override
    public int compare(Comparable o1, Comparable o2) {
        return o1.compareTo(o2);
    }
}
