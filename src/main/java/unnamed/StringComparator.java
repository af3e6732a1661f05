/*
 * Orders strings by String.compareTo, the natural case-sensitive lexicographic order.
 */
package unnamed;

import java.util.Comparator;

public class StringComparator implements Comparator<String> {
    @Override
    public int compare(String left, String right) {
        return left.compareTo(right);
    }
}
