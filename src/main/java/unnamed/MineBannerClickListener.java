/*
 * Routes a banner click on the mine screen through ARouter. Position 0 opens the look_money route
 * and every other position opens box_task, so every banner from the second one on shares that
 * second route.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ms.banner.listener.OnBannerClickListener;
import com.ralsatix.app.ui.fragment.MineFragment;

public class MineBannerClickListener implements OnBannerClickListener {
    public final MineFragment fragment;

    public MineBannerClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int position) {
        if (position == 0) {
            ARouter.getInstance().build("/activity/look_money").navigation();
        } else {
            ARouter.getInstance().build("/activity/box_task").navigation();
        }
    }

}
