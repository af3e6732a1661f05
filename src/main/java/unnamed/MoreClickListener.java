package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The "more" link of a home section: opens the full video list of that section, titled with the
 * section's caption.
 */
public class MoreClickListener implements View.OnClickListener {
    public final HomeSectionAdapter adapter;

    public MoreClickListener(HomeSectionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The section's link is a list prefix ending in "-"; MoreVideoActivity reads the last
        // character as the first page, so page 1 is appended.
        ARouter.getInstance().build("/activity/more_video")
                .withString("title", adapter.title)
                .withString("moreLink", adapter.moreText + "1")
                .navigation();
    }
}
