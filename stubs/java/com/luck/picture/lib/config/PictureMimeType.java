/* Stand-in for PictureSelector 2.5.x (com.luck.picture.lib): the choose modes passed to openGallery. */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
