/*
 * Binds one home-page section header in a vlayout delegate list. The base adapter receives layout,
 * count and view type, while this class keeps the icon resource, title and more text. Each bind
 * puts the icon at the left of tv_title, passes the title and a more-text check to the holder, and
 * attaches a MoreClickListener to tvMore.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatix.app.adapter.base.BaseDelegateAdapter;
import com.ralsatix.app.mvp.present.HomeFragmentPresent;
import com.xxys1.app.R;

public class HomeSectionAdapter extends BaseDelegateAdapter {
    public final HomeFragmentPresent present;
    public final int iconRes;
    public final String title;
    public final String moreText;

    public HomeSectionAdapter(HomeFragmentPresent present, Context context, LayoutHelper layoutHelper, int layoutRes, int count, int viewType, int iconRes, String title, String moreText) {
        super(context, layoutHelper, layoutRes, count, viewType);
        this.present =present;
        this.iconRes = iconRes;
        this.title = title;
        this.moreText = moreText;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TextView tvTitle = holder.b(R.id.tv_title);
        // The drawable is loaded from the presenter's activity on every bind, so that activity
        // must be available whenever rows are bound.
        Drawable drawable  = HomeFragmentPresent.getActivity(present).getResources().getDrawable(iconRes);

        // Null for top, right and bottom puts the icon only on the left, sized to its intrinsic
        // bounds.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null,
                null);

        holder.a(R.id.tv_title,title);
        // The boolean passed is true only when moreText is neither null nor empty.
        holder.b(R.id.tvMore,!TextUtils.isEmpty(moreText));
        // A new listener is attached on each bind, replacing any earlier one on a recycled view.
        holder.b(R.id.tvMore).setOnClickListener(new MoreClickListener(this));
    }

}
