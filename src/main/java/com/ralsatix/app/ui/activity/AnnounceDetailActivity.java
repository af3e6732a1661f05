/*
 * Shows one announcement's detail. initViews reads the article id from the artid extra. initData2
 * then requests the detail from ApiUtils, with a callback that is given this activity.
 */
package com.ralsatix.app.ui.activity;

import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.net.ApiUtils;
import com.xxys1.app.R;

import unnamed.AnnounceDetailCallback;

public class AnnounceDetailActivity extends UIActivity {

    public TitleBar titleBar;
    public TextView tvMessageTitle;
    public TextView tvMessageTime;
    public TextView tvMessageContent;

    public String artId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_announce_detail;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initViews() {
        // getStringExtra returns null when the extra is absent, and that null is passed on to the
        // request in initData2.
        artId = getIntent().getStringExtra("artid");
    }

    @Override
    public void initData2() {
        ApiUtils.getAnnounceDetail(this, artId, new AnnounceDetailCallback(this, this));
    }
}
