/*
 * Binds item_my_collect rows with a check image and show flag, the title, the cover, and a
 * progress line drawn from the "history_look_tag" preference. updateWatchProgress asks
 * findHistoryRecord for the item's entry and reads its index and times. It then either names the
 * episode reached or shows the remaining time through formatDuration. formatDuration writes into
 * one StringBuilder and Formatter pair, created with the adapter and reused on every call.
 */
package com.ralsatix.app.adapter.recyclerView;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.utils.CommonUtil;
import com.ralsatix.app.utils.PreferencesUtil;
import com.xxys1.app.R;

import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class MyCollectAdapter extends BaseQuickAdapter<VodRowBean, BaseViewHolder> {


    /**
     * Buffer the Formatter writes into; it lives as long as the adapter.
     */
    public StringBuilder formatBuilder;
    public Formatter formatter;

    public MyCollectAdapter() {
        super(R.layout.item_my_collect);
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
    }

    @Override
    public void a(BaseViewHolder helper, VodRowBean item) {
        // The check image and the flag are both passed on every bind, so a recycled row does not
        // keep another item's selection.
        if (item.isIscheck()) {
            helper.b(R.id.ivCheck, R.mipmap.check_sel);
        } else {
            helper.b(R.id.ivCheck, R.mipmap.check_unsel);
        }
        if (item.isShowCheck()) {
            helper.b(R.id.ivCheck, true);
        } else {
            helper.b(R.id.ivCheck, false);
        }
        helper.a(R.id.tvVideoTitle, item.getTitle());
        Glide.with(w).load(item.getCoverpic()).apply(new RequestOptions().placeholder(R.mipmap.outline).error(R.mipmap.outline)).into((ImageView) helper.b(R.id.ivImage));
        updateWatchProgress(helper, item);
    }

    public void updateWatchProgress(BaseViewHolder helper, VodRowBean item) {
        // With no stored entry, the play index and both times stay 0. Otherwise, fields 1 to 3 of
        // the "_"-split entry fill them.
        String str = findHistoryRecord(item.getVodid());
        int playidx = 0;
        long watchTime = 0;
        long totalTime = 0;
        if (!TextUtils.isEmpty(str)) {
            String[] strs = str.split("_");
            playidx = Integer.parseInt(strs[1]);
            watchTime = Long.parseLong(strs[2]);
            totalTime = Long.parseLong(strs[3]);
        }

        // With episode_total "0", a single playlist entry counts as single-episode, while three
        // entries count as multi-episode. A null playlist always takes the single-episode branch.
        if (item.getPlaylist() != null && (!"0".equals(item.getEpisode_total()) || item.getPlaylist().size() > 1)) {//多集
            String text;
            if (!TextUtils.isEmpty(str)) {
                text = item.getStatus();
                List<VodRowBean.PlaylistBean> playList = item.getPlaylist();
                for (VodRowBean.PlaylistBean sub : playList) {
                    // The loop stops at the first playindex match. With no match, the row shows
                    // only the status.
                    if (playidx == sub.getPlayindex()) {
                        text += " 观看至" + sub.getPlay_name();
                        break;
                    }
                }
                helper.a(R.id.tvTime, text);
            } else {
                helper.a(R.id.tvTime, item.getStatus());
            }
        } else {
            if (TextUtils.isEmpty(str)) {
                helper.a(R.id.tvTime, item.getStatus());
            } else {
                // Times are in milliseconds. For example, 600000 total minus 475000 watched leaves
                // 125000, which is shown as "02:05".
                long left = totalTime - watchTime;
                helper.a(R.id.tvTime, "观看剩余 " + formatDuration(left));
            }
        }
    }

    /**
     * Scans the comma-separated preference, decoding each entry with CommonUtil.decode and
     * comparing its text before the first "_" with vodid. The first match is returned as stored in
     * the list; otherwise the method returns "".
     */
    public String findHistoryRecord(String vodid) {
        String text = PreferencesUtil.getString("history_look_tag", "");
        if (!TextUtils.isEmpty(text)) {
            String[] strs = text.split(",");
            for (int i = 0; i < strs.length; i++) {
                String deStr = CommonUtil.decode(strs[i]);
                String xxVodid = deStr.split("_")[0];
                if (vodid.equals(xxVodid)) {
                    return strs[i];
                }
            }
        }
        return "";
    }


    public final String formatDuration(long duration) {
        // Integer division drops sub-second parts. 3599999 ms becomes 3599 s, which gives minutes
        // 59, seconds 59 and no hours, printed as "59:59".
        long time = duration / 1000;
        long seconds = time % 60;
        long minutes = (time / 60) % 60;
        long hours = time / 3600;
        // Clearing the shared builder keeps the last duration from being prepended to the new one.
        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }
}
