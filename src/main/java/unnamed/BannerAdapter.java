/*
 * Binds the home list's banner row. The base delegate adapter handles inflating and laying out the
 * row; each bind then finds the Banner view and hands it, together with the slider list, to the
 * presenter's view, which fills it.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ms.banner.Banner;
import com.ralsatix.app.adapter.base.BaseDelegateAdapter;
import com.ralsatix.app.module.bean.SliderowsBean;
import com.ralsatix.app.mvp.present.HomeFragmentPresent;
import com.xxys1.app.R;

import java.util.List;

/**
 * The home screen's banner row: one item holding the Banner, which the presenter's view fills
 * with the slider list.
 */
public class BannerAdapter extends BaseDelegateAdapter {
    public final HomeFragmentPresent presenter;
    public final List<SliderowsBean> mData;

    public BannerAdapter(HomeFragmentPresent presenter, Context context, LayoutHelper helper, int layoutId, int count, int viewType, List<SliderowsBean> dataList) {
        super(context, helper, layoutId, count, viewType);
        this.presenter = presenter;
        // The caller's list is kept by reference, so any change to it shows at the next bind.
        this.mData = dataList;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base class binds first, so the row is ready before the banner is filled.
        super.onBindViewHolder(holder, position);
        Banner banner = holder.getView(R.id.banner);
        // The slider list is passed again on every bind, so rebinding refills the banner from the
        // current list.
        presenter.view.showBanner(banner, mData);
    }
}
