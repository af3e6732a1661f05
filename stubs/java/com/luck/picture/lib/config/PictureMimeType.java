// Stand-in for PictureSelector 2.x's media types (com.luck.picture.lib.config.PictureMimeType): only
// images are picked.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    /**
     * ofImage()
     */
    public static int c() {
        return 1;
    }
}
