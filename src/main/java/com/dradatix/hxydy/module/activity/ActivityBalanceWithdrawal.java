/*
 * Shows the details of one withdrawal, identified by the "id" intent extra. initView stores the
 * id, and initData sends a GET request to financial/getUserWithdrawInfo/ followed by that id. On
 * success, the withdrawal's status code picks one of six helpers, which recolor and relabel the
 * step text views and swap the status image. The amount, the bank card and the fee are then filled
 * in.
 */
package com.dradatix.hxydy.module.activity;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.response.financial.UserWithdraw;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

public class ActivityBalanceWithdrawal extends MyActivity {

    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status_one)
    TextView tvStatusOne;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.tv_rate)
    TextView tvRate;

    @BindView(R.id.tv_sq)
    TextView tvSq;
    /**
     * Read from the intent in initView and appended to the request path in getData.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_withdrawal;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {
        getData();

    }

    private void getData() {

        EasyHttp.get(this).api(new FormRequest("financial/getUserWithdrawInfo/" + id))
                .request(new HttpCallback<HttpData<UserWithdraw>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserWithdraw> data) {

                        // The codes are compared as strings. Per the inline notes, 1 means
                        // awaiting review, 2 reviewed, 3 review failed, 5 transfer failed and 6
                        // closed. Code 4 only changes colors and the image. Any other code leaves
                        // the step views as the layout defines them, while the amount, card and
                        // fee are still filled in below.
                        switch (data.getData().getWithdrawStatus()) {
                            case "1":
                                status();//等待审核
                                break;

                            case "2":
                                status4();  //已审核
                                break;

                            case "3":
                                status3(); //审核失败
                                break;

                            case "4":
                                status2();

                                break;
                            case "5":  //转账失败
                                status1();
                                break;

                            case "6":   // 关闭
                                status6();
                                break;
                        }

                        // The amount gets the 元 (yuan) suffix. A withdrawMoney of 100 shows as
                        // "100元".
                        tvMoney.setText(data.getData().getWithdrawMoney() + "元");
                        String s = data.getData().getCarNumber();
                        // Only the last four characters of the card number are shown. For example,
                        // bank name "Bank" and card number "6222000012345678" give "Bank", a tab,
                        // "尾号" (ending in) and then "5678".
                        String temp = data.getData().getBankName() + "\t" + "尾号" + s.substring(s.length() - 4);
                        tvBankCard.setText(temp);
                        tvRate.setText(data.getData().getTransferPoundage() + "元");
                    }
                });

    }

    /**
     * Closed: the first two step labels turn #999999, and the third line reads 关闭 (closed) in
     * #333333.
     */
    private void status6() {
        tvSq.setTextColor(Color.parseColor("#999999"));
        tvStatus.setTextColor(Color.parseColor("#999999"));
        tvStatusOne.setTextColor(Color.parseColor("#333333"));
        tvStatusOne.setText("关闭");
    }
    /**
     * Awaiting review is the only state that gives the first step label tvSq the #333333 color.
     * Every other helper sets it to #999999.
     */
    private void status() {
        tvSq.setTextColor(Color.parseColor("#333333"));
        tvStatus.setTextColor(Color.parseColor("#999999"));
        tvStatus.setText("等待审核");
    }

    /**
     * Reviewed and review-failed use the same colors and differ only in the text of the second
     * step.
     */
    private void status4() {
        tvSq.setTextColor(Color.parseColor("#999999"));
        tvStatus.setTextColor(Color.parseColor("#333333"));
        tvStatus.setText("已审核");
    }

    private void status3() {
        tvSq.setTextColor(Color.parseColor("#999999"));
        tvStatus.setTextColor(Color.parseColor("#333333"));
        tvStatus.setText("审核失败");
    }
    /**
     * Transfer failed: the second step shows 已审核 (reviewed) as a finished, #999999 step, and the
     * third line reads 转账失败 (transfer failed).
     */
    private void status1() {
        tvSq.setTextColor(Color.parseColor("#999999"));
        tvStatus.setText("已审核");
        tvStatus.setTextColor(Color.parseColor("#999999"));
        tvStatusOne.setTextColor(Color.parseColor("#333333"));
        tvStatusOne.setText("转账失败");
    }

    /**
     * Code 4 swaps the status image and darkens the third line but sets no text, so tvStatusOne
     * keeps its layout text.
     */
    private void status2() {
        tvSq.setTextColor(Color.parseColor("#999999"));
        tvStatus.setTextColor(Color.parseColor("#999999"));
        tvStatusOne.setTextColor(Color.parseColor("#333333"));
        imgStatus.setImageResource(R.mipmap.image_withdrawal_writ_two);
    }


}
