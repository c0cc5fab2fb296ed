/* Stand-in for Banner 1.4 (com.youth.banner.loader): makes a page view and fills it from one list element. */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
