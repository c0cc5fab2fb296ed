/*
 * Connects ActivityCircleRelease's view fields to views found by id in a root view, and later
 * releases them. The one-argument constructor uses the activity's window decor view as that root.
 * Each lookup is required and typed, so a missing or wrongly typed view raises an error naming the
 * field. The tv_location_show view also gets a debounced click listener that calls the activity's
 * click method, and it is kept so unbind can detach that listener.
 */
package com.dradatix.hxydy.module.activity.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.view.HintLayout;

public class ActivityCircleRelease_ViewBinding implements Unbinder {
    private ActivityCircleRelease target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View view7f080473;

    public ActivityCircleRelease_ViewBinding(ActivityCircleRelease target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityCircleRelease_ViewBinding(final ActivityCircleRelease target, View source) {
        this.target = target;

        View view;
        target.lyJindu = Utils.findRequiredViewAsType(source, R.id.ly_jindu, "field 'lyJindu'", LinearLayout.class);
        target.speedOfProgress = Utils.findRequiredViewAsType(source, R.id.speed_of_progress, "field 'speedOfProgress'", ProgressBar.class);
        target.rySelectCircle = Utils.findRequiredViewAsType(source, R.id.ry_select_circle, "field 'rySelectCircle'", RelativeLayout.class);
        target.lyLine = Utils.findRequiredViewAsType(source, R.id.ly_line, "field 'lyLine'", TextView.class);
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        // Looked up once and used both for the field and for the click wiring.
        view = Utils.findRequiredView(source, R.id.tv_location_show, "field 'tvLocationShow' and method 'click'");
        target.tvLocationShow = Utils.castView(view, R.id.tv_location_show, "field 'tvLocationShow'", TextView.class);
        view7f080473 = view;
        // DebouncingOnClickListener drops rapid repeat taps before forwarding the click to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.flVido = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVido'", FrameLayout.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_image, "field 'recyclerView'", RecyclerView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGropu, "field 'radioGroup'", RadioGroup.class);
        target.hintLayout = Utils.findRequiredViewAsType(source, R.id.ly_hint, "field 'hintLayout'", HintLayout.class);
    }

    @Override
    public void unbind() {
        ActivityCircleRelease target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lyJindu = null;
        target.speedOfProgress = null;
        target.rySelectCircle = null;
        target.lyLine = null;
        target.edtContent = null;
        target.tvLocation = null;
        target.tvLocationShow = null;
        target.flVido = null;
        target.ivVideo = null;
        target.recyclerView = null;
        target.radioGroup = null;
        target.hintLayout = null;

        // Detaches the listener so the view no longer reaches the activity through it.
        view7f080473.setOnClickListener(null);
        view7f080473 = null;
    }
}
