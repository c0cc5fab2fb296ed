/*
 * Edit-bank-card screen that uses the same activity_bank_card layout as ActivityAddBankCard; it
 * sets the title and a right-hand 删除 label.
 */
package com.dradatix.hxydy.module.activity.bank;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;

/**
 * 编辑银行卡
 */
public class ActivityModifyBankCard extends MyActivity {

    @BindView(R.id.ed_real_name)
    EditText edRealName;
    @BindView(R.id.ed_open_bank)
    EditText edOpenBank;
    @BindView(R.id.ed_card_no)
    EditText edCardNo;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.btn_save)
    Button btnSave;

    @Override
    protected void initView() {
        setTitle("编辑银行卡");
        setRightTitle("删除");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields after super.onCreate has run; the lookups throw if the
        // layout's views are not present by then.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @OnClick(R.id.btn_save)
    public void onClick() {
    }
}
