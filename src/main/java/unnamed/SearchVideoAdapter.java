/*
 * Fills each search result row with its 1-based rank, three spaces and the video title. For
 * example, the row at position 0 titled "Abc" reads "1   Abc". The rank follows the list position,
 * not any field of the item.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.adapter.base.BaseAdapterHelper;
import com.ralsatix.app.adapter.base.QuickAdapter;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.ui.activity.SearchVideoActivity;
import com.xxys1.app.R;

public class SearchVideoAdapter extends QuickAdapter<VodRowBean> {
  public final com.ralsatix.app.ui.activity.SearchVideoActivity activity;

  public SearchVideoAdapter(com.ralsatix.app.ui.activity.SearchVideoActivity activity, Context context,
      int layoutResId) {
    super(context, layoutResId);
    this.activity = activity;
  }

  @Override
  public void convert(BaseAdapterHelper helper, VodRowBean item) {
    helper.setText(R.id.hot_text,
            (helper.getPosition() + 1) + "   " + item.getTitle());
  }
}
