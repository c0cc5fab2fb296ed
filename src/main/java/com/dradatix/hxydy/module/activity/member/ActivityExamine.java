/*
 * Confirmation screen titled "waiting for review", shown after a refund request, whose single
 * button just closes it.
 */
package com.dradatix.hxydy.module.activity.member;

import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;

public class ActivityExamine extends MyActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_examine;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("等待审核");
    }


    /**
     * 完成
     */
    @OnClick(R.id.btn_login)
    public void onViewClicked() {
        // ActivityApplyRefund finishes itself after opening this screen, so closing here does not
        // return to the refund form.
        finish();
    }
}
