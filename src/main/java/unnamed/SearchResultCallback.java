package unnamed;

import android.content.Context;

import com.ralsatix.app.module.SearchResponse;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.mvp.present.SearchPresent;
import com.ralsatix.app.net.DefaultObserver;

import java.util.List;

/**
 * One page of search results. A page without rows ends the search paging; the rows (or null) go
 * to the view either way.
 */
public class SearchResultCallback extends DefaultObserver<SearchResponse> {

    public final SearchPresent present;

    public SearchResultCallback(SearchPresent present, Context context) {
        super(context);
        this.present = present;
    }

    @Override
    public void onSuccess(SearchResponse response) {
        List<VodRowBean> rows = response.getData() == null ? null : response.getData().getVodrows();
        if (rows == null || rows.size() <= 0) {
            SearchPresent.updateEnabled(present, false);
        }
        SearchPresent.getView(present).showSearchResults(rows);
    }

    @Override
    public void handleNotLogin(SearchResponse response) {
        super.handleNotLogin(response);
        SearchPresent.getView(present).showSearchEmpty();
    }
}
