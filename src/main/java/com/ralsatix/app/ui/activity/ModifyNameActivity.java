/*
 * Lets the user change their nickname. initData2 fills the input from the logged-in user.
 * onViewClicked checks the trimmed text, shows a loading dialog, and posts the new nickname,
 * handing the reply to ModifyNameObserver together with the name.
 */
package com.ralsatix.app.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.bean.UserInfo;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.dialog.LoadDialog;
import com.ralsatix.app.utils.ToastUtils;
import com.xxys1.app.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.ModifyNameObserver;

/**
 * 修改昵称
 */
public class ModifyNameActivity extends UIActivity {
    public EditText mTvNickname;
    public UserInfo userInfo;

    public void onViewClicked() {
        String name = mTvNickname.getText().toString().trim();
        // Input made only of whitespace trims to empty and is rejected here, before any dialog or
        // request.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("昵称不能为空");
            return;
        }
        LoadDialog.showLoadingDefault(this);
        Map<String, String> params = new HashMap<>();
        params.put("nickname", name);
        // Gender goes along with the nickname when a user was loaded. With no user, the request
        // carries only the nickname.
        if (userInfo != null)
        params.put("gender", userInfo.getGender());
        ApiUtils.postParams(this, params, new ModifyNameObserver(this,this,name));
    }

   @Override
    public int getLayoutId() {
        return R.layout.activity_modify_name;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initViews() {
        
    }

    @Override
    public void initData2() {
        userInfo = LoginManager.getInstance().getUser();
        // With nobody logged in, the field keeps its layout text and userInfo stays null.
        if(userInfo == null)return;
        mTvNickname.setText(userInfo.getNickname());
    }
}
