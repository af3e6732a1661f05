/*
 * Share screen showing the logged-in user's key as text, an optional link line, and a QR image.
 * initViews first shows any QR image cached from an earlier visit. It then requests a fresh one on
 * an io thread, writes the response to the same cache file, decodes it, and passes the bitmap to
 * ShareBitmapConsumer on the main thread. The save button goes through a permission request
 * handled by SharePermissionCallback, and the copy button shows a loading dialog before requesting
 * a link. Static getters expose savePath and qrCodeFileName to code outside the class.
 */
package com.ralsatix.app.ui.fragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.permissions.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.base.BaseApplication;
import com.ralsatix.app.base.UILazyFragment;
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

import unnamed.ShareBitmapConsumer;
import unnamed.SharePermissionCallback;
import unnamed.QRcodeSaveObserver;
import unnamed.ShareLinkCallback;

public class ShareFragment extends UILazyFragment {

    public TextView codeText;
    public ImageView codeImage;
    public RelativeLayout rootView;
    public TitleBar titleBar;
    public TextView tvNewUrl;
    /**
     * Set to the cache directory in initViews and null before that. saveResponseToFile and
     * getSavePath depend on initViews having run.
     */
    public String savePath;
    /**
     * One fixed name, so every download replaces the previous image.
     */
    public String qrCodeFileName = "qrcode.png";

    public static String getSavePath(ShareFragment fragment) {
        return fragment.savePath;
    }

    public static String getQrCodeFileName(ShareFragment fragment) {
        return fragment.qrCodeFileName;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.saveCodeBtn:
                saveQrCode();
                break;
            case R.id.copyUrlBtn:
                copyUrl();
                break;
            case R.id.tv_promote:
                ARouter.getInstance().build("/activity/promote_method").navigation();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    public void initData3() {
        UserInfo userInfo = LoginManager.getInstance().getUser();
        // With no logged-in user, codeText keeps whatever the layout gave it.
        if (userInfo == null) {
            return;
        }
        codeText.setText(userInfo.getUniqkey());
    }

    @Override
    public void initViews() {
        String newUrl = AdManager.getInstance().getOpenTag();
        if (!TextUtils.isEmpty(newUrl)) {
            // The link line is shown only when the tag is non-empty.
            tvNewUrl.setText("永久官网:" + newUrl);
            tvNewUrl.setVisibility(View.VISIBLE);
        }
        ImmersionBar.b(getActivity(), titleBar);
        savePath = getActivity().getCacheDir().getAbsolutePath();
        File imageFile = new File(savePath + File.separator + qrCodeFileName);
        // decodeFile returns null when the file is missing or unreadable, so on a first visit no
        // image appears until the download completes.
        Bitmap bitmap = BitmapFactory.decodeFile(savePath + File.separator + qrCodeFileName);
        if (bitmap != null) {
            codeImage.setImageBitmap(bitmap);
        }

        Map<String, String> params = new HashMap<>();
        // pid is sent only when the stored channel value is non-empty; otherwise the request goes
        // out with empty params.
        String pidKey = PreferencesUtil.getString(BaseApplication.getChannelPidKey());
        if (!TextUtils.isEmpty(pidKey)) {
            params.put("pid", pidKey);
        }
        // bindToLifecycle ties the request to the host activity, which must be an
        // RxAppCompatActivity for the cast to succeed.
        API.getApiService().getTaskQrCode(params).compose(((RxAppCompatActivity) (getActivity())).bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .map(responseBody -> {
                    saveResponseToFile(qrCodeFileName, responseBody);
                    return BitmapFactory.decodeFile(savePath + File.separator + qrCodeFileName);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShareBitmapConsumer(this), throwable -> throwable.printStackTrace());
    }

    public final void saveQrCode() {
        RxPermissions permissions = new RxPermissions(getActivity());
        permissions.c(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new SharePermissionCallback(this));
    }

    public final void copyUrl() {
        LoadDialog.showLoadingDefault(getActivity());
        ApiUtils.getQrLink((RxAppCompatActivity) getActivity(), new ShareLinkCallback(this, getActivity()));
    }

    public void loadShareInfo() {
        // The QRcodeSaveObserver receives both this fragment and its activity.
        ApiUtils.getQrCode((RxAppCompatActivity) getActivity(), new QRcodeSaveObserver(this, getActivity()));
    }

    /**
     * Deletes any earlier file of the same name, then copies the body in 1024-byte chunks.
     * IOExceptions are printed and swallowed. A null body only shows a toast; otherwise the body
     * is closed in every case.
     */
    public void saveResponseToFile(String fileName, ResponseBody body) {
        if (body == null) {
            ToastUtils.showShort("获取图片失败");
            return;
        }

        FileOutputStream fos = null;
        try {
            InputStream in = body.byteStream();
            File file = new File(savePath);
            // mkdir creates only the last directory level of savePath.
            if (!file.exists()) {
                file.mkdir();//创建文件夹
            }

            //先判断文件是否已经存在
            File downloadFile = new File(savePath, fileName);
            if (downloadFile.exists()) downloadFile.delete();

            downloadFile = new File(savePath, fileName);
            fos = new FileOutputStream(downloadFile);
            BufferedInputStream bis = new BufferedInputStream(in);

            byte[] buffer = new byte[1024];
            int len;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            fos.close();
            bis.close();
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Also closes the stream after an early failure; closing an already closed
            // FileOutputStream again has no effect.
            Util.closeQuietly(fos);
            body.close();
        }
    }
}
