/*
 * Screen for adding or editing the user's debit card. initView reads the intent: type 1 means
 * edit, and the passed DebitCard prefills the fields. initData asks UserInfoUtils for the user's
 * profile, and the callback onUserInfo supplies the card holder name shown in the read-only name
 * view. Tapping save validates the inputs and posts them as a form to USER_SAVEORUPBANKCARD,
 * closing the screen when the request succeeds.
 */
package com.dradatix.hxydy.module.activity.bank;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpUserContract;
import com.dradatix.hxydy.common.lister.OnUserInfoListener;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.request.user.BankCardParam;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.activity.response.user.DebitCard;
import com.dradatix.hxydy.module.user.UserInfoUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

public class ActivityAddBankCard extends MyActivity implements OnUserInfoListener {

    @BindView(R.id.ed_real_name)
    TextView edRealName;
    @BindView(R.id.ed_open_bank)
    EditText edOpenBank;
    @BindView(R.id.ed_card_no)
    EditText edCardNo;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.ed_bank_name)
    EditText edBankName;

    /**
     * 0 means adding, which is the default when the extra is missing; 1 means editing an existing
     * card.
     */
    private int type;
    /**
     * Set only in edit mode; its id is copied into the save request.
     */
    private DebitCard banInfo;
    /**
     * Holder name taken from the user profile in onUserInfo, not from anything the user types.
     */
    private String realName;


    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type",0);
        //等于1表示编辑
        if (type == 1){
            banInfo = (DebitCard) getIntent().getSerializableExtra("banInfo");
            setTitle("编辑银行卡");
            edRealName.setText(banInfo.getUserName());
            edBankName.setText(banInfo.getBankName());
            edOpenBank.setText(banInfo.getOpenBank());
            edCardNo.setText(banInfo.getCarNumber());
            edPhone.setText(banInfo.getPhone());
        }
    }

    @Override
    protected void initData() {

        // The listener is registered before the fetch starts, so the result can be routed to
        // onUserInfo.
        UserInfoUtils.setListener(this);
        UserInfoUtils.getInstance(this).getUserInfo(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @OnClick(R.id.btn_save)
    public void onClick() {
        addBankCard();
    }

    /**
     * 保存修改银行卡
     */
    private void addBankCard() {

        String bankName = edBankName.getText().toString().trim();
        String openBank = edOpenBank.getText().toString().trim();
        String cardNo = edCardNo.getText().toString().trim();
        String phone = edPhone.getText().toString().trim();

        // Checks run in this order, so only the first empty field is reported: with phone and card
        // number both blank, just the phone prompt shows. No request is sent until all four fields
        // are filled.
        if (TextUtils.isEmpty(phone)){
            toast("请输入银行卡预留手机号");
        }else if (TextUtils.isEmpty(bankName)){
            toast("请输入银行名称");
        }else if (TextUtils.isEmpty(openBank)){
            toast("请输入开户行名称");
        }else if (TextUtils.isEmpty(cardNo)){
            toast("请输入银行卡号");
        }else {

            BankCardParam param = new BankCardParam();

            // Adding sends no id; editing sends the existing card's id.
            if (type == 1){ //说明是编辑
                param.setId(banInfo.getId());
            }
            param.setBankName(bankName);
            param.setOpenBank(openBank);
            param.setCarNumber(cardNo);
            param.setPhone(phone);
            // realName is whatever onUserInfo last delivered, and it stays null if that callback
            // has not run yet.
            param.setUserName(realName);

            EasyHttp.post(ActivityAddBankCard.this)
                    .api(new FormRequest(HttpUserContract.USER_SAVEORUPBANKCARD)
                            .setPram(param)
                    )
                    .request(new HttpCallback<HttpData<String>>(ActivityAddBankCard.this) {
                        // Shows the server's message and closes the screen; only success is
                        // handled here.
                        @Override
                        public void onSucceed(HttpData<String> data) {
                            ActivityAddBankCard.this.toast(data.getMsg());
                            ActivityAddBankCard.this.finish();
                        }

                    });
        }
    }

    @Override
    public void onUserInfo(UserBaseInfoVo vo) {
        realName = vo.getRealName();
        edRealName.setText(vo.getRealName());
    }
}
