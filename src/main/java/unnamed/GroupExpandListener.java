package unnamed;

import android.widget.ExpandableListView;

import com.ralsatix.app.ui.movie.widget.CommentView;

/**
 * Groups are expanded when bound; an expand needs no further work.
 */
public class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final CommentView view;

    public GroupExpandListener(CommentView view) {
        this.view = view;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
    }
}
