/*
 * Withdraws account balance to a chosen bank card. initData asks UserInfoUtils for user info,
 * answered through onUserInfo, and starts three HTTP requests for the card list, the withdrawal
 * rule (minimum amount and fee rate) and the balance; each answer fills a field that stays null
 * until it arrives. A text watcher on the amount compares each edit with the balance and shows
 * either an over-balance warning or the fee. The withdraw button checks card, amount and minimum,
 * then either tells the user no pay password is set or asks for it, and commit posts the
 * withdrawal and opens the result screen.
 */
package com.dradatix.hxydy.module.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpUserContract;
import com.dradatix.hxydy.common.lister.OnUserInfoListener;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.recharge.ActivityWithdrawalRecord;
import com.dradatix.hxydy.module.activity.request.financial.UserWithdrawalParam;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.activity.response.financial.UserBalanceVo;
import com.dradatix.hxydy.module.activity.response.financial.WithdrawalRuleVO;
import com.dradatix.hxydy.module.activity.response.user.DebitCard;
import com.dradatix.hxydy.module.activity.response.user.UserAuthInfo;
import com.dradatix.hxydy.module.dialog.BankCardDialog;
import com.dradatix.hxydy.module.dialog.MessageDialog;
import com.dradatix.hxydy.module.dialog.PayPasswordDialog;
import com.dradatix.hxydy.module.user.UserInfoUtils;
import com.dradatix.hxydy.module.utils.BigDecimalUtils;
import com.dradatix.hxydy.module.utils.EditTextUtil;
import com.dradatix.hxydy.module.utils.StringUtil;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityWithdrawDeposit extends MyActivity implements OnUserInfoListener {
    @BindView(R.id.tv_choose_yhk)
    TextView tvChooseYhk;
    @BindView(R.id.iv_chosse_yhk)
    ImageView ivChosseYhk;
    @BindView(R.id.ll_yhkzf)
    LinearLayout llYhkzf;
    @BindView(R.id.et_cz_money)
    EditText etCzMoney;
    @BindView(R.id.rcRl_withdraw_deposit)
    TextView rcRlWithdrawDeposit;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.btn_all_withdraw)
    TextView btnAllWithdraw;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    /**
     * All three stay null until their responses arrive; the watcher shows no fee and withdraw
     * skips the minimum check while they are null.
     */
    private BigDecimal balance, minWithdrawMoney, withdrawRate;
    /**
     * realName is filled only when the authentication state is "2"; isSetPayPassword equal to "0"
     * triggers the no-password dialog in withdraw.
     */
    private String realName, isSetPayPassword;
    /**
     * Filled by getBankInfo and handed to BankCardDialog as the choices; empty if the card request
     * has not answered yet.
     */
    private List<DebitCard> bankList = new ArrayList<>();
    /**
     * Null until the user picks a card in BankCardDialog; commit reads its bank name, open bank
     * and number.
     */
    private DebitCard card;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    protected void initView() {
        setTitle("提现");
        setRightTitle("提现记录");

        etCzMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Runs before s is read, so the amount is trimmed by EditTextUtil before it is
                // parsed below.
                EditTextUtil.keepTwoDecimals(etCzMoney, 5);
                // s is non-empty when the second test runs, so ".".startsWith(s) is true only for
                // a lone dot, which Double.parseDouble would reject. The empty state also applies
                // while balance or rate is still loading.
                if (TextUtils.isEmpty(s) || ".".startsWith(s.toString()) || balance == null || withdrawRate == null) {
                    tvRate.setText("");
                    tvRate.setTextColor(Color.parseColor("#000000"));
                    tvMoney.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                    btnAllWithdraw.setVisibility(View.VISIBLE);
                    tvUnit.setVisibility(View.VISIBLE);

                } else {
                    // Example: balance 50.00 and input "80" gives b < 0, so the warning shows in
                    // red and the balance row and "all" button hide; input "30" gives b > 0 and
                    // falls to the fee branch.
                    int b = balance.compareTo(BigDecimal.valueOf(Double.parseDouble(s.toString())));
                    if (b < 0) {
                        tvRate.setText("输入金额超过提现金额");
                        tvRate.setTextColor(Color.parseColor("#ff0000"));
                        tvMoney.setVisibility(View.GONE);
                        tvTitle.setVisibility(View.GONE);
                        btnAllWithdraw.setVisibility(View.GONE);
                        tvUnit.setVisibility(View.GONE);

                    } else {
                        tvRate.setTextColor(Color.parseColor("#000000"));
                        tvMoney.setVisibility(View.VISIBLE);
                        tvTitle.setVisibility(View.VISIBLE);
                        btnAllWithdraw.setVisibility(View.VISIBLE);
                        tvUnit.setVisibility(View.VISIBLE);


                        // Passes the typed text, the rate and 2 to BigDecimalUtils.mul and shows
                        // the result, formatted by StringUtil, as the fee in yuan.
                        String multiply = BigDecimalUtils.mul(s.toString(), String.valueOf(withdrawRate), 2);
                        tvRate.setText("手续费：" + StringUtil.setNumberFormatting("" + multiply) + "元");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Makes this activity the target for onUserInfo callbacks from UserInfoUtils.
        UserInfoUtils.setListener(this);

    }

    @Override
    public void onRightClick(View v) {
        startActivity(ActivityWithdrawalRecord.class);
    }

    @Override
    protected void initData() {
        // The answer comes back through onUserInfo, which sets isSetPayPassword and may start
        // getRealAuthData.
        UserInfoUtils.getInstance(ActivityWithdrawDeposit.this).getUserInfo(this);

        getBankInfo();
        getWithdrawRule();
        getBalance();
    }

    @OnClick({R.id.rcRl_withdraw_deposit, R.id.ll_yhkzf, R.id.btn_all_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_yhkzf:
                // Example: a card with number 6222021234567890 shows as its bank name, a tab and
                // "(7890)", taken from the last four characters; the picked card is kept in card.
                new BankCardDialog(ActivityWithdrawDeposit.this, bankList, bean -> {
                    String s = bean.getBankName() + "\t(" + bean.getCarNumber().substring(bean.getCarNumber().length() - 4, bean.getCarNumber().length()) + ")";
                    tvChooseYhk.setText(s);
                    card = bean;
                }).show();
                break;

            case R.id.rcRl_withdraw_deposit:
                withdraw();
                break;

            case R.id.btn_all_withdraw:
                // Copies the shown balance into the amount field, which fires the text watcher and
                // shows the fee for the whole balance.
                etCzMoney.setText(tvMoney.getText().toString().trim());
                break;
        }
    }

    // 获取用户余额账户信息
    private void getBalance() {
        // Stores the balance for the watcher and shows the same value in tvMoney, the text the
        // "all" button copies.
        EasyHttp.get(this).api(new FormRequest("financial/getUserBalanceVo"))
                .request(new HttpCallback<HttpData<UserBalanceVo>>(this) {
            @Override
            public void onSucceed(HttpData<UserBalanceVo> response) {
                balance = response.getData().getBalance();
                tvMoney.setText(response.getData().getBalance() + "");
            }
        });
    }

    /**
     * The card label is filled only by the card dialog, so an empty label means no card was
     * picked; its hint serves as the prompt.
     */
    private void withdraw() {
        if (TextUtils.isEmpty(tvChooseYhk.getText().toString().trim())) {
            toast(tvChooseYhk.getHint());
            return;
        }

        if (TextUtils.isEmpty(etCzMoney.getText().toString().trim())) {
            toast("请输入提现金额");
            return;
        }

        // The amount passes through a double, so "12.3" becomes 12.3; the watcher has already
        // limited it to two decimals.
        BigDecimal edMoney = BigDecimal.valueOf(Double.parseDouble(etCzMoney.getText().toString().trim()));

        // Example: with a minimum of 10, an amount of 5 compares below it and is refused; with no
        // rule loaded the check is skipped.
        if (minWithdrawMoney != null && edMoney.compareTo(minWithdrawMoney) < 0) {
            toast("提现金额最低" + minWithdrawMoney + "元");
            return;
        }

        // Only the exact string "0" takes this branch; any other value, including null before user
        // info arrives, goes to the pay password dialog.
        if ("0".equals(isSetPayPassword)) {
            new MessageDialog.Builder(ActivityWithdrawDeposit.this)
                    .setTitle("未设置支付密码")
                    .setMessage("您还没有设置支付密码，请设置后再提现")

                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(BaseDialog dialog) {

                        }
                    })
                    .show();
        } else {

            // Shows the amount and collects the pay password; onCompleted hands both straight to
            // commit, which sends the withdrawal.
            new PayPasswordDialog.Builder(this)
                    .setTitle("请输入支付密码")
                    .setSubTitle("账户余额提现")
                    .setMoney("￥ " + edMoney)
                    .setListener(new PayPasswordDialog.OnListener() {


                        @Override
                        public void onCompleted(BaseDialog pwdDialog, String payPassword) {
                            commit(edMoney, payPassword);
                        }

                        @Override
                        public void forgetPwd() {
                            toast("忘记密码跳转");
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        }

    }

    /**
     * Runs only after withdraw's checks, so card is set. accountType is always "1" here, and
     * realName is null unless getRealAuthData has answered.
     */
    private void commit(BigDecimal edMoney, String payPassword) {
        UserWithdrawalParam param = new UserWithdrawalParam();
        param.setAccountType("1");
        param.setBankName(card.getBankName());
        param.setOpenBank(card.getOpenBank());
        param.setCarNumber(card.getCarNumber());
        param.setMoney(edMoney);
        param.setPayPassword(payPassword);
        //支付密码
        param.setRealName(realName);
        //收款方真实姓名
        EasyHttp.post(this).api(new FormRequest("financial/balanceWithdrawal").setPram(param))
                .request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> response) {
                // Passes the amount as text, e.g. "￥100.5", under the key "money"; closing this
                // screen keeps back from returning to the filled form.
                Intent intent = new Intent(ActivityWithdrawDeposit.this, ActivityWithdrawHandle.class);
                intent.putExtra("money", "￥" + edMoney);
                startActivity(intent);
                finish();
            }

        });
    }

    /**
     * Fills the minimum and the fee rate used by withdraw and the text watcher.
     */
    private void getWithdrawRule() {
        EasyHttp.get(this).api(new FormRequest("financial/withdrawalRule"))
                .request(new HttpCallback<HttpData<WithdrawalRuleVO>>(this) {
            @Override
            public void onSucceed(HttpData<WithdrawalRuleVO> response) {

                minWithdrawMoney = response.getData().getMinWithdrawMoney();
                withdrawRate = response.getData().getWithdrawRate();
            }
        });
    }

    // 获取银行卡列表
    private void getBankInfo() {
        // Requests a single page using the inherited pageNo and pageSize; the answer is appended
        // to bankList, and initData calls this once.
        HashMap<String, Object> search = new HashMap<>();
        search.put("pageNo", pageNo);
        search.put("pageSize", pageSize);
        EasyHttp.post(this).api(new FormRequest(HttpUserContract.USER_LISTBANKCARD).setPramMap(search))
                .request(new HttpCallback<HttpData<CommonPage<DebitCard>>>(this) {
            @Override
            public void onSucceed(HttpData<CommonPage<DebitCard>> response) {
                bankList.addAll(response.getData().getList());
            }
        });
    }

    //获取真实认证信息
    private void getRealAuthData() {
        // Called from onUserInfo only when the authentication state is "2"; the real name is sent
        // with the withdrawal.
        EasyHttp.get(this).api(new FormRequest(HttpUserContract.USER_GET_AUTHENTICATION))
                .request(new HttpCallback<HttpData<UserAuthInfo>>(this) {
            @Override
            public void onSucceed(HttpData<UserAuthInfo> response) {
                realName = response.getData().getRealName();
            }
        });
    }

    @Override
    public void onUserInfo(UserBaseInfoVo userInfo) {
        // Any value other than "0" lets withdraw go straight to the pay password dialog.
        isSetPayPassword = userInfo.getIsSetPayPassword();

        if ("2".equals(userInfo.getRealAuthenticationState())) {
            getRealAuthData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests user info again on every resume, so a pay password or authentication set on
        // another screen reaches onUserInfo when the user comes back.
        UserInfoUtils.getInstance(ActivityWithdrawDeposit.this).getUserInfo(ActivityWithdrawDeposit.this);

    }
}
