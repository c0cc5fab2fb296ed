/*
 * Connects ActivityTransferAccounts to its layout. The constructor looks up each view by id,
 * checks its type and stores it in the activity's package-private field. On the seven clickable
 * views it installs a debouncing listener that forwards to onViewClicked. Each clickable view is
 * also kept in its own field, so that unbind can detach that listener. unbind nulls every activity
 * field, removes the listeners, and throws if it is called a second time.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.gcssloop.widget.RCRelativeLayout;

public class ActivityTransferAccounts_ViewBinding implements Unbinder {
    private ActivityTransferAccounts target;

    /**
     * These fields hold the clickable views only so that unbind can reach them and clear their
     * listeners.
     */
    private View view7f0c0093;
    private View view7f0c0073;
    private View view7f0c0039;
    private View view7f0c00f6;
    private View view7f0c00a0;
    private View view7f0c002a;
    private View view7f0c0052;

    @UiThread
    public ActivityTransferAccounts_ViewBinding(ActivityTransferAccounts target) {
        // Searches the whole window through the decor view, so setContentView must already have
        // run or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityTransferAccounts_ViewBinding(final ActivityTransferAccounts target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description when the id is
        // missing, so a layout that drops the view fails at bind time instead of failing later
        // with a null field.
        view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and throws, naming the field, if it
        // is not.
        target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
        view7f0c0093 = view;
        // DebouncingOnClickListener shares one enabled flag across all debounced views and
        // re-enables it on the next main-thread pass, so a fast double tap on Next starts the next
        // screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which does the lookup and the
        // cast in one step, and nothing is kept for unbind.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_shade, "field 'viewShade' and method 'onViewClicked'");
        // viewShade is declared as a plain View, so no cast is needed.
        target.viewShade = view;
        view7f0c0073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_new_card, "field 'tvAddNewCard' and method 'onViewClicked'");
        target.tvAddNewCard = Utils.castView(view, R.id.tv_add_new_card, "field 'tvAddNewCard'", TextView.class);
        view7f0c0039 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_yhk, "field 'llChooseYhk' and method 'onViewClicked'");
        target.llChooseYhk = Utils.castView(view, R.id.ll_choose_yhk, "field 'llChooseYhk'", LinearLayout.class);
        view7f0c00f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_yhk, "field 'tvChooseYhk' and method 'onViewClicked'");
        target.tvChooseYhk = Utils.castView(view, R.id.tv_choose_yhk, "field 'tvChooseYhk'", TextView.class);
        view7f0c00a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivChosseYhk = Utils.findRequiredViewAsType(source, R.id.iv_chosse_yhk, "field 'ivChosseYhk'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f0c002a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rcRl_next, "field 'rcRlNext' and method 'onViewClicked'");
        target.rcRlNext = Utils.castView(view, R.id.rcRl_next, "field 'rcRlNext'", RCRelativeLayout.class);
        view7f0c0052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityTransferAccounts target = this.target;
        // target doubles as the bound flag: it is null once cleared, so a repeat call throws
        // instead of failing on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the field clearing, so a second unbind hits the check above.
        this.target = null;

        target.returnLeftTop = null;
        target.tvTitle = null;
        target.viewShade = null;
        target.tvAddNewCard = null;
        target.llChooseYhk = null;
        target.tvChooseYhk = null;
        target.ivChosseYhk = null;
        target.ivClose = null;
        target.etMoney = null;
        target.rcRlNext = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable after unbind.
        view7f0c0093.setOnClickListener(null);
        view7f0c0093 = null;
        view7f0c0073.setOnClickListener(null);
        view7f0c0073 = null;
        view7f0c0039.setOnClickListener(null);
        view7f0c0039 = null;
        view7f0c00f6.setOnClickListener(null);
        view7f0c00f6 = null;
        view7f0c00a0.setOnClickListener(null);
        view7f0c00a0 = null;
        view7f0c002a.setOnClickListener(null);
        view7f0c002a = null;
        view7f0c0052.setOnClickListener(null);
        view7f0c0052 = null;
    }
}
