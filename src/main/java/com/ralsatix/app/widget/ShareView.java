/*
 * Builds an off-screen share card holding the user's key, a cached QR image and an optional site
 * line, then captures the card as a bitmap, writes it to a PNG and adds that PNG to the gallery.
 * Construction starts the chain: loadCode posts the capture, saveBitmap writes the file on a
 * worker thread, and saveToGallery posts back to the main thread. The no-user, write-failure and
 * gallery paths each finish in removeFromParent, which also closes the loading dialog.
 * codeFilePath is written on the worker thread and read by the posted gallery task.
 */
package com.ralsatix.app.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralsatix.app.manager.AdManager;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.bean.UserInfo;
import com.ralsatix.app.ui.dialog.LoadDialog;
import com.ralsatix.app.utils.PreferencesUtil;
import com.ralsatix.app.utils.ScreenShotUtil;
import com.ralsatix.app.utils.ToastUtils;
import com.xxys1.app.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareView extends FrameLayout {

    public ScrollView scrollView;
    public ImageView codeImage;
    public TextView codeText;
    public TextView tvNewUrl;

    public String codeFileName = "qrcode.png";
    public String codeFilePath, cachePath;

    /**
     * bind must follow inflate so the fields exist before loadCode uses them. INVISIBLE, unlike
     * GONE, keeps the card in layout while hiding it.
     */
    public ShareView(@NonNull Context context, ViewGroup parant) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_share_code, this, true);
        ButterKnife.bind(this);
        loadCode();
        setVisibility(INVISIBLE);
        parant.addView(this);
    }

    public final void loadCode() {
        String fullUrls = AdManager.getInstance().getOpenTag();
        if (!TextUtils.isEmpty(fullUrls)) {
            tvNewUrl.setText("永久官网:" + fullUrls);
            tvNewUrl.setVisibility(VISIBLE);
        }
        UserInfo info = LoginManager.getInstance().getUser();
        // Without a logged-in user there is nothing to render. Removal is posted because the
        // constructor has not yet added the view to parant when this runs.
        if (info == null) {
            post(this::removeFromParent);
            return;
        }
        cachePath = getContext().getCacheDir().getAbsolutePath();
        codeText.setText(info.getUniqkey());
        File file = new File(cachePath + File.separator + codeFileName);
        // decodeFile returns null when the cached QR file is absent or unreadable, and the image
        // view then keeps its layout default.
        Bitmap bitmap = BitmapFactory.decodeFile(cachePath + File.separator + codeFileName);
        if (bitmap != null) {
            codeImage.setImageBitmap(bitmap);
        }
        LoadDialog.showLoadingDefault(getContext());
        // The capture is posted so that it runs after the constructor has attached the view to
        // parant. The loading dialog shown above stays up until removeFromParent.
        post(() -> {
            Bitmap shot = ScreenShotUtil.captureScrollView(scrollView);
            saveBitmap(shot);
        });
    }

    public void saveBitmap(final Bitmap bitmap) {
        new Thread(() -> {
            // Uses the external storage root when it is mounted and the app cache otherwise. The
            // fixed file name means each export overwrites the last one.
            String path = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory().getAbsolutePath() : getContext().getCacheDir().getAbsolutePath();
            codeFilePath = path + File.separator + "xjtg_code.png";
            File file = new File(codeFilePath);
            try {
                // createNewFile returns false if the file already exists, and FileOutputStream
                // then truncates the existing file.
                file.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                // saveToGallery only posts work to the main thread, so this thread continues
                // straight on to flush and close.
                ShareView.this.saveToGallery();

                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                // On failure the dialog is dismissed, the user is told and the view removes itself.
                LoadDialog.dismissLoading();
                post(() -> {
                    ToastUtils.showShort("保存失败");
                    removeFromParent();
                });
            }
        }).start();
    }

    public final void removeFromParent() {
        // A second call finds no parent and only dismisses the dialog again.
        LoadDialog.dismissLoading();
        ViewParent viewParent = this.getParent();
        if (viewParent != null) ((ViewGroup) viewParent).removeView(this);
    }

    public void saveToGallery() {
        post(() -> {
            File file = new File(codeFilePath);
            try {
                // Copies the file into the media store with codeFileName as its title. A
                // FileNotFoundException is only logged, and the scan broadcast and success toast
                // still follow.
                MediaStore.Images.Media.insertImage(getContext().getContentResolver(),
                        file.getAbsolutePath(), codeFileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // 最后通知图库更新
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            getContext().sendBroadcast(intent);
            ToastUtils.showShort("保存成功");
            PreferencesUtil.putBoolean("saveCode", true);
            removeFromParent();
        });
    }
}
