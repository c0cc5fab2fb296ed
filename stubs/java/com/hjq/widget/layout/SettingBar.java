/* Stand-in for the AndroidProject widget module (com.hjq.widget): a clickable settings row, used from XML. */
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SettingBar extends FrameLayout {

    public SettingBar(Context context) {
        super(context);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
