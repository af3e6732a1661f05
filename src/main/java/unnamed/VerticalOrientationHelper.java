/*
 * Vertical-axis measurements used by vlayout's linear layout. Each method delegates to the
 * inherited field a. Heights, paddings and decorated edges come from it, and a(int) shifts
 * children through it. The per-view size and edges include top and bottom margins unless a.a()
 * returns true.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.ExposeLinearLayoutManagerEx;
import com.alibaba.android.vlayout.OrientationHelperEx;

/**
 * A Specific Orientation implement which focus on vertical layout
 *
 */
public final class VerticalOrientationHelper extends OrientationHelperEx {

    public VerticalOrientationHelper(ExposeLinearLayoutManagerEx layoutManager) {
        super(layoutManager, null);
    }

    @Override
    public int a() {
        // Full height, paddings included.
        return a.getHeight();
    }

    @Override
    public int b() {
        // End of the usable area: a height of 1000 with bottom padding 20 gives 980.
        return a.getHeight() - a.getPaddingBottom();
    }

    @Override
    public int c(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Cross-axis size: decorated width plus left and right margins, with no a.a() check. For
        // example, 300 + 8 + 8 = 316.
        return a.getDecoratedMeasuredWidth(view) + params.leftMargin
                + params.rightMargin;
    }

    @Override
    public int d() {
        return a.getPaddingTop();
    }

    @Override
    public int e() {
        // Usable height between the paddings: 1000 - 20 - 20 = 960.
        return a.getHeight() - a.getPaddingTop() - a.getPaddingBottom();
    }

    @Override
    public void a(int amount) {
        // Positive amounts move the children down and negative amounts move them up.
        a.offsetChildrenVertical(amount);
    }

    @Override
    public int b(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // When a.a() is false the margins count toward the size: a decorated height of 100 with
        // margins 10 and 5 gives 115. When it is true the size is 100.
        if (!a.a()) {

            return a.getDecoratedMeasuredHeight(view) + params.topMargin
                    + params.bottomMargin;
        } else {

            return a.getDecoratedMeasuredHeight(view);
        }
    }

    @Override
    public int d(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Uses the same a.a() condition as b(View), so the start edge moves up by the top margin
        // only when margins are counted.
        if (!a.a()) {

            return a.getDecoratedTop(view)
                    - params.topMargin;
        } else {

            return a.getDecoratedTop(view);
        }
    }

    @Override
    public int a(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Adds the bottom margin under the same condition as b(View) and d(View).
        if (!a.a()) {
            return a.getDecoratedBottom(view) + params.bottomMargin;
        } else {
            return a.getDecoratedBottom(view);
        }
    }

    @Override
    public int c() {
        // Bottom padding only: the space between b() and the full height from a().
        return a.getPaddingBottom();
    }
}
