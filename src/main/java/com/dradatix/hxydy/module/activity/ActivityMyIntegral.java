/*
 * Shows the signed-in user's points page: a profile header, point balances with a progress bar, a
 * pair of member-upgrade buttons, and a paged list of point records. initData asks UserInfoUtils
 * for the profile. onUserInfo fills the header and then calls initGetData, which loads the
 * balances and sets the button visibility and text from the returned states. The refresh layout
 * drives record loading through getIntegralRecord. WalletRecordUtils answers in onWallerRecord,
 * which also advances pageNo for the next load-more. Clicking an upgrade button sends the
 * application request and, on success, reloads the balances.
 */
package com.dradatix.hxydy.module.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.action.StatusAction;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.lister.OnUserInfoListener;
import com.dradatix.hxydy.common.lister.OnWalletRecordListener;
import com.dradatix.hxydy.common.view.HintLayout;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.activity.response.financial.UserAccountLog;
import com.dradatix.hxydy.module.activity.response.financial.UserIntegralBalanceVo;
import com.dradatix.hxydy.module.adapter.MyIntegralAdapter;
import com.dradatix.hxydy.module.dialog.FailDialog;
import com.dradatix.hxydy.module.user.UserInfoUtils;
import com.dradatix.hxydy.module.utils.BigDecimalUtils;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.dradatix.hxydy.module.utils.WalletRecordUtils;
import com.gcssloop.widget.RCImageView;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 我的积分
 */
