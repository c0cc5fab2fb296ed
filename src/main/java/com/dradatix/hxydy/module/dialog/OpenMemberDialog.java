/*
 * Bottom sheet that shows a membership title and price and lets the user pick a payment method
 * from a RadioGroup. The constructor stores the title and price, and initView puts them on screen.
 * Pressing pay maps the checked radio button to a code string, hands it to the listener and then
 * dismisses the dialog.
 */
package com.dradatix.hxydy.module.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.BaseCustomDialog;

/**
 * 开通会员对话框：显示等级和价格，选择支付方式（1微信 2支付宝 3余额）
 */
public class OpenMemberDialog extends BaseCustomDialog {

    @BindView(R.id.tv_open_title)
    TextView tvOpenTitle;
    @BindView(R.id.tv_open_price)
    TextView tvOpenPrice;
    @BindView(R.id.rg_pay_type)
    RadioGroup rgPayType;

    private final String title;
    private final String price;
    private final OnPayListener onPayListener;

    public OpenMemberDialog(@NonNull Context context, String title, String price, OnPayListener onPayListener) {
        super(context);
        this.title = title;
        this.price = price;
        this.onPayListener = onPayListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_open_member;
    }

    @Override
    public int showGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void initView() {
        tvOpenTitle.setText(title);
        // Puts the yuan sign in front of the price text exactly as given, so "99" is shown as ￥99;
        // no number formatting is applied.
        tvOpenPrice.setText("￥" + price);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_pay)
    public void onViewClicked() {
        // Maps rb_wechat to "1", rb_alipay to "2" and rb_balance to "3". If nothing is checked,
        // getCheckedRadioButtonId returns -1, no case matches, and the dialog closes without
        // calling the listener.
        switch (rgPayType.getCheckedRadioButtonId()) {
            case R.id.rb_wechat:
                onPayListener.onPay("1");
                break;
            case R.id.rb_alipay:
                onPayListener.onPay("2");
                break;
            case R.id.rb_balance:
                onPayListener.onPay("3");
                break;
        }
        dismiss();
    }

    public interface OnPayListener {
        void onPay(String type);
    }
}
