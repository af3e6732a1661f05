// Stand-in for PictureSelector 2.x's option chain (com.luck.picture.lib.PictureSelectionModel): forResult
// opens the system picker or the camera app. The system apps offer no crop, compression, preview or
// grid options, so those setters change nothing.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class PictureSelectionModel {

    private final Activity activity;
    private final boolean camera;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    /**
     * forResult(requestCode): the result comes to the activity's onActivityResult.
     */
    public void a(int requestCode) {
        Intent intent;
        if (camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * selectionMode(mode): the system picker returns one image.
     */
    public PictureSelectionModel b(int selectionMode) {
        return this;
    }

    /**
     * withAspectRatio(x, y)
     */
    public PictureSelectionModel a(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public PictureSelectionModel a(boolean value) {
        return this;
    }

    public PictureSelectionModel b(boolean value) {
        return this;
    }

    public PictureSelectionModel c(boolean value) {
        return this;
    }

    public PictureSelectionModel d(boolean value) {
        return this;
    }

    public PictureSelectionModel e(boolean value) {
        return this;
    }

    public PictureSelectionModel f(boolean value) {
        return this;
    }

    public PictureSelectionModel g(boolean value) {
        return this;
    }

    public PictureSelectionModel h(boolean value) {
        return this;
    }

    public PictureSelectionModel i(boolean value) {
        return this;
    }

    public PictureSelectionModel j(boolean value) {
        return this;
    }

    public PictureSelectionModel k(boolean value) {
        return this;
    }
}
