/* Stand-in for PictureSelector 2.5.x (com.luck.picture.lib): the image engine the app implements with Glide. */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
}
