/*
 * Balance screen built on MyActivity. It shows the total balance, yesterday's profit, the
 * accumulated profit and the distributed amount fetched from the server, with two fragment tabs
 * below them. initView builds the pager and initData asks for the user info whose real-name state
 * decides whether withdrawal may open. onResume fetches the figures again each time the screen
 * comes to the foreground. Withdrawal opens only when that state is "2"; otherwise a dialog leads
 * to RealNameActivity, while recharge always opens directly.
 */
package com.dradatix.hxydy.module.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.module.adapter.MyViewPageAdapter;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.lister.OnUserInfoListener;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.recharge.ActivityRecharge;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.activity.response.financial.UserBalanceVo;
import com.dradatix.hxydy.module.dialog.MessageDialog;
import com.dradatix.hxydy.module.fragment.balance.UnlockedFragment;
import com.dradatix.hxydy.module.fragment.balance.WalletRecordsFragment;
import com.dradatix.hxydy.module.user.UserInfoUtils;
import com.google.android.material.tabs.TabLayout;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户余额管理
 */
public class ActivityMyBalanceNew extends MyActivity implements OnUserInfoListener {

    @BindView(R.id.ry_head)
    RelativeLayout ryHead;
    @BindView(R.id.tv_all_balace)
    TextView tvAllBalace;
    @BindView(R.id.tv_zr_sy)
    TextView tvZrSy;
    @BindView(R.id.tv_ljsy)
    TextView tvLjsy;
    @BindView(R.id.tv_djs)
    TextView tvDjs;
    @BindView(R.id.tv_tx)
    TextView tvTx;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_cz)
    TextView tvCz;
    @BindView(R.id.ly_head)
    LinearLayout lyHead;

    /**
     * titleList and fragments run in parallel: the title at index i labels the fragment at index
     * i, so both lists must be filled in the same order.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private MyViewPageAdapter adapter;

    /**
     * Set only by onUserInfo; until that callback arrives it is null, and a tap on withdraw takes
     * the verification-dialog path.
     */
    private String realAuthenticationState;

    @Override
    protected boolean isStatusBarDarkFont() {
        // Inverts the base class's choice, so this screen uses the opposite status-bar icon color
        // from the MyActivity default.
        return !super.isStatusBarDarkFont();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_balance_new;
    }

    @Override
    protected void initView() {
        titleList.add("钱包记录");
        titleList.add("待解锁");
        // WalletRecordsFragment is created with the argument 0; UnlockedFragment takes no
        // argument.
        fragments.add(WalletRecordsFragment.getInstance(0));
        fragments.add(UnlockedFragment.getInstance());
        adapter = new MyViewPageAdapter(getSupportFragmentManager(), this, fragments, titleList);
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds one tab per adapter page and labels each tab with that page's
        // title.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void initData() {
        // getUserInfo is given this activity, and setListener registers it as the
        // OnUserInfoListener whose onUserInfo stores the real-name state.
        UserInfoUtils.getInstance(this).getUserInfo(this);
        UserInfoUtils.setListener(this);
    }

    @OnClick({R.id.tv_tx, R.id.tv_cz})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tx:
                // "2" marks a completed real-name verification
                if ("2".equals(realAuthenticationState)) {
                    startActivity(ActivityWithdrawDeposit.class);
                } else {
                    // Confirm dismisses the dialog before it opens RealNameActivity; onCancel only
                    // dismisses the dialog.
                    new MessageDialog.Builder(this)
                            .setTitle("实名认证")
                            .setMessage("您还没有实名认证，请先去认证")
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(null)
                            .setListener(new MessageDialog.OnListener() {

                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    dialog.dismiss();
                                    startActivity(new Intent(getContext(), RealNameActivity.class));
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                }


                break;
            case R.id.tv_cz:
                startActivity(ActivityRecharge.class);
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData loads the figures on first display and again after
        // every return from another screen, such as recharge or withdrawal.
        getBalance();
    }

    private void getBalance() {
        // Only onSucceed is overridden; each figure is joined with "" and shown in its default
        // string form, so a balance of 12.5 shows as "12.5".
        EasyHttp.get(this)
                .api(new FormRequest("financial/getUserBalanceVo"))
                .request(new HttpCallback<HttpData<UserBalanceVo>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserBalanceVo> data) {
                        tvAllBalace.setText(data.getData().getBalance() + "");
                        // Only yesterday's figure gets a label and a unit; for example, 3.2
                        // becomes "昨日收益：3.2元".
                        tvZrSy.setText("昨日收益："+ data.getData().getYesterdayProfitMoney() + "元");
                        tvLjsy.setText(data.getData().getProfitBalance() + "");
                        tvDjs.setText(data.getData().getDistributedAmount() + "");
                    }
                });

    }

    @Override
    public void onUserInfo(UserBaseInfoVo userBaseInfoVo) {
        // Replaces the stored state each time this listener is called, so the withdraw check
        // always uses the most recently delivered value.
        realAuthenticationState = userBaseInfoVo.getRealAuthenticationState();
    }

}
