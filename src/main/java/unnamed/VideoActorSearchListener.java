/*
 * On click, opens the video search route through ARouter. It passes the keyword given at
 * construction as search_keyword and the adapter's actor name as searchType.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.ui.movie.adapter.VideoActorAdapter;

public class VideoActorSearchListener implements View.OnClickListener {
    public final VideoActorAdapter adapter;
    public final String keyword;

    public VideoActorSearchListener(VideoActorAdapter videoActorAdapter, String str) {
        this.adapter = videoActorAdapter;
        this.keyword = str;
    }

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/activity/searchVideo").withString("search_keyword", this.keyword).withString("searchType", VideoActorAdapter.getActorName(adapter)).navigation();
    }
}
