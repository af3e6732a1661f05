/*
 * Presenter for the account-security screen. Each action first shows a loading dialog on the held
 * activity, then starts an ApiUtils request. The callback for that request receives this presenter
 * and the activity. The actions are logout, uploading one local file as a multipart part, changing
 * the password, and a second logout path that calls ApiUtils.verifyLogin with an empty parameter
 * map.
 */
package com.ralsatix.app.mvp.present;

import android.app.Activity;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.mvp.view.AccountSafeView;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.dialog.LoadDialog;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.AccountSafeFileUploadCallback;
import unnamed.AccountSafeChangePasswordCallback;
import unnamed.AccountSafeLogoutCallback;
import unnamed.LoginSuccessObserver;

public class AccountSafePresent {
    public RxAppCompatActivity activity;
    public AccountSafeView view;

    /**
     * The activity must be an RxAppCompatActivity, because any other Activity makes this cast
     * throw ClassCastException when the presenter is built.
     */
    public AccountSafePresent(Activity activity, AccountSafeView view) {
        this.activity = (RxAppCompatActivity) activity;
        this.view = view;
    }

    /**
     * Returns the view held by the given presenter, so code holding only the presenter can reach
     * the screen; a null argument throws NullPointerException.
     */
    public static AccountSafeView getView(AccountSafePresent present) {
        return present.view;
    }

    public void logout() {
        LoadDialog.showLoadingWithMessage(activity, "正在注销");
        ApiUtils.requestDefault(activity, new AccountSafeLogoutCallback(this, activity));
    }

    public void uploadFile(String filePath) {
        LoadDialog.showLoadingWithMessage(activity, "正在上传...");
        File file = new File(filePath);
        // The whole file is wrapped with the multipart/form-data type and sent as form field
        // upfile under its own name; for example, /sdcard/a.jpg becomes part upfile with filename
        // a.jpg. The path is not checked for existence here.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("upfile", file.getName(), requestFile);
        ApiUtils.uploadFile(activity, body, new AccountSafeFileUploadCallback(this, activity));
    }

    public void changePassword(String oldPassword, String newPassword) {
        LoadDialog.showLoadingDefault(activity);
        // The old password is passed to the request and also handed to the callback.
        ApiUtils.updateUserInfo(activity, oldPassword, newPassword, new AccountSafeChangePasswordCallback(this, activity, oldPassword));
    }

    public void logoutWithParams() {
        LoadDialog.showLoadingWithMessage(activity, "正在注销");
        // The loading message matches logout(), but the request here is verifyLogin with a fresh,
        // empty HashMap.
        ApiUtils.verifyLogin(activity, new HashMap<>(), new LoginSuccessObserver(this, activity));
    }
}
