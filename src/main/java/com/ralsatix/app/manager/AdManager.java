/*
 * Holds the global configuration from the server in one lazily created instance: ad groups, ad
 * rows, popup text, an earnings description and several tag strings. loadGlobalData and
 * fetchGlobalData start ApiUtils requests with ClickAdObserver or AdConfigObserver, and the fields
 * are set through the static setters that take the instance as an argument. The pick methods
 * return one random AdGroup from a chosen list, or null when ads are disabled, no groups are set,
 * the list is null or empty, or the index matches no list. preloadAllAds asks Glide to fetch every
 * group's picture ahead of display.
 */
package com.ralsatix.app.manager;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.base.BaseApplication;
import com.ralsatix.app.module.GlobalDataResponse;
import com.ralsatix.app.net.ApiUtils;

import java.util.List;
import java.util.Random;

import unnamed.AdConfigObserver;
import unnamed.ClickAdObserver;

public class AdManager {
    public interface LoadGlobalListener{
        void onGlobalLoaded();

        void onGlobalLoadFailed();
    }

    /**
     * Created on the first getInstance call and shared after that.
     */
    public static AdManager instance;
    public String launchTag;
    public String bannerTag = "";
    public String floatTag = "";
    public String splashTag = "";
    public String openTag;
    /**
     * Null until setAdGroups is called; every picker and preloadAllAds check for this.
     */
    public GlobalDataResponse.DataBean.AdGroups adGroups;
    public List<GlobalDataResponse.DataBean.AdrowsBean> adRows;
    public GlobalDataResponse.DataBean.PopupText popupText;
    public GlobalDataResponse.DataBean.ProEarnDscr proEarnDscr;
    /**
     * Only changed through setLoaded; nothing in this class reads it besides isLoaded.
     */
    public boolean loaded = false;
    public LoadGlobalListener loadListener;

