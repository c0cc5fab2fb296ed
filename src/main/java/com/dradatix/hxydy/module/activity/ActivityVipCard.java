/*
 * A VIP purchase screen built on MyActivity's getLayoutId, initView and initData hooks. initView
 * sets up a two-column grid of price options over newList. It also requests user info, registers
 * for its callback, and records the tapped option in checkPosition. initData fetches the VIP list,
 * appends it to newList and refreshes the grid, so its callback relies on the adapter that
 * initView creates. onUserInfo puts the user's phone into the header text view.
 */
package com.dradatix.hxydy.module.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpVIPContract;
import com.dradatix.hxydy.common.lister.OnUserInfoListener;
import com.dradatix.hxydy.common.view.AliPayEditText;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.activity.response.vip.TVip;
import com.dradatix.hxydy.module.adapter.MemberPriceSelectAdapter;
import com.dradatix.hxydy.module.user.UserInfoUtils;
import com.gcssloop.widget.RCRelativeLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import java.util.ArrayList;
import java.util.List;

public class ActivityVipCard extends MyActivity implements OnUserInfoListener {

    @BindView(R.id.tv_goto_vip_account)
    TextView tvGotoVipAccount;
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.tv_gold_price)
    TextView tvGoldPrice;
    @BindView(R.id.rcRl_vip_gold)
    RCRelativeLayout rcRlVipGold;
    @BindView(R.id.tv_platinum)
    TextView tvPlatinum;
    @BindView(R.id.tv_platinum_price)
    TextView tvPlatinumPrice;
    @BindView(R.id.rcRl_vip_platinum)
    RCRelativeLayout rcRlVipPlatinum;
    @BindView(R.id.tv_diamond)
    TextView tvDiamond;
    @BindView(R.id.tv_diamond_price)
    TextView tvDiamondPrice;
    @BindView(R.id.rcRl_vip_diamond)
    RCRelativeLayout rcRlVipDiamond;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_payvip_type)
    TextView tvPayvipType;
    @BindView(R.id.tv_payvip_price)
    TextView tvPayvipPrice;
    @BindView(R.id.ly_price_select)
    LinearLayout lyPriceSelect;
    @BindView(R.id.rcRl_confirm_pay)
    TextView rcRlConfirmPay;
    @BindView(R.id.ll_vip_card)
    LinearLayout llVipCard;
    @BindView(R.id.tv_vip_type)
    TextView tvVipType;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.et_alipay)
    AliPayEditText etAlipay;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rcrl_cancel)
    RCRelativeLayout rcrlCancel;
    @BindView(R.id.rl_pay_vip)
    RelativeLayout rlPayVip;

    @BindView(R.id.et_aliuser)
    TextView etAliuser;
    @BindView(R.id.et_aliuser_tm)
    TextView etAliuserTm;
    @BindView(R.id.tv_canceluser)
    TextView tvCanceluser;
    @BindView(R.id.rl_pay_user)
    RelativeLayout rlPayUser;

    /**
     * Index of the last tapped price option in newList; it starts at 0 before any tap.
     */
    private int checkPosition = 0;

    private MemberPriceSelectAdapter adapter;
    private List<TVip> list = new ArrayList<>();
    /**
     * This is the list passed to the adapter; initData fills it and then calls
     * notifyDataSetChanged so the grid shows the new rows.
     */
    private List<TVip> newList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_card;
    }

    @Override
    protected void initView() {
        setTitle("开通VIP");

        // Two spans give two price options per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        adapter = new MemberPriceSelectAdapter(R.layout.item_member_price, newList);
        recyclerView.setAdapter(adapter);
        UserInfoUtils.getInstance(this).getUserInfo(this);
        // The listener is set statically on UserInfoUtils, and onUserInfo on this activity
        // receives the result of the request above.
        UserInfoUtils.setListener(this);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Scans every index and keeps the one equal to the tapped position; tapping item 3 of
            // 6 sets checkPosition to 3, and a position outside 0..size-1 leaves it unchanged.
            for (int i = 0; i < newList.size(); i++) {
                if (i == position) {
                    checkPosition = i;
                }
            }
            // Redraws every item, not just the two whose selection changed.
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initData() {
        // GET request to the VIP list endpoint, with the callback tied to this activity; only the
        // success path is handled here.
        EasyHttp.get(this).api(new FormRequest(HttpVIPContract.VIP_LISTINFO)).request(new HttpCallback<HttpData<List<TVip>>>(this) {
            @Override
            public void onSucceed(HttpData<List<TVip>> data) {
                // Appends without clearing, so each further call adds the entries again.
                // ArrayList.addAll throws NullPointerException if getData returns null.
                newList.addAll(data.getData());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onUserInfo(UserBaseInfoVo user) {
        tvGotoVipAccount.setText(user.getPhone());
    }
}
