/*
 * Applies a global configuration response to an AdManager and then tells the manager's listener
 * that loading finished. It copies the launch-times ad setting, Android version, tips, promotion
 * text, ad groups and rows, and new URL into the manager. It picks the download URL by looking up
 * the running app id in Constant.appIdMap. A popup notice is shown at most once per calendar day,
 * using a date stored under "global_notice". On the not-logged-in path, the listener is told that
 * loading failed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.manager.AdManager;
import com.ralsatix.app.module.GlobalDataResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.utils.AppUtils;
import com.ralsatix.app.utils.Constant;
import com.ralsatix.app.utils.DateUtil;
import com.ralsatix.app.utils.PreferencesUtil;

import java.util.List;
import java.util.Map;

public class AdConfigObserver extends DefaultObserver<GlobalDataResponse> {
    public final AdManager manager;
    public final RxAppCompatActivity activity;

    public AdConfigObserver(AdManager manager, Context context, RxAppCompatActivity activity) {
        super(context);
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onSuccess(GlobalDataResponse response) {
        if (response != null && response.getData() != null) {
            AdManager.setLaunchTimesAdShow(this.manager, response.getData().getApp_launch_times_adshow());
            if (response.getData().getAppver() != null) {
                AdManager.setAndroidVer(this.manager, response.getData().getAppver().getAndroidVer());
                List<String> appids = response.getData().getAppver().getAndroidUrls();

                // The map value is an index into appids. For example, value 2 with three URLs
                // picks appids.get(2), while value 3 with three URLs is out of range and sets
                // nothing. The loop stops at the first matching key.
                for(Map.Entry<String,Integer> entry:Constant.appIdMap.entrySet()){
                    if(entry.getKey().equals(AppUtils.getAppId(activity))){
                        if (appids != null && entry.getValue() < appids.size()) {
                            AdManager.setDownloadUrl(this.manager, appids.get(entry.getValue()));
                            Log.i("AppVer",AdManager.getDownloadUrl(this.manager));
                        }
                        break;
                    }
                }
                // Runs when no indexed URL was stored, so the single androidUrl is used instead.
                if(TextUtils.isEmpty(AdManager.getDownloadUrl(this.manager))){
                    AdManager.setDownloadUrl(this.manager, response.getData().getAppver().getAndroidUrl());
                }
                AdManager.setAndroidTips(this.manager, response.getData().getAppver().getAndroidTips());
            }

            AdManager.setPromotionEarnDscr(this.manager, response.getData().getPromotion_earn_dscr());
            AdManager.setAdGroups(this.manager, response.getData().getAdgroups());
            AdManager.setAdRows(this.manager, response.getData().getAdrows());
            AdManager.setNewUrl(this.manager, response.getData().getNewurl());
            // The listener is called only after every field above is set, so onGlobalLoaded sees
            // the full configuration; it also runs before any notice handling.
            if (AdManager.getListener(this.manager) != null) {
                AdManager.getListener(this.manager).onGlobalLoaded();
            }

            if (response.getData().getPopuptext_v2() != null) {
                String noticeDate = PreferencesUtil.getString("global_notice", "");

                try {
                    // A stored date of today returns early and skips showNotice. The date is
                    // written below only after a notice was prepared, so the notice appears once
                    // per day.
                    if (!TextUtils.isEmpty(noticeDate) && DateUtil.isToday(noticeDate)) {
                        return;
                    }

                    AdManager.setShowNotice(this.manager, true);
                    AdManager.setPopupText(this.manager, response.getData().getPopuptext_v2());
                    PreferencesUtil.putString("global_notice", DateUtil.formatNow());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                this.manager.showNotice();
            }

        }
    }

    @Override
    public void handleNotLogin(GlobalDataResponse response) {
        // Base handling runs first, then the listener gets onGlobalLoadFailed when one is set.
        super.handleNotLogin(response);
        if (AdManager.getListener(this.manager) != null) {
            AdManager.getListener(this.manager).onGlobalLoadFailed();
        }
    }
}
