/*
 * Shows one recharge feedback entry. initData2 reads the "id" extra, creates a presenter bound to
 * this view and asks it to load the entry. The result comes back through showFeedbackDetail, which
 * fills the text views and loads the first attached picture with Glide. The view fields are
 * assigned by the matching binding class.
 */
package com.ralsatix.app.ui.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.RechargeFeedbackDetailResponse;
import com.ralsatix.app.module.bean.RechargeFbBean;
import com.ralsatix.app.mvp.present.RechargeFeedbackDetailPresent;
import com.ralsatix.app.mvp.view.RechargeFeedbackDetailView;
import com.xxys1.app.R;

import java.util.List;

/**
 * 充值反馈详情页
 */
public class RechargeFeedbackDetailActivity extends UIActivity implements RechargeFeedbackDetailView {

    public TextView orderTypeTv;
    public TextView orderIdTv;
    public TextView orderNameTv;
    public TextView orderTimeTv;
    public TextView payNameTv;
    public TextView payAccountTv;
    public ImageView feedbackIv;

    public RechargeFeedbackDetailPresent present;
    public String orderId;

    @Override
    public void initData2() {
        // Must run before loadFeedbackDetail because orderId is passed to it. With no intent or no
        // "id" extra, orderId stays null and null is passed.
        loadIdFromIntent();
        present = new RechargeFeedbackDetailPresent(this, this);
        present.loadFeedbackDetail(orderId);
    }

    public final void loadIdFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getStringExtra("id");
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_feedback_detail;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void showFeedbackDetail(RechargeFeedbackDetailResponse.DataBean dataBean) {
        if (dataBean == null) return;
        // If row is null the text views keep their contents, but the picture below is still
        // loaded.
        RechargeFbBean row = dataBean.getRow();
        if (row != null) {
            // The id goes into the order id view and the state into the order type view. The name,
            // payer name and payer account views are set to empty text.
            orderIdTv.setText(row.getId());
            orderTypeTv.setText(row.getState());
            orderNameTv.setText("");
            orderTimeTv.setText(row.getCtimestamp());
            orderNameTv.setText("");
            payNameTv.setText("");
            payAccountTv.setText("");
        }
        List<String> picUrls = dataBean.getPicurls();
        // Only the first URL is used. With a null or empty list the method returns and the image
        // view keeps whatever it showed before.
        if (picUrls == null || picUrls.size() <= 0) return;
        // The outline mipmap is shown in the image view until the picture has loaded.
        Glide.with(this).load(picUrls.get(0)).apply(new RequestOptions().placeholder(R.mipmap.outline)).into(feedbackIv);
    }
}
