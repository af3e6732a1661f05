/*
 * Passes a search reply to the presenter's view: on page 1 or lower, any hot words are shown as
 * the search history list; the hot rows are always passed on as suggestions; and updateHasMore is
 * called with false when data or rows are missing.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.SearchResponse;
import com.ralsatix.app.module.bean.SearchTag;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.mvp.present.SearchPresent;
import com.ralsatix.app.net.DefaultObserver;

import java.util.ArrayList;
import java.util.List;

public class SearchObserver extends DefaultObserver<SearchResponse> {

    public final SearchPresent present;
    public final int page;

    public SearchObserver(SearchPresent present, Context context, int page) {
        super(context);
        this.present = present;
        this.page = page;
    }

    @Override
    public void onSuccess(final SearchResponse response) {
        if (response.getData() == null) {
            SearchPresent.updateHasMore(present, false);
        } else {
            List<SearchTag> hotwords = response.getData().getHotwords();
            // Later pages skip the hot words, so the history list is only replaced by the first
            // page.
            if (page <= 1 && hotwords != null && hotwords.size() > 0) {
                List<String> infos = new ArrayList<>();
                // Each tag becomes its dspwd string, keeping the server's order.
                for (SearchTag info : hotwords) {
                    infos.add(info.getDspwd());
                }
                SearchPresent.getView(present).showSearchHistory(infos);
            }
            List<VodRowBean> tags = response.getData().getHotrows();
            // An empty or null row list is still passed to showSearchSuggestions, so the view can
            // receive null when hotrows is null.
            if (tags == null || tags.size() <= 0) {
                SearchPresent.updateHasMore(present, false);
            }
            SearchPresent.getView(present).showSearchSuggestions(tags);
        }
    }

    @Override
    public void handleNotLogin(final SearchResponse response) {
        super.handleNotLogin(response);
        SearchPresent.getView(present).showSearchEmpty();
    }

}
