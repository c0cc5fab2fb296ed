/*
 * Builds the personal-center screen: it shows or hides the shop-order section from a saved shop
 * state, greets the user by date and time of day, and fills a menu list from a server request.
 * User details are fetched through UserInfoUtils whenever initData runs, which happens at startup,
 * on every resume while logged in, and on a refresh event with code 200. The result arrives in
 * onUserInfo, which fills balances and card views and caches the card number and grade. The click
 * handler reads those cached values to choose and fill the screen it opens. Event-bus registration
 * is opened in initView and closed in onDestroyView, so the two stay paired across view
 * recreation.
 */
package com.dradatix.hxydy.module.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyFragment;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpShareContract;
import com.dradatix.hxydy.common.lister.OnUserInfoListener;
import com.dradatix.hxydy.common.web.BrowserActivity;
import com.dradatix.hxydy.common.wrap.RefreshUserDataWrap;
import com.dradatix.hxydy.module.activity.ActivityAboutUs;
import com.dradatix.hxydy.module.activity.ActivityAccountSecurity;
import com.dradatix.hxydy.module.activity.ActivityCenterAddress;
import com.dradatix.hxydy.module.activity.ActivityCenterMyDiscountCoupon;
import com.dradatix.hxydy.module.activity.ActivityCenterOrderForm;
import com.dradatix.hxydy.module.activity.ActivityContactUs;
import com.dradatix.hxydy.module.activity.ActivityMyAgreement;
import com.dradatix.hxydy.module.activity.ActivityMyBalanceNew;
import com.dradatix.hxydy.module.activity.ActivityMyCollect;
import com.dradatix.hxydy.module.activity.ActivityMyIntegral;
import com.dradatix.hxydy.module.activity.ActivityMyRecommendation;
import com.dradatix.hxydy.module.activity.ActivityOrderFormAppraise;
import com.dradatix.hxydy.module.activity.ActivityPoster;
import com.dradatix.hxydy.module.activity.HomeActivity;
import com.dradatix.hxydy.module.activity.LoginActivity;
import com.dradatix.hxydy.module.activity.RealNameActivity;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.gold.ActivityGoldShow;
import com.dradatix.hxydy.module.activity.member.ActivityCarmi;
import com.dradatix.hxydy.module.activity.member.ActivityOpenMember;
import com.dradatix.hxydy.module.activity.order.ActivityRefund;
import com.dradatix.hxydy.module.activity.order.ActivityServiceOrder;
import com.dradatix.hxydy.module.activity.recharge.ActivityRecharge;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.activity.response.share.AppMenu;
import com.dradatix.hxydy.module.adapter.MyMenuAdapter;
import com.dradatix.hxydy.module.bean.BeanShopIsOpen;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.user.UserInfoUtils;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.dradatix.hxydy.module.utils.HawkUtil;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosted by HomeActivity, whose instance getAttachActivity supplies to intents and adapters, and
 * registered as the user-info listener so fetched details come back through onUserInfo.
 */
