package unnamed;

import android.util.Pair;

import com.alibaba.android.vlayout.Range;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import java.util.Comparator;

/**
 * Orders range pairs by the lower bound of their Range, with null pairs first; e.g. pairs starting
 * at 5 and 2 sort as 2 then 5.
 */
public class RangeStartComparator implements Comparator<Pair<Range<Integer>, Integer>> {
    public final VirtualLayoutManager manager;

    public RangeStartComparator(VirtualLayoutManager manager) {
        this.manager = manager;
    }

    @Override
    public int compare(Pair<Range<Integer>, Integer> lhs, Pair<Range<Integer>, Integer> rhs) {
        if (lhs == null && rhs == null) {
            return 0;
        } else if (lhs == null) {
            return -1;
        } else if (rhs == null) {
            return 1;
        } else {
            // The Integer second element plays no part, so pairs with equal lower bounds compare
            // as 0 and keep no defined order between them.
            return lhs.first.getLower() - rhs.first.getLower();
        }
    }
}
