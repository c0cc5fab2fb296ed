/*
 * Binds ActivityMyBalance's header and balance views from a root view into the activity's fields.
 * Seven of them, the title text among them, also get debounced listeners that all call
 * onViewClicked(View), and only tvYue is bound without one. unbind nulls the eight fields,
 * detaches the seven listeners through views this class kept, and throws if it is run twice.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityMyBalance_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already released.
     */
    private ActivityMyBalance target;

    /**
     * Each of these fields holds one clickable view, so unbind can still reach it after the
     * activity's fields are cleared.
     */
    private View viewReturnLeftTop;
    private View viewTvTitle;
    private View viewLlTransferAccounts;
    private View viewLlMyYueCz;
    private View viewLlWithdrawDeposit;
    private View viewLlPayRecord;
    private View viewLlExpenseCalendar;

    /**
     * Every lookup is required and starts at the decor view, so the content view must already be
     * set.
     */
    public ActivityMyBalance_ViewBinding(ActivityMyBalance target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityMyBalance_ViewBinding(final ActivityMyBalance target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException quoting the description string if the
        // id is absent, so a missing view fails here rather than later with a
        // NullPointerException.
        view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop' and method 'onViewClicked'");
        // castView fails binding if the view found under this id is not an ImageView.
        target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
        viewReturnLeftTop = view;
        // Each clickable view gets its own debouncing listener instance, so a quick repeat tap on
        // one view is ignored until the first click has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title text is clickable as well, so clicks on it reach onViewClicked along with the
        // rows below.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        viewTvTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The balance text is the only view here that is bound without a click listener.
        target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_transfer_accounts, "field 'llTransferAccounts' and method 'onViewClicked'");
        target.llTransferAccounts = Utils.castView(view, R.id.ll_transfer_accounts, "field 'llTransferAccounts'", LinearLayout.class);
        viewLlTransferAccounts = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_yue_cz, "field 'llMyYueCz' and method 'onViewClicked'");
        target.llMyYueCz = Utils.castView(view, R.id.ll_my_yue_cz, "field 'llMyYueCz'", LinearLayout.class);
        viewLlMyYueCz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_withdraw_deposit, "field 'llWithdrawDeposit' and method 'onViewClicked'");
        target.llWithdrawDeposit = Utils.castView(view, R.id.ll_withdraw_deposit, "field 'llWithdrawDeposit'", LinearLayout.class);
        viewLlWithdrawDeposit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_record, "field 'llPayRecord' and method 'onViewClicked'");
        target.llPayRecord = Utils.castView(view, R.id.ll_pay_record, "field 'llPayRecord'", LinearLayout.class);
        viewLlPayRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last click source. A new one needs a stored field, a listener here and matching cleanup
        // in unbind.
        view = Utils.findRequiredView(source, R.id.ll_expense_calendar, "field 'llExpenseCalendar' and method 'onViewClicked'");
        target.llExpenseCalendar = Utils.castView(view, R.id.ll_expense_calendar, "field 'llExpenseCalendar'", LinearLayout.class);
        viewLlExpenseCalendar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target before the cleanup makes any later unbind throw instead of running
        // twice.
        ActivityMyBalance target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to all eight bound views.
        target.returnLeftTop = null;
        target.tvTitle = null;
        target.tvYue = null;
        target.llTransferAccounts = null;
        target.llMyYueCz = null;
        target.llWithdrawDeposit = null;
        target.llPayRecord = null;
        target.llExpenseCalendar = null;

        // Listeners are detached through the saved views because the activity's fields were
        // cleared just above.
        viewReturnLeftTop.setOnClickListener(null);
        viewReturnLeftTop = null;
        viewTvTitle.setOnClickListener(null);
        viewTvTitle = null;
        viewLlTransferAccounts.setOnClickListener(null);
        viewLlTransferAccounts = null;
        viewLlMyYueCz.setOnClickListener(null);
        viewLlMyYueCz = null;
        viewLlWithdrawDeposit.setOnClickListener(null);
        viewLlWithdrawDeposit = null;
        viewLlPayRecord.setOnClickListener(null);
        viewLlPayRecord = null;
        viewLlExpenseCalendar.setOnClickListener(null);
        viewLlExpenseCalendar = null;
    }
}
