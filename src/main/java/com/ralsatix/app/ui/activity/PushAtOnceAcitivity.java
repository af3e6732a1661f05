/*
 * Share screen that shows the user's key, a QR code and an optional link, with copy, save and help
 * actions. initViews first shows any QR image already cached, then downloads a new one on an IO
 * thread. The download overwrites the cache file through saveResponseToFile, is decoded, and is
 * handed to PushQrcodeSubscriber on the main thread. cacheDir and fileName are shared by these
 * steps.
 */
package com.ralsatix.app.ui.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.permissions.RxPermissions;
import com.ralsatix.app.base.BaseApplication;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.manager.AdManager;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.bean.UserInfo;
import com.ralsatix.app.net.API;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.dialog.LoadDialog;
import com.ralsatix.app.utils.PreferencesUtil;
import com.ralsatix.app.utils.ToastUtils;
import com.xxys1.app.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import unnamed.CopyQrLinkObserver;
import unnamed.PushQrcodeSubscriber;
import unnamed.ShareInfoCallback;
import unnamed.StoragePermissionCallback;

public class PushAtOnceAcitivity extends UIActivity {

    public String qrcodeApiPath = "ucp/task/qrcode";
    /**
     * One cache file name is used by the first decode, the download's map step and
     * saveResponseToFile, so each successful download replaces the image shown on the next start.
     */
    public String fileName = "qrcode.png";
    /**
     * Set in initViews before the request starts; until then it is null.
     */
    public String cacheDir;

    public TitleBar titleBar;
    public ImageView codeImage;
    public TextView codeText;
    public RelativeLayout rootView;
    public TextView tvNewUrl;

    /**
     * Gives static read access to an activity's cache directory.
     */
    public static String getCacheDirPath(PushAtOnceAcitivity acitivity) {
        return acitivity.cacheDir;
    }

    public static String getFileName(PushAtOnceAcitivity acitivity) {
        return acitivity.fileName;
    }

    /**
     * Starts the share-info request with a ShareInfoCallback built from this activity; nothing in
     * this class waits for it.
     */
    public void loadShareInfo() {
        ApiUtils.getShareInfo(this, new ShareInfoCallback(this, this));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_at_once;
    }

    @Override
    public void initData2() {
        UserInfo userInfo = LoginManager.getInstance().getUser();
        // With no logged-in user, the key text is left unchanged.
        if (userInfo == null) return;
        codeText.setText(userInfo.getUniqkey());
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initViews() {
        String tag = AdManager.getInstance().getOpenTag();
        if (!TextUtils.isEmpty(tag)) {
            tvNewUrl.setText("永久官网:" + tag);
            tvNewUrl.setVisibility(View.VISIBLE);
        }
        // This must be assigned before the decode below and before the download, whose map step
        // builds its path from this field.
        cacheDir = getCacheDir().getAbsolutePath();

        // Show the cached QR code first, then download a fresh one
        File qrCodeFile = new File(cacheDir + File.separator + fileName);
        Bitmap bitmap = BitmapFactory.decodeFile(cacheDir + File.separator + fileName);
        // decodeFile returns null when no cached file exists or it can't be decoded, so the first
        // run shows no image until the download completes.
        if (bitmap != null) {
            codeImage.setImageBitmap(bitmap);
        }
        Map<String, String> params = new HashMap<>();
        String cp = PreferencesUtil.getString(BaseApplication.getChannelPidKey());
        // The pid entry is added only when a channel value is stored; otherwise the request is
        // sent with an empty map.
        if (!TextUtils.isEmpty(cp)) {
            params.put("pid",cp);
        }

        API.getApiService().getTaskQrCode(params).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, Bitmap>() {
                    @Override
                    public Bitmap apply(ResponseBody responseBody) throws Exception {
                        saveResponseToFile(fileName, responseBody);
                        Bitmap bitmap = BitmapFactory.decodeFile(cacheDir + File.separator + fileName);
                        return bitmap;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PushQrcodeSubscriber(PushAtOnceAcitivity.this), throwable -> throwable.printStackTrace());

    }

    public void saveResponseToFile(String fileName, ResponseBody body) {
        // A null body shows a toast and writes nothing, so the older cached file stays in place.
        if (body == null) {
            ToastUtils.showShort("获取图片失败");
            return;
        }
        InputStream inputStream = null;
        FileOutputStream fout = null;
        try {
            inputStream = body.byteStream();
            File targetFile = new File(cacheDir);
            if (!targetFile.exists()) {
                targetFile.mkdir();
            }
            File file = new File(cacheDir, fileName);
            if (file.exists()) {
                file.delete();
                file = new File(cacheDir, fileName);
            }
            fout = new FileOutputStream(file);
            BufferedInputStream bin = new BufferedInputStream(inputStream);
            byte[] b = new byte[1024];
            int j = 0;
            // Copies at most 1024 bytes per read until read returns -1. For example, a 2500-byte
            // body takes at least three reads, such as 1024, 1024 and 452.
            while ((j = bin.read(b)) != -1) {
                fout.write(b, 0, j);
            }
            fout.flush();
            fout.close();
            bin.close();
            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the streams even after an exception part-way through the copy; closeQuietly
            // ignores null streams and errors from closing.
            Util.closeQuietly(fout);
            Util.closeQuietly(inputStream);
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.copyUrlBtn:
                fetchPromoteUrl();
                break;
            case R.id.saveCodeBtn:
                requestStoragePermission();
                break;
            case R.id.tv_promote:
                ARouter.getInstance().build("/activity/promote_method").navigation();
                break;
        }

    }

    public final void fetchPromoteUrl() {
        // Shows the loading dialog, then requests the share link with a CopyQrLinkObserver built
        // from this activity.
        LoadDialog.showLoadingDefault(this);
        ApiUtils.getQrLink(this, new CopyQrLinkObserver(this, this));
    }

    public final void requestStoragePermission() {
        // Passes the WRITE_EXTERNAL_STORAGE permission to RxPermissions and subscribes
        // StoragePermissionCallback to the result.
        new RxPermissions(this).c(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new StoragePermissionCallback(this));
    }
}
