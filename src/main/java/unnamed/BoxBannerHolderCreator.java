/*
 * Supplies banner view holders under the HolderCreator contract: each call to a() returns a new
 * BoxBannerViewHolder, never a shared one, while the MineFragment passed in is kept in a public
 * field.
 */
package unnamed;

import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.holder.HolderCreator;
import com.ralsatix.app.ui.fragment.MineFragment;
import com.ralsatix.app.utils.BoxBannerViewHolder;

public class BoxBannerHolderCreator implements HolderCreator<BannerViewHolder> {
    public final MineFragment fragment;

    public BoxBannerHolderCreator(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public BannerViewHolder a() {
        return new BoxBannerViewHolder();
    }
}
