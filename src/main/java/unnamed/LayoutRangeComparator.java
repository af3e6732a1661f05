/*
 * Comparator that sorts RangeLayoutHelperFinder.a entries in ascending order of the int each
 * returns from b(), found by subtracting the two values.
 */
package unnamed;

import com.alibaba.android.vlayout.RangeLayoutHelperFinder;

import java.util.Comparator;

public class LayoutRangeComparator implements Comparator<RangeLayoutHelperFinder.a> {

    public final RangeLayoutHelperFinder finder;

    public LayoutRangeComparator(RangeLayoutHelperFinder finder) {
        this.finder = finder;
    }

    @Override
    public int compare(RangeLayoutHelperFinder.a rangeLayoutHelper, RangeLayoutHelperFinder.a rangeLayoutHelper2) {
        return rangeLayoutHelper.b() - rangeLayoutHelper2.b();
    }

}