public class ActivityMyIntegral extends MyActivity implements OnUserInfoListener, OnWalletRecordListener, StatusAction {
    @BindView(R.id.rcIv_icon)
    RCImageView rcIvIcon;
    @BindView(R.id.tv_p)
    TextView tvP;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_yue_rmb)
    TextView tvYueRmb;

    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.ll_gold)
    LinearLayout llGold;
    @BindView(R.id.tv_integral_strategy)
    TextView tvIntegralStrategy;
    @BindView(R.id.iv_integral_strategy)
    ImageView ivIntegralStrategy;
    @BindView(R.id.tv_vip_lv)
    TextView tvVipLv;
    @BindView(R.id.custom_progressbar)
    ProgressBar customProgressbar;
    @BindView(R.id.shifouxinashi)
    TextView shifouxinashi;
    @BindView(R.id.recyclerView)
    RecyclerView rvView;
    @BindView(R.id.jifenjilu)
    LinearLayout jifenjilu;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ly_hint)
    HintLayout lyHint;
    /**
     * Starts empty; onWallerRecord replaces its data on page 1 and appends on later pages.
     */
    private MyIntegralAdapter adapter;
    /**
     * Point total that counts as a full bar; also shown as the denominator in tvVipLv.
     */
    private int maxIntegral = 100000000;
    /**
     * Bar maximum of 100, so progress is a percentage of maxIntegral.
     */
    private int maxProgress = 1 * 100;
    /**
     * Last computed percentage, passed to the strategy screen; it stays null until the first
     * balance response succeeds.
     */
    private Integer progress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected void initView() {
        customProgressbar.setMax(maxProgress);
        getTitleBar().getTitleView().setTextColor(Color.parseColor("#ffffff"));
        rvView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyIntegralAdapter(R.layout.item_my_integeral, new ArrayList<>());
        rvView.setAdapter(adapter);
        // Registers this activity to receive record pages in onWallerRecord.
        WalletRecordUtils.setListener(this);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts from page 1 so onWallerRecord replaces the list
                // instead of appending to it.
                pageNo = 1;
                getIntegralRecord();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses pageNo, which onWallerRecord already moved past the last page
                // it received.
                getIntegralRecord();
            }
        });
    }

    @Override
    protected void initData() {
        // Profile request; its reply reaches onUserInfo, which then starts the balance load.
        UserInfoUtils.getInstance(this).getUserInfo(this);
        UserInfoUtils.setListener(this);
        // Fires onRefresh from code, which loads the first record page.
        refresh.autoRefresh();
    }

    @OnClick({R.id.iv_integral_strategy, R.id.tv_integral_strategy, R.id.ll_gold, R.id.btn_apply_member, R.id.btn_reapply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_integral_strategy:
            case R.id.tv_integral_strategy:
                Intent intent = new Intent(this, ActivityIntegralStrategy.class);
                // progress may still be null here if the balance request has not succeeded yet.
                intent.putExtra("progress", progress);
                startActivity(intent);
                break;
            case R.id.btn_reapply:
                memberUpgradeApply();
                break;
            case R.id.btn_apply_member:
                // The action is chosen by the button's current text, which initGetData sets per
                // application state; text such as 会员申请升级中 matches neither branch, so that click
                // does nothing.
                if ("申请升级会员".equals(btnApplyMember.getText().toString().trim())) {
                    memberUpgradeApply();
                } else if ("失败原因".equals(btnApplyMember.getText().toString().trim())) {
                    // failureReason was stored when the application state was 2, the only case
                    // that sets this button text.
                    new FailDialog(ActivityMyIntegral.this, failureReason).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onUserInfo(UserBaseInfoVo vo) {
        // The binding's unbind nulls these views, so a profile reply that arrives after that is
        // ignored.
        if (rcIvIcon != null) {
            GlideUserHead.SetImage(rcIvIcon, vo.getHeadUrl());
            tvUserName.setText(vo.getUserName());
            tvUserId.setText(vo.getPhone());
            // Balances load only after the profile arrives, so every profile reply also refreshes
            // the balances.
            initGetData();
        }
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        // Inverts whatever the base class chooses for the status bar font, to suit the white title
        // text set in initView.
        return !super.isStatusBarDarkFont();
    }

    /**
     * Set only when the application state is 2; read by the 失败原因 branch of onViewClicked.
     */
    private String failureReason;

    private void initGetData() {
        EasyHttp.get(this)
                .api(new FormRequest("financial/getUserIntegralBalanceVo"))
                .request(new HttpCallback<HttpData<UserIntegralBalanceVo>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserIntegralBalanceVo> data) {
                        UserIntegralBalanceVo integralBalanceVo = data.getData();
                        // Adds the two point counts as strings; Long.parseLong below requires the
                        // sum to have no fractional part.
                        String goldIntegral = BigDecimalUtils.add(String.valueOf(integralBalanceVo.getIntegral()),
                                String.valueOf(integralBalanceVo.getExpenditureIntegral()), 0);
                        // Percentage of maxIntegral, truncated by the int cast: 30000000 +
                        // 20000000 = 50000000, and 50000000 / 100000000 * 100 = 50. A sum above
                        // maxIntegral gives a value over 100, which the bar clamps to its maximum.
                        progress = (int)((float)Long.parseLong(goldIntegral)/maxIntegral*100.0f);
                        customProgressbar.setProgress(progress);
                        // The label shows getIntegral alone over maxIntegral, while the bar uses
                        // the sum.
                        tvVipLv.setText(data.getData().getIntegral() + " / " + maxIntegral);
                        tvYueRmb.setText(data.getData().getIntegral() + "");
                        tvIntegral.setText(data.getData().getExpenditureIntegral() + "");
                        tvGold.setText(goldIntegral + "");

                        // A can-upgrade state of "1" hides both buttons, whatever the application
                        // state is.
                        if ("1".equals(data.getData().getCanUpgradeState())) {
                            btnReapply.setVisibility(View.GONE);
                            btnApplyMember.setVisibility(View.GONE);
                        } else {
                            // Otherwise the application state picks the buttons: 2 shows both with
                            // the failure text, 1 shows only the apply button with in-progress
                            // text, and 0 or anything else shows only the apply button and leaves
                            // its text unchanged.
                            switch (data.getData().getApplicationVipState()) {
                                case "0":
                                    btnApplyMember.setVisibility(View.VISIBLE);
                                    btnReapply.setVisibility(View.GONE);
                                    break;
                                case "1":
                                    btnApplyMember.setVisibility(View.VISIBLE);
                                    btnReapply.setVisibility(View.GONE);
                                    btnApplyMember.setText("会员申请升级中");
                                    break;
                                case "2":
                                    btnApplyMember.setVisibility(View.VISIBLE);
                                    btnReapply.setVisibility(View.VISIBLE);
                                    btnApplyMember.setText("失败原因");
                                    btnReapply.setText("重新申请");
                                    failureReason = data.getData().getFailureReason();
                                    break;
                                default:
                                    btnApplyMember.setVisibility(View.VISIBLE);
                                    btnReapply.setVisibility(View.GONE);
                                    break;
                            }
                        }
                    }
                });
    }

    private void getIntegralRecord() {
        // Requests page pageNo of the records and hands over the refresh layout; the result comes
        // back through onWallerRecord.
        WalletRecordUtils.getInstance(this).getWalletRecord(pageNo, pageSize, "S", refresh);
    }

    @Override
    public void onWallerRecord(CommonPage<UserAccountLog> list) {
        // An empty page shows the empty hint, whatever page was requested, and leaves pageNo and
        // the load-more setting unchanged.
        if (list.getList().size() == 0) {
            showEmpty();
        } else {
            showComplete();
            if (pageNo == 1) {
                adapter.setNewData(list.getList());
            } else {
                adapter.addData(list.getList());
            }
            // With totalPage 3: page 1 sets pageNo to 2, page 2 sets it to 3, and page 3 meets
            // pageNo >= 3, which turns load-more off.
            if (pageNo >= list.getTotalPage()) {
                refresh.setEnableLoadMore(false);
            } else {
                refresh.setEnableLoadMore(true);
                pageNo++;
            }
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return lyHint;
    }

    @BindView(R.id.btn_reapply)
    Button btnReapply;
    @BindView(R.id.btn_apply_member)
    Button btnApplyMember;

    /**
     * 会员升级申请
     */
    private void memberUpgradeApply() {
        EasyHttp.get(this)
                .api(new FormRequest("financial/applyVipUpgrade"))
                .request(new HttpCallback<HttpData<String>>(ActivityMyIntegral.this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        // Reloads balances and states so the buttons reflect the new application.
                        initGetData();
                    }
                });
    }
}
