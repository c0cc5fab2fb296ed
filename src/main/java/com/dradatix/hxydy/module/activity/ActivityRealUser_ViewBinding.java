/*
 * Connects ActivityRealUser to its layout. The constructor finds each required view under a root,
 * checks it against the field's declared type and assigns it to the activity. It attaches
 * debouncing click listeners to the back, submit and code views, and all three forward to the
 * single onViewClicked method, which tells them apart by id. References to those three views are
 * kept so unbind can detach their listeners. unbind clears every field and listener and may run
 * only once.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityRealUser_ViewBinding implements Unbinder {
    private ActivityRealUser target;

    private View returnLeftTopView;
    private View rcRlNextView;
    private View tvCodeView;

    public ActivityRealUser_ViewBinding(ActivityRealUser target) {
        // The decor view is used as the root, so setContentView must already have run; onCreate
        // calls ButterKnife.bind right after it.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityRealUser_ViewBinding(final ActivityRealUser target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent, and castView then
        // checks the view against the declared type.
        view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop' and method 'onViewClicked'");
        target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
        returnLeftTopView = view;
        // The debouncing listener ignores repeated taps in quick succession, so a quick double tap
        // on submit does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
        target.etAuthNum = Utils.findRequiredViewAsType(source, R.id.et_auth_num, "field 'etAuthNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rcRl_next, "field 'rcRlNext' and method 'onViewClicked'");
        target.rcRlNext = Utils.castView(view, R.id.rcRl_next, "field 'rcRlNext'", TextView.class);
        rcRlNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        tvCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four name and number views are bound as TextViews to match the activity's field
        // types; none of them gets a click listener.
        target.et_real_name_tm = Utils.findRequiredViewAsType(source, R.id.et_real_name_tm, "field 'et_real_name_tm'", TextView.class);
        target.et_id_card_num_tm = Utils.findRequiredViewAsType(source, R.id.et_id_card_num_tm, "field 'et_id_card_num_tm'", TextView.class);
        target.et_real_name = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'et_real_name'", TextView.class);
        target.et_id_card_num = Utils.findRequiredViewAsType(source, R.id.et_id_card_num, "field 'et_id_card_num'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityRealUser target = this.target;
        // Calling unbind a second time throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnLeftTop = null;
        target.etPhoneNum = null;
        target.etAuthNum = null;
        target.rcRlNext = null;
        target.tvCode = null;
        target.et_real_name_tm = null;
        target.et_id_card_num_tm = null;
        target.et_real_name = null;
        target.et_id_card_num = null;

        // Detaching the listeners drops the views' references back to the activity, which were
        // held through the forwarding anonymous classes.
        returnLeftTopView.setOnClickListener(null);
        returnLeftTopView = null;
        rcRlNextView.setOnClickListener(null);
        rcRlNextView = null;
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
    }
}
