package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.ralsatix.app.ui.movie.widget.CommentView;

/**
 * Reply rows handle their own taps (like, expand, collapse), so a tap on the row itself is only
 * consumed.
 */
public class ChildClickListener implements ExpandableListView.OnChildClickListener {
    public final CommentView view;

    public ChildClickListener(CommentView view) {
        this.view = view;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        return true;
    }
}