    /**
     * When false every pick method returns null, though preloadAllAds still runs.
     */
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static AdManager getInstance() {
        if (instance == null){
            // The second null check inside the lock stops two threads that both saw null from
            // creating two instances.
            synchronized (AdManager.class){
                if (instance == null){
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }
    public void preloadAllAds() {
        // Without ad groups nothing is preloaded.
        if (adGroups == null) return;

        // Lists are walked from ad14 down to ad1; each null or empty list is skipped by
        // preloadGroups.
        preloadGroups( adGroups.global_adgroup_ad14);
        preloadGroups( adGroups.global_adgroup_ad13);
        preloadGroups( adGroups.global_adgroup_ad12);
        preloadGroups( adGroups.global_adgroup_ad11);
        preloadGroups( adGroups.global_adgroup_ad10);
        preloadGroups( adGroups.global_adgroup_ad9);
        preloadGroups( adGroups.global_adgroup_ad8);
        preloadGroups( adGroups.global_adgroup_ad7);
        preloadGroups( adGroups.global_adgroup_ad6);
        preloadGroups( adGroups.global_adgroup_ad5);
        preloadGroups( adGroups.global_adgroup_ad4);
        preloadGroups( adGroups.global_adgroup_ad3);
        preloadGroups( adGroups.global_adgroup_ad2);
        preloadGroups( adGroups.global_adgroup_ad1);

    }
    public void preloadGroups(List<GlobalDataResponse.DataBean.AdGroup> ads) {
        if (ads != null && ads.size() > 0) {
            for (GlobalDataResponse.DataBean.AdGroup group : ads) {
                // The application context keeps the preload from being tied to an activity's
                // lifecycle.
                Glide.with(BaseApplication.getAppContext())
                        .load(group.getPic())
                        .preload();

            }
        }
    }

    public String getFloatTag() {
        return floatTag;
    }
    public void loadGlobalData(RxAppCompatActivity context) {
        // The activity is passed to the request and twice to the observer.
        ApiUtils.clickAd(context, new ClickAdObserver(this,context,context));

    }
    public void fetchGlobalData(RxAppCompatActivity context) {
        ApiUtils.getGlobalData(context, new AdConfigObserver(this,context,context) );
    }
    public GlobalDataResponse.DataBean.AdGroup pickRandomAdGroup1() {

        // 检查是否启用广告展示
        if (!enabled) {
            return null;
        }

        // 如果adgroups对象为空，直接返回null
        if (adGroups == null) {
            return null;
        }

        if (adGroups.global_adgroup_ad1 == null || adGroups.global_adgroup_ad1.size() <= 0) {
            return null;
        }

        // 随机选择一个广告组并返回
        return adGroups.global_adgroup_ad1.get(new Random().nextInt(adGroups.global_adgroup_ad1.size()));
    }
    public GlobalDataResponse.DataBean.AdGroup pickRandomAdGroup7() {

        // 检查是否启用广告展示
        if (!enabled) {
            return null;
        }

        // 如果adgroups对象为空，直接返回null
        if (adGroups == null) {
            return null;
        }

        if (adGroups.global_adgroup_ad7 == null || adGroups.global_adgroup_ad7.size() <= 0) {
            return null;
        }

        // 随机选择一个广告组并返回
        return adGroups.global_adgroup_ad7.get(new Random().nextInt(adGroups.global_adgroup_ad7.size()));
    }
    public GlobalDataResponse.DataBean.AdGroup pickRandomAdGroup8() {

        // 检查是否启用广告展示
        if (!enabled) {
            return null;
        }

        // 如果adgroups对象为空，直接返回null
        if (adGroups == null) {
            return null;
        }

        if (adGroups.global_adgroup_ad8 == null || adGroups.global_adgroup_ad8.size() <= 0) {
            return null;
        }

        // 随机选择一个广告组并返回
        return adGroups.global_adgroup_ad8.get(new Random().nextInt(adGroups.global_adgroup_ad8.size()));
    }
    public GlobalDataResponse.DataBean.AdGroup pickRandomAdGroup9() {

        // 检查是否启用广告展示
        if (!enabled) {
            return null;
        }

        // 如果adgroups对象为空，直接返回null
        if (adGroups == null) {
            return null;
        }

        if (adGroups.global_adgroup_ad9 == null || adGroups.global_adgroup_ad9.size() <= 0) {
            return null;
        }

        // 随机选择一个广告组并返回
        return adGroups.global_adgroup_ad9.get(new Random().nextInt(adGroups.global_adgroup_ad9.size()));
    }
    /**
     * Index 0 to 4 picks from global_adgroup_ad10 to global_adgroup_ad14 in order; any other index
     * returns null. Example: index 2 with three entries in global_adgroup_ad12 returns entry
     * nextInt(3), one of 0, 1 or 2.
     */
    public GlobalDataResponse.DataBean.AdGroup pickRandomAdGroupHigh(int index) {

        // 检查是否启用广告展示
        if (!enabled) {
            return null;
        }

        // 如果adgroups对象为空，直接返回null
        if (adGroups == null) {
            return null;
        }

        if (index == 0){
            // 随机选择一个广告组并返回
            if (adGroups.global_adgroup_ad10 == null || adGroups.global_adgroup_ad10.size() <= 0) {
                return null;
            }
            return adGroups.global_adgroup_ad10.get(new Random().nextInt(adGroups.global_adgroup_ad10.size()));

        }else   if (index == 1){
            if (adGroups.global_adgroup_ad11 == null || adGroups.global_adgroup_ad11.size() <= 0) {
                return null;
            }
            return adGroups.global_adgroup_ad11.get(new Random().nextInt(adGroups.global_adgroup_ad11.size()));
        }else   if (index == 2){
            if (adGroups.global_adgroup_ad12 == null || adGroups.global_adgroup_ad12.size() <= 0) {
                return null;
            }
            return adGroups.global_adgroup_ad12.get(new Random().nextInt(adGroups.global_adgroup_ad12.size()));
        }else   if (index == 3){
            if (adGroups.global_adgroup_ad13 == null || adGroups.global_adgroup_ad13.size() <= 0) {
                return null;
            }
            return adGroups.global_adgroup_ad13.get(new Random().nextInt(adGroups.global_adgroup_ad13.size()));
        }else   if (index == 4){
            if (adGroups.global_adgroup_ad14 == null || adGroups.global_adgroup_ad14.size() <= 0) {
                return null;
            }
            return adGroups.global_adgroup_ad14.get(new Random().nextInt(adGroups.global_adgroup_ad14.size()));
        }
        return null;
    }
    /**
     * Index 0 to 2 picks from global_adgroup_ad4 to global_adgroup_ad6 in order; any other index,
     * such as 3, returns null.
     */
    public GlobalDataResponse.DataBean.AdGroup pickRandomAdGroupMid(int index) {

        // 检查是否启用广告展示
        if (!enabled) {
            return null;
        }

        // 如果adgroups对象为空，直接返回null
        if (adGroups == null) {
            return null;
        }

        if (index == 0){
            // 随机选择一个广告组并返回
            if (adGroups.global_adgroup_ad4 == null || adGroups.global_adgroup_ad4.size() <= 0) {
                return null;
            }
            return adGroups.global_adgroup_ad4.get(new Random().nextInt(adGroups.global_adgroup_ad4.size()));

        }else   if (index == 1){
            if (adGroups.global_adgroup_ad5 == null || adGroups.global_adgroup_ad5.size() <= 0) {
                return null;
            }
            return adGroups.global_adgroup_ad5.get(new Random().nextInt(adGroups.global_adgroup_ad5.size()));
        }else   if (index == 2){
            if (adGroups.global_adgroup_ad6 == null || adGroups.global_adgroup_ad6.size() <= 0) {
                return null;
            }
            return adGroups.global_adgroup_ad6.get(new Random().nextInt(adGroups.global_adgroup_ad6.size()));
        }
        return null;
    }

    public String getBannerTag() {
        return bannerTag;
    }

    public String getLaunchTag() {
        return launchTag;
    }

    public String getSplashTag() {
        return this.splashTag;
    }
    public String getOpenTag() {
        return this.openTag;
    }
    public GlobalDataResponse.DataBean.PopupText getPopupText(){
        return  this.popupText;
    }
    public GlobalDataResponse.DataBean.ProEarnDscr  getProEarnDscr(){
        return  this.proEarnDscr;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setLoadListener(LoadGlobalListener listener) {
        this.loadListener = listener;
    }

    /**
     * Set when a new popup text arrives; MainActivity shows it once and clears the flag.
     */
    public boolean showPopupText;

    public boolean isShowPopupText() {
        return showPopupText;
    }

    public void setShowPopupText(boolean showPopupText) {
        this.showPopupText = showPopupText;
    }

    /**
     * Marks the stored popup text for display.
     */
    public void showNotice() {
        // True only when popup text is stored; with none it clears any flag set before.
        showPopupText = popupText != null;
    }

    public static void setLaunchTimesAdShow(AdManager manager, String launchTag) {
        manager.launchTag = launchTag;
    }

    /**
     * Writes bannerTag despite the method name.
     */
    public static void setAndroidVer(AdManager manager, String bannerTag) {
        manager.bannerTag = bannerTag;
    }

    public static void setDownloadUrl(AdManager manager, String floatTag) {
        manager.floatTag = floatTag;
    }

    /**
     * Returns the same floatTag that getFloatTag returns.
     */
    public static String getDownloadUrl(AdManager manager) {
        return manager.floatTag;
    }

    public static void setAndroidTips(AdManager manager, String splashTag) {
        manager.splashTag = splashTag;
    }

    public static void setPromotionEarnDscr(AdManager manager, GlobalDataResponse.DataBean.ProEarnDscr proEarnDscr) {
        manager.proEarnDscr = proEarnDscr;
    }

    public static void setAdGroups(AdManager manager, GlobalDataResponse.DataBean.AdGroups adGroups) {
        manager.adGroups = adGroups;
    }

    public static void setAdRows(AdManager manager, List<GlobalDataResponse.DataBean.AdrowsBean> adRows) {
        manager.adRows = adRows;
    }

    public static void setNewUrl(AdManager manager, String openTag) {
        manager.openTag = openTag;
    }

    /**
     * Gives access to the listener set by setLoadListener; null if none was set.
     */
    public static LoadGlobalListener getListener(AdManager manager) {
        return manager.loadListener;
    }

    public static void setShowNotice(AdManager manager, boolean showPopupText) {
        manager.showPopupText = showPopupText;
    }

    public static void setPopupText(AdManager manager, GlobalDataResponse.DataBean.PopupText popupText) {
        manager.popupText = popupText;
    }
}
