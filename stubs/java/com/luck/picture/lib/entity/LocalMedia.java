// Stand-in for PictureSelector 2.x's picked item (com.luck.picture.lib.entity.LocalMedia): the local file
// path of a picked image.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    /**
     * The picked image's file path.
     */
    public String a() {
        return path;
    }
}