public class MineFragment extends MyFragment<HomeActivity> implements OnUserInfoListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.tv_ghyy)
    TextView tv_ghyy;
    @BindView(R.id.tv_lyyy)
    TextView tv_lyyy;
    @BindView(R.id.tv_phyy)
    TextView tv_phyy;

    @BindView(R.id.tv_ckqb)
    TextView tv_ckqb;
    @BindView(R.id.tv_dpj)
    TextView tv_dpj;
    @BindView(R.id.tv_dfy)
    TextView tv_dfy;
    @BindView(R.id.tv_dfh)
    TextView tv_dfh;
    @BindView(R.id.tv_dsh)
    TextView tv_dsh;
    @BindView(R.id.tv_ypj)
    TextView tv_ypj;
    @BindView(R.id.tv_smrz)
    TextView tv_smrz;
    @BindView(R.id.tv_shdzgl)
    TextView tv_shdzgl;
    @BindView(R.id.tv_lijc)
    TextView tv_lijc;
    @BindView(R.id.tv_hdyy)
    TextView tv_hdyy;
    @BindView(R.id.tv_xxyy)
    TextView tv_xxyy;
    @BindView(R.id.ll_goto_vip)
    ImageView ll_goto_vip;
    @BindView(R.id.tv_look_qy)
    TextView tv_look_qy;
    @BindView(R.id.img_grade_bg)
    ImageView imgGradeBg;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_sxw)
    TextView tv_sxw;

    @BindView(R.id.ly_shop_order)
    LinearLayout lyShopOrder;

    @BindView(R.id.tv_wdypxx)
    TextView tv_wdypxx;

    @BindView(R.id.tv_lxwm)
    TextView tv_lxwm;
    @BindView(R.id.tv_share_add)
    TextView tv_share_add;
    @BindView(R.id.tv_card_no)
    TextView tv_card_no;
    @BindView(R.id.tv_realname)
    TextView tvRealName;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv__gywm)
    TextView tv__gywm;
    @BindView(R.id.wdxy)
    TextView wdxy;

    @BindView(R.id.tv_wdsc)
    TextView tv_wdsc;
    @BindView(R.id.tv_wdtj)
    TextView tv_wdtj;
    @BindView(R.id.tv_wdkq)
    TextView tv_wdkq;
    @BindView(R.id.tv_wdjb)
    TextView tv_wdjb;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_hbj)
    TextView tv_hbj;
    @BindView(R.id.tv_ljsy)
    TextView tv_ljsy;
    @BindView(R.id.tv_jf)
    TextView tv_jf;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String mParam1;
    private String mParam2;

    /**
     * Holds the VIP number from the last onUserInfo call and is passed as the cardNumber extra to
     * the membership screen; it stays null until the first user-info result arrives.
     */
    private String cardNumber;
    /**
     * Holds the grade from the last onUserInfo call; a value of "0" sends the gold-coin entry to
     * the membership screen instead of the gold screen.
     */
    private String grade;
    private String nextMoney = "";
    private String nextName = "";

    private MyMenuAdapter adapter;

    /**
     * The same list instance is handed to the adapter, so adding to it and calling
     * notifyDataSetChanged updates the list, and item clicks look up links by position in it.
     */
    private List<AppMenu> menus = new ArrayList<>();

    /**
     * The arguments bundle is attached empty, so the fragment reads no setup values from it.
     */
    public static MineFragment newInstance() {

        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The cached shop state decides the shop section: "1" shows both the order row and its
        // text entry, and any other value hides both, so the layout closes the gap.
        if ("1".equals(((BeanShopIsOpen) HawkUtil.getInstance().getSaveData(HawkUtil.SHOP_IS_INFO)).getState())) {
            lyShopOrder.setVisibility(View.VISIBLE);
            tv_wdypxx.setVisibility(View.VISIBLE);
        } else {
            lyShopOrder.setVisibility(View.GONE);
            tv_wdypxx.setVisibility(View.GONE);
        }

        getStatusBarConfig().statusBarDarkFont(false).init();
        // Formats today as a four-digit year, two-digit month and two-digit day separated by dots.
        tv_data.setText(new SimpleDateFormat("yyyy.MM.dd").format(new Date()));
        // A logged-in user gets the avatar loaded here, before the full user info arrives;
        // otherwise the name slot shows a please-log-in prompt.
        if (LoginUtils.isLogin()) {
            GlideUserHead.SetImage(iv_icon);
        } else {
            tv_nick_name.setText("请登录");
        }

        GregorianCalendar gc = new GregorianCalendar();
        String hintStr = null;
        // AM_PM is 0 before noon and 1 from noon on, so a device clock at 13:00 gives 1 and shows
        // the afternoon greeting.
        if (gc.get(GregorianCalendar.AM_PM) == 0) {
            hintStr = "上午好!";
        } else if (gc.get(GregorianCalendar.AM_PM) == 1) {
            hintStr = "下午好!";
        }
        tv_sxw.setText(hintStr);

        recyclerView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        adapter = new MyMenuAdapter(R.layout.item_my_menu, menus);
        recyclerView.setAdapter(adapter);
        // A tapped row opens its link in the in-app browser, using the position to index the
        // shared menus list.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            BrowserActivity.start(getAttachActivity(), menus.get(position).getLinkHref());
        });

        // The menu request runs after the adapter exists, because its success callback calls
        // notifyDataSetChanged on that adapter.
        getMenu();
    }

    @Override
    protected void initData() {
        //获取用户信息
        if (LoginUtils.isLoginStartLogin()) {
            UserInfoUtils.getInstance(getAttachActivity()).getUserInfo(this);
            UserInfoUtils.setListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume while logged in lets balances and card details changed on other
        // screens show when the user comes back.
        if (LoginUtils.isLogin()) {
            initData();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //取消注册事件
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R.id.tv_smrz, R.id.tv__gywm, R.id.tv_ghyy, R.id.ll_goto_vip, R.id.tv_look_qy, R.id.wdxy, R.id.tv_lxwm, R.id.tv_shdzgl, R.id.tv_share_add, R.id.iv_icon, R.id.tv_ckqb, R.id.tv_dfy, R.id.tv_dfh, R.id.tv_dsh, R.id.tv_dpj, R.id.tv_ypj, R.id.tv_wdsc, R.id.tv_wdtj, R.id.tv_wdkq, R.id.tv_wdjb, R.id.tv_yue, R.id.tv_lijc, R.id.tv_hdyy, R.id.tv_xxyy, R.id.tv_jf, R.id.tv_phyy, R.id.tv_lyyy, R.id.tv_kmjh, R.id.tv_service_all, R.id.tv_wdypxx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
                // The avatar leads to account security when logged in and to the login screen
                // otherwise.
                startActivity(LoginUtils.isLogin() ? new Intent(MyApplication.getContext(), ActivityAccountSecurity.class) : new Intent(MyApplication.getContext(), LoginActivity.class));
                break;
            case R.id.ll_goto_vip:
                //升级
                UserBaseInfoVo vo = (UserBaseInfoVo) HawkUtil.getInstance().getSaveData(HawkUtil.USER_INFO);
                if ("4".equals(vo.getGrade())) {
                    ToastUtil.showShort("您已经是最尊贵的钻石会员");
                } else {
                    // Upgrade opens the membership screen with type "0" plus the cached card
                    // number and grade, which are null if onUserInfo has not run yet.
                    Intent intent = new Intent(MyApplication.getContext(), ActivityOpenMember.class);
                    intent.putExtra("type", "0");
                    intent.putExtra("cardNumber", cardNumber);
                    intent.putExtra("grade", grade);
                    startActivity(intent);
                }
                break;
            case R.id.tv_phyy:
                if (LoginUtils.isLoginStartLogin()) {
                    // The service-order screen takes a position extra: the all-services entry
                    // sends 0, and the four single entries send 1, 2, 3 and 4 as set in each case.
                    Intent intent = new Intent(getAttachActivity(), ActivityServiceOrder.class);
                    intent.putExtra("position", 2);
                    startActivity(intent);
                }
                break;
            case R.id.tv_lyyy:
                if (LoginUtils.isLoginStartLogin()) {
                    Intent intent = new Intent(getAttachActivity(), ActivityServiceOrder.class);
                    intent.putExtra("position", 1);
                    startActivity(intent);
                }
                break;
            case R.id.tv_ghyy:
                Intent intent = new Intent(getAttachActivity(), ActivityServiceOrder.class);
                intent.putExtra("position", 3);
                startActivity(intent);
                break;
            case R.id.tv_hdyy:
                if (LoginUtils.isLoginStartLogin())
                    startActivity(new Intent(getAttachActivity(), ActivityServiceOrder.class)
                            .putExtra("position", 4));
                break;
            case R.id.tv_kmjh:
                //激活卡密
                startActivity(ActivityCarmi.class);
                break;
            case R.id.tv_share_add:
                if (LoginUtils.isLoginStartLogin()) startActivity(new Intent(getContext(), ActivityPoster.class));
                break;
            case R.id.wdxy:
                startActivity(new Intent(MyApplication.getContext(), ActivityMyAgreement.class));
                break;
            case R.id.tv_ckqb://查看全部
                Intent intent1 = new Intent(MyApplication.getContext(), ActivityCenterOrderForm.class);
                // Each order-form entry passes an extra_data string that names the tab to open:
                // all orders here, and await-send, await-appraise, await-pay and await-take below.
                intent1.putExtra("extra_data", "ll_center_all_pay");
                startActivity(intent1);
                break;
            case R.id.tv_smrz://实名认证
                if (LoginUtils.isLoginStartLogin()) startActivity(new Intent(getContext(), RealNameActivity.class));
                break;
            case R.id.tv_jf://健康积分
                startActivity(new Intent(MyApplication.getContext(), ActivityMyIntegral.class));
                break;
            case R.id.tv__gywm://关于我们
                startActivity(new Intent(MyApplication.getContext(), ActivityAboutUs.class));
                break;
            case R.id.tv_wdsc://我的收藏
                startActivity(new Intent(MyApplication.getContext(), ActivityMyCollect.class));
                break;
            case R.id.tv_wdtj://我的推荐
                startActivity(new Intent(MyApplication.getContext(), ActivityMyRecommendation.class));
                break;
            case R.id.tv_wdkq://优惠券
                startActivity(new Intent(MyApplication.getContext(), ActivityCenterMyDiscountCoupon.class));
                break;
            case R.id.tv_wdjb://我的金币
                // Only an exact "0" grade redirects to the membership screen; a null grade before
                // user info loads fails the equals check and opens the gold screen.
                if ("0".equals(grade)) {
                    startActivity(ActivityOpenMember.class);
                } else {
                    startActivity(ActivityGoldShow.class);
                }
                break;
            case R.id.tv_yue: //我的余额
                startActivity(new Intent(MyApplication.getContext(), ActivityMyBalanceNew.class));
                break;
            case R.id.tv_dfh://待发货
                Intent intent2 = new Intent(MyApplication.getContext(), ActivityCenterOrderForm.class);
                intent2.putExtra("extra_data", "ll_center_await_send");
                startActivity(intent2);
                break;
            case R.id.tv_dpj://待评价
                Intent intent3 = new Intent(MyApplication.getContext(), ActivityCenterOrderForm.class);
                intent3.putExtra("extra_data", "ll_center_await_appraise");
                startActivity(intent3);
                break;
            case R.id.tv_dfy://待付款
                Intent intent4 = new Intent(MyApplication.getContext(), ActivityCenterOrderForm.class);
                intent4.putExtra("extra_data", "ll_center_await_pay");
                startActivity(intent4);
                break;
            case R.id.tv_dsh://待收货
                Intent intent5 = new Intent(MyApplication.getContext(), ActivityCenterOrderForm.class);
                intent5.putExtra("extra_data", "ll_center_await_take");
                startActivity(intent5);
                break;
            case R.id.tv_ypj://已评价
                // Already-appraised orders open a separate appraise screen rather than the
                // order-form screen, still with an extra_data value.
                Intent intent6 = new Intent(MyApplication.getContext(), ActivityOrderFormAppraise.class);
                intent6.putExtra("extra_data", "ll_center_finish_appraise");
                startActivity(intent6);
                break;
            case R.id.tv_shdzgl:
                startActivity(new Intent(MyApplication.getContext(), ActivityCenterAddress.class));
                break;
            case R.id.tv_lijc: //立即充值
                if (LoginUtils.isLoginStartLogin()) {
                    startActivity(new Intent(getContext(), ActivityRecharge.class));
                }
                break;
            case R.id.tv_xxyy:
                if (LoginUtils.isLoginStartLogin()) {
                    startActivity(ActivityRefund.class);
                }
                break;
            case R.id.tv_look_qy:
                //权益
                Intent intent7 = new Intent(getAttachActivity(), ActivityOpenMember.class);
                intent7.putExtra("cardNumber", cardNumber);
                startActivity(intent7);
                break;
            case R.id.tv_lxwm://联系我们
                startActivity(new Intent(MyApplication.getContext(), ActivityContactUs.class));
                break;
            case R.id.tv_wdypxx:
                //求医问药
                BrowserActivity.start(getAttachActivity(), "http://app.example/h5/#/pages/applyList/applyList?userId=" + LoginUtils.getUserId());
                break;
            case R.id.tv_service_all:
                //全部服务
                if (LoginUtils.isLoginStartLogin()) {
                    Intent intent8 = new Intent(getAttachActivity(), ActivityServiceOrder.class);
                    intent8.putExtra("position", 0);
                    startActivity(intent8);
                }
                break;
        }
    }

    //获取用户信息后的接口回调
    @Override
    public void onUserInfo(UserBaseInfoVo vo) {

        // Concatenating with "" turns the numeric or null value into text before formatting, so a
        // null balance prints as the word null.
        tv_yue.setText(String.format(getString(R.string.wdye), vo.getRbalance() + ""));
        tv_hbj.setText(String.format(getString(R.string.hbj), vo.getDistributedAmount() + ""));
        tv_ljsy.setText(String.format(getString(R.string.ljsy), vo.getProfitBalance() + ""));
        tv_wdjb.setText(String.format(getString(R.string.wdjb), vo.getDbalance() + ""));
        tv_jf.setText(vo.getSbalance() + "");

        tv_nick_name.setText(TextUtils.isEmpty(vo.getUserName()) ? "设置昵称" : vo.getUserName());

        tv_card_no.setText(String.format(getString(R.string.card_no), vo.getVipNumber()));
        // Color.parseColor throws IllegalArgumentException for text it cannot read as a color, and
        // the same card color string is also used for the benefits link and the real name.
        tv_card_no.setTextColor(Color.parseColor(vo.getVip().getCardNumberColor()));
        GlideUserHead.SetImage(iv_icon, vo.getHeadUrl());
        // The grade background card image comes from the VIP object, the same object that supplies
        // the card number color above.
        GlideUserHead.SetFixImage(imgGradeBg, vo.getVip().getBackgroundCard());
        cardNumber = vo.getVipNumber();
        grade = vo.getGrade();

        tv_look_qy.setVisibility(View.VISIBLE);
        tv_look_qy.setTextColor(Color.parseColor(vo.getVip().getCardNumberColor()));
        // Grade "0" hides the real name and shows the upgrade button. Any other grade hides the
        // button and shows the pinyin name only when a real name is set. If the real name is
        // empty, the view keeps whatever visibility it had before.
        if ("0".equals(vo.getGrade())) {
            tvRealName.setVisibility(View.GONE);
            ll_goto_vip.setVisibility(View.VISIBLE);
        } else {
            ll_goto_vip.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(vo.getRealName())) {
                tvRealName.setVisibility(View.VISIBLE);
                tvRealName.setText(vo.getPinYinName());
                tvRealName.setTextColor(Color.parseColor(vo.getVip().getCardNumberColor()));
            }
        }
    }

    //刷新用户数据的通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserDataWrap(RefreshUserDataWrap wrap) {
        // Only a wrap carrying code 200 reloads user info, and ThreadMode.MAIN delivers it on the
        // UI thread, so initData can touch views directly.
        if (wrap.code == 200) {
            initData();
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the base class setting, turning this fragment's own status-bar
        // handling on or off relative to its parent.
        return !super.isStatusBarEnabled();
    }

    /**
     * Requests the menu entries for the personal_center_page display position as form parameters.
     * On success the returned items are added to the shared list and the adapter is told to
     * redraw.
     */
    private void getMenu() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("displayPosition", "personal_center_page");
        EasyHttp.get(this)
                .api(new FormRequest(HttpShareContract.LISTAPPMENU)
                        .setPramMap(map))
                .request(new HttpCallback<HttpData<List<AppMenu>>>(this) {
                             @Override
                             public void onSucceed(HttpData<List<AppMenu>> data) {
                                 // Adds to the existing list rather than replacing it, so the
                                 // adapter's rows are the list's full contents after each
                                 // successful response.
                                 menus.addAll(data.getData());
                                 adapter.notifyDataSetChanged();
                             }
                         }
                );
    }
}
