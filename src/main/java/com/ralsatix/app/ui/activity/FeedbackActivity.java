/*
 * Runs a feedback form. The children of typeLayout act as a single-choice group tracked by the
 * 1-based selectedType. A text box with a character counter holds the message, and submit sends
 * both through ApiUtils.replyMessage. Intent extras can preselect a type by its label text and
 * prefill the message.
 */
package com.ralsatix.app.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.bar.OnTitleBarListener;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.dialog.LoadDialog;
import com.xxys1.app.R;

import unnamed.FeedbackObserver;

public class FeedbackActivity extends UIActivity implements OnTitleBarListener {

    public EditText editText;
    public TextView textNumView;
    public FrameLayout typeLayout;
    public String title, content;
    /**
     * 1-based position of the chosen child in typeLayout, sent as the feedback type; it starts at
     * the first option.
     */
    public int selectedType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void onRightClick(View v) {
        ARouter.getInstance().build("/activity/feedBackRecords").navigation();
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    public void onTextChange(CharSequence changes) {
        int length = changes.length();
        // Shows the current length against 200, so 57 characters give "57/200"; no limit is
        // enforced here.
        textNumView.setText(length + "/200");
    }

    @Override
    public void initData2() {
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        // Children are cast to TextView, so typeLayout must hold only TextViews. The first child
        // whose text equals title becomes the choice; if none matches, type 1 stays selected and
        // the icons are left as they are.
        for (int i = 0; i < typeLayout.getChildCount(); i++) {
            TextView childView = (TextView) typeLayout.getChildAt(i);
            if (childView.getText().toString().equals(title)) {
                selectedType = i + 1;
                updateTypeIcons();
                break;
            }
        }
        if (!TextUtils.isEmpty(content)) {
            editText.setText("我想看关于 " + content + " 的影片 谢谢！");
        }
    }

    @Override
    public void initViews() {
        for (int i = 0; i < typeLayout.getChildCount(); i++) {
            // Copied into a local so each lambda captures its own fixed index.
            int position = i;
            TextView view = (TextView) typeLayout.getChildAt(i);
            view.setOnClickListener(clickView -> {
                selectedType = position + 1;
                updateTypeIcons();
            });
        }
    }

    public void updateTypeIcons() {
        for (int i = 0; i < typeLayout.getChildCount(); i++) {
            TextView childView = (TextView) typeLayout.getChildAt(i);
            if ((i + 1) == selectedType) {
                childView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.radio_sel), null, null, null);
            } else {
                childView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.radio_unsel), null, null, null);
            }
        }
    }

    public void onSubmitClick() {
        // This local shadows the content field, so the text sent is what is in the box now, not
        // the intent extra.
        String content = editText.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入您的意见或建议", Toast.LENGTH_LONG).show();
        } else {
            LoadDialog.showLoadingDefault(this);
            ApiUtils.replyMessage(this, String.valueOf(selectedType), content, new FeedbackObserver(this, this));
        }

    }
}
