/*
 * A custom layout that shows the user's profile and level in the promotion area. The constructor
 * inflates view_promote_info into this view, and ButterKnife.bind fills the public view fields
 * through PromoteInfoView_ViewBinding. bindUserInfo can run only after that. It sets the name,
 * code and avatar, picks the current and next level icons from a five-entry table, and turns the
 * points thresholds into a percentage for the progress bar. The info block stays hidden until that
 * work is done.
 */
package com.ralsatix.app.widget.promote;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralsatix.app.module.bean.Uinfo;
import com.ralsatix.app.module.bean.UserInfo;
import com.xxys1.app.R;

public class PromoteInfoView extends RelativeLayout {

    public ImageView mUserHead;
    public TextView mUserName;
    public TextView mUserCode;
    public ImageView mCurVipIcon;
    public ProgressBar mVipProgress;
    public ImageView mNextVipIcon;
    public RelativeLayout mVipInfoLayout;
    public View contentView;
    /**
     * Indexed by level minus one, so level 1 maps to index 0 and level 5 maps to index 4.
     */
    public int[] vipIcons = new int[]{
            R.mipmap.icon_vip1, R.mipmap.icon_vip2, R.mipmap.icon_vip3,
            R.mipmap.icon_vip4, R.mipmap.icon_vip5};

    public PromoteInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this as the root, the layout's children attach directly to this view, and the
        // returned contentView is this view itself.
        contentView = LayoutInflater.from(context).inflate(R.layout.view_promote_info, this);
        // The view fields stay null until this binding runs, so any code that touches them must
        // come after it.
        ButterKnife.bind(this, contentView);
        initView();
    }

    public void initView() {
    }

    /**
     * 绑定用户信息
     */
    public void bindUserInfo(UserInfo userInfo, Uinfo uinfo) {
        mUserName.setText(userInfo.getNickname());
        mUserCode.setText(userInfo.getUniqkey());
        Glide.with(this).load(userInfo.getAvatar_url()).apply(RequestOptions.circleCropTransform()
                .placeholder(R.mipmap.tx)).into(mUserHead);

        // Both group ids are parsed as ints, so a non-numeric gid throws NumberFormatException
        // before any icon is set.
        int curLevel = Integer.parseInt(uinfo.getCurr_group().getGid());
        int nextLevel = Integer.parseInt(uinfo.getNext_group().getGid());
        // Level 3 shows vipIcons[2]. Level 0 or below, and level 6 or above, both fall back to
        // icon_vip5.
        if (curLevel > 0) {
            if (curLevel <= vipIcons.length) {
                mCurVipIcon.setImageResource(vipIcons[curLevel - 1]);
            } else {
                mCurVipIcon.setImageResource(R.mipmap.icon_vip5);
            }
        } else {
            mCurVipIcon.setImageResource(R.mipmap.icon_vip5);
        }
        // A next level of 0 or below leaves the next icon unchanged. Level 9 is clamped to the
        // last icon.
        if (nextLevel > 0) {
            if (nextLevel > vipIcons.length) {
                mNextVipIcon.setImageResource(vipIcons[vipIcons.length - 1]);
            } else {
                mNextVipIcon.setImageResource(vipIcons[nextLevel - 1]);
            }
        }

        int curMinup = Integer.parseInt(uinfo.getCurr_group().getMinup());
        int nextMinup = Integer.parseInt(uinfo.getNext_group().getMinup());
        int vipUpgradeNeed = uinfo.getNext_upgrade_need();
        // Worked example: current minimum 100, next minimum 300 and 50 still needed give a total
        // of 200 and 150 earned. That is 150 * 100 / 200 = 75 percent.
        int totalMinup = nextMinup - curMinup;
        int hasMinup = totalMinup - vipUpgradeNeed;
        // The float math keeps the division from truncating before the percentage is scaled, and
        // only the result is cast to int.
        int progress = (int) ((hasMinup * 100.0f) / totalMinup);
        mVipProgress.setProgress(progress);

        mVipInfoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the /activity/pushOnce route through ARouter and passes no extras.
     */
    public void onViewClicked() {
        ARouter.getInstance()
                .build("/activity/pushOnce")
                .navigation();
    }
}
