// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector), which no registry serves as 2.x:
// picking goes through the system picker or the camera app, and obtainMultipleResult copies the picked
// image into the app's cache folder, so the caller gets a file path it can upload.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static Context appContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    /**
     * create(activity)
     */
    public static PictureSelector a(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    /**
     * openGallery(mimeType): the system picker (images only).
     */
    public PictureSelectionModel b(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    /**
     * openCamera(mimeType): the camera app.
     */
    public PictureSelectionModel a(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /**
     * obtainMultipleResult(data): the image the picker (a content or file Uri) or the camera (its
     * "data" bitmap) returned, as a file in the cache folder.
     */
    public static List<LocalMedia> a(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        try {
            File file = new File(appContext.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
            Uri uri = data.getData();
            if (uri != null) {
                if ("file".equals(uri.getScheme())) {
                    result.add(new LocalMedia(uri.getPath()));
                    return result;
                }
                InputStream in = appContext.getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    in.close();
                    out.close();
                }
                result.add(new LocalMedia(file.getAbsolutePath()));
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                OutputStream out = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } finally {
                    out.close();
                }
                result.add(new LocalMedia(file.getAbsolutePath()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
