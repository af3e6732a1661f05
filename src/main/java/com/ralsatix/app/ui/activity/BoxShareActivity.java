/*
 * Shows the user's share code and a QR code image that can be copied or saved. On setup the
 * activity first shows any code image already cached in the app cache directory. It then fetches a
 * fresh image on an IO thread, writes the response over the cached file, decodes it and hands the
 * bitmap to a consumer on the main thread. The code text comes from the logged-in user, and
 * copyLink copies whatever shareLink holds when the button is pressed.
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

import com.hjq.bar.TitleBar;
import com.luck.picture.lib.permissions.RxPermissions;
import com.ralsatix.app.base.BaseApplication;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.manager.AdManager;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.bean.UserInfo;
import com.ralsatix.app.net.API;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.utils.CommonUtil;
import com.ralsatix.app.utils.PreferencesUtil;
import com.ralsatix.app.utils.ToastUtils;
import com.ralsatix.app.widget.BoxShareView;
import com.xxys1.app.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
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

import unnamed.CodeImageConsumer;
import unnamed.ShareCodeCallback;
import unnamed.StoragePermissionConsumer;

public class BoxShareActivity extends UIActivity {

    public TitleBar titleBar;
    public ImageView codeImage;
    public TextView codeTv;

    public TextView tvNewUrl;
    public RelativeLayout rootView;

    /**
     * Starts as null; copyLink passes whatever value it holds at click time straight to the
     * clipboard helper.
     */
    public String shareLink;
    /**
     * The same name is used to read the cached image and to write the downloaded one, so each
     * successful download replaces the earlier file.
     */
    public String codeFileName = BoxShareView.codeImageName;
    /**
     * Set in initViews; saveResponseToFile builds its directory and file from it, so it has to be
     * assigned before any download writes.
     */
    public String cachePath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_box_promote;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    /**
     * Only the copy and save button ids act; clicks from any other view fall through the switch
     * and do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_copy_link:
                copyLink();
                break;
            case R.id.btn_save_code:
                saveCodeImage();
                break;
        }
    }

    @Override
    public void initData2() {
        UserInfo user=LoginManager.getInstance().getUser();
        // With no logged-in user the code text keeps whatever the layout gives it.
        if(user==null)return;
        codeTv.setText(user.getUniqkey());
    }


    @Override
    public void initViews() {
        String url = AdManager.getInstance().getOpenTag();
        // The row only becomes visible when a non-empty tag exists; otherwise its layout
        // visibility is left unchanged.
        if (!TextUtils.isEmpty(url)) {
            tvNewUrl.setText("永久官网:" + url);
            tvNewUrl.setVisibility(View.VISIBLE);
        }
        cachePath = getCacheDir().getAbsolutePath();
        File file = new File(cachePath + File.separator + codeFileName);
        // Show the cached code image first, then refresh it from the server
        Bitmap bismp = BitmapFactory.decodeFile(cachePath + File.separator + codeFileName);
        // decodeFile returns null when the file is absent or cannot be decoded, so on a first
        // visit no image shows until the download finishes.
        if (bismp != null) {
            codeImage.setImageBitmap(bismp);
        }
        Map<String, String> maps = new HashMap<>();
        String rid = PreferencesUtil.getString(BaseApplication.getChannelPidKey());
        // The pid parameter is sent only when a stored value exists; otherwise the request goes
        // out with an empty map.
        if (!TextUtils.isEmpty(rid)) {
            maps.put("pid", rid);
        }
        API.getApiService().getBoxQrCode(maps)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .map(responseBody -> {
                    // Writing and decoding both run on the IO scheduler inside map, before the
                    // switch to the main thread; if decoding yields null, RxJava treats the null
                    // as an error and it reaches the printStackTrace handler instead of the
                    // consumer.
                    saveResponseToFile(codeFileName, responseBody);
                    Bitmap bismp2 = BitmapFactory.decodeFile(cachePath + File.separator + codeFileName);
                    return bismp2;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CodeImageConsumer(this), throwable -> throwable.printStackTrace());

        // Runs independently of the QR request above, so the two responses can arrive in either
        // order.
        ApiUtils.getBoxShare(this, new ShareCodeCallback(this, this));
    }

    public final void copyLink() {
        CommonUtil.copyToClipboard(this, shareLink);
        ToastUtils.showShort("复制成功");
    }

    public final void saveCodeImage() {
        // The grant result goes to StoragePermissionConsumer, which is built with this activity.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .c(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new StoragePermissionConsumer(this));

    }

    /**
     * Streams the body into cachePath/fileName in 1024-byte chunks. An IOException is printed and
     * swallowed, which can leave a partial file that the caller then decodes.
     */
    public void saveResponseToFile(String fileName, ResponseBody body) {
        // A null body shows a toast and leaves the existing cached file in place.
        if (body == null) {
            ToastUtils.showShort("获取图片失败");
            return;
        }
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            File dirFile = new File(cachePath);
            if (!dirFile.exists()) {
                dirFile.mkdir();
            }
            File file = new File(cachePath, fileName);
            // Any old file is deleted first, so the new image never mixes with earlier bytes.
            if (file.exists()) {
                file.delete();
                file = new File(cachePath, fileName);
            }
            fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            fos.close();
            bis.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // closeQuietly in finally closes the streams when the copy loop throws; after a normal
            // run they are already closed, and closeQuietly ignores errors on the second close.
            Util.closeQuietly(fos);
            Util.closeQuietly(is);
        }
    }

}
