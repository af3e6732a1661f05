/*
 * Feeds a tag array to a FlowLayout. The constructor wraps the array as the list TagAdapter works
 * on, and getView inflates one text view per tag using the holder's context.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralsatix.app.ui.movie.viewholder.MovieDetailGuessLikeViewHolder;
import com.ralsatix.app.widget.flowlayout.FlowLayout;
import com.ralsatix.app.widget.flowlayout.TagAdapter;
import com.xxys1.app.R;

import java.util.Arrays;

/**
 * The tags of a "guess you like" row, one text view each.
 */
public class TagAdapter2 extends TagAdapter<String> {
    public final MovieDetailGuessLikeViewHolder holder;

    public TagAdapter2(MovieDetailGuessLikeViewHolder holder, String[] tags) {
        // Arrays.asList gives a fixed-size list backed by tags, so later writes to the array show
        // through and the list cannot grow; a null array throws here.
        super(Arrays.asList(tags));
        this.holder = holder;
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        // attachToRoot is false because FlowLayout adds the returned view itself; parent only
        // supplies layout params, and the cast requires the layout's root to be a TextView.
        TextView tv = (TextView) LayoutInflater.from(MovieDetailGuessLikeViewHolder.getHolderContext(holder)).inflate(R.layout.flowlayout_text, parent, false);
        tv.setText(tag);
        return tv;
    }
}
