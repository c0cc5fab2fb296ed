/*
 * Displays the user's personal center: account figures, a membership card styled by the user's
 * grade, shortcuts to orders and services, and an optional membership refund panel. Each time the
 * fragment is shown, resumed or pulled to refresh, it posts the user id to the user-info endpoint
 * with OkHttp. The callback parses the JSON with fastjson, moves to the UI thread, writes points,
 * balance and other figures into RxSPTool preferences and into the nextMoney and nextName fields,
 * then redraws the card. initVipCard reads those fields and the stored points, so it shows the
 * last fetched values until a new fetch completes. ButterKnife binds the views in onCreateView and
 * releases them in onDestroyView, and each runnable posted from a network callback that touches
 * views first returns if getView() is null.
 */
package com.dradatix.hxydy.module.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.activity.ActivityAboutUs;
import com.dradatix.hxydy.module.activity.ActivityAccountSecurity;
import com.dradatix.hxydy.module.activity.ActivityCenterAddress;
import com.dradatix.hxydy.module.activity.ActivityCenterMyDiscountCoupon;
import com.dradatix.hxydy.module.activity.ActivityCenterOrderForm;
import com.dradatix.hxydy.module.activity.ActivityCenterSubscribe;
import com.dradatix.hxydy.module.activity.ActivityContactUs;
import com.dradatix.hxydy.module.activity.ActivityMyAgreement;
import com.dradatix.hxydy.module.activity.ActivityMyBalance;
import com.dradatix.hxydy.module.activity.ActivityMyCollect;
import com.dradatix.hxydy.module.activity.ActivityMyIntegral;
import com.dradatix.hxydy.module.activity.ActivityMyRecommendation;
import com.dradatix.hxydy.module.activity.ActivityOrderFormAppraise;
import com.dradatix.hxydy.module.activity.ActivityVipCard;
import com.dradatix.hxydy.module.activity.LoginActivity;
import com.dradatix.hxydy.module.bean.BeanCaoZuo;
import com.dradatix.hxydy.module.bean.BeanGetUserInfo;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.vondear.rxtool.RxSPTool;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CenterFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CenterFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Used as the log tag, and also prefixed to each logged response body.
     */
    public static String TAG = "CenterFragment   ";
    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Pull-to-refresh container whose gesture calls onRefresh; the callbacks of the user-info
     * request switch its spinner off.
     */
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_register_or_login)
    TextView tvRegisterOrLogin;
    @BindView(R.id.ll_userIcon_and_name)
    LinearLayout llUserIconAndName;
    @BindView(R.id.tv_yue_rmb)
    TextView tvYueRmb;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_center_await_pay)
    LinearLayout llCenterAwaitPay;
    @BindView(R.id.ll_center_await_send)
    LinearLayout llCenterAwaitSend;
    @BindView(R.id.ll_center_await_take)
    LinearLayout llCenterAwaitTake;
    @BindView(R.id.ll_center_await_appraise)
    LinearLayout llCenterAwaitAppraise;
    @BindView(R.id.ll_center_finish_appraise)
    LinearLayout llCenterFinishAppraise;
    /**
     * Copied from the argument bundle in onCreate; they stay null when the fragment was created
     * without arguments.
     */
    private String mParam1;
    private String mParam2;


    /**
     * Target of onButtonPressed, which does nothing while this is null; onDetach resets it to
     * null.
     */
    private OnFragmentInteractionListener mListener;

    public CenterFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CenterFragment.
     */
    public static CenterFragment newInstance(String param1, String param2) {
        CenterFragment fragment = new CenterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // The framework keeps the arguments bundle when it re-creates the fragment, so onCreate
        // can still read the values after re-creation.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was built with the plain constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_center, container, false);
        // Binding has to happen before any bound view field is used below; the returned Unbinder
        // is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Fills the name and head image from locally stored login data before the network answer
        // arrives.
        initNikeNameAndIcon();
        // Called directly with false, as a way to start the user-info fetch when the view is
        // created.
        onHiddenChanged(false);

        mSrlRefreshlayout.setOnRefreshListener(this);
        mSrlRefreshlayout.setColorSchemeResources(R.color.colorPrimary);

        // On the first view creation nextMoney and nextName are still empty strings, so the
        // upgrade line shows no amount and no level name until a fetch succeeds.
        initVipCard();
        return view;
    }

    /**
     * Maps the grade string "0" to "3" onto an index, then sets the card background, text colours,
     * points line, upgrade line and member number for that grade. The points come from the
     * Content.Integral preference, which the user-info callback writes. A grade outside "0" to "3"
     * leaves i at -1, so no case matches and the card keeps what it last showed.
     */
    private void initVipCard() {
        String NextName = nextName;
        String vipNum = LoginUtils.getUserInfo().getVipNumber();
        String grade = LoginUtils.getUserInfo().getGrade();
        String jifen = RxSPTool.getString(MyApplication.getContext(), Content.Integral);
        int i = -1;
        // A switch on a String compares with equals, so only the exact texts "0" to "3" match; for
        // example, "01" or " 1" falls through with i still -1.
        switch (grade) {
            case "0":
                i = 0;
                break;
            case "1":
                i = 1;
                break;
            case "2":
                i = 2;
                break;
            case "3":
                i = 3;
                break;
        }

        switch (i) {
            case 0:
                // Grade 0 has no member number, so the number text is cleared and its colour is
                // left as it was.
                rlVipCard.setBackground(getResources().getDrawable(R.mipmap.image_goto_vip));
                tvNowJifen.setText("当前" + jifen + "积分");
                tvNowJifen.setTextColor(getResources().getColor(R.color.vip_golden));
                tvNextMoney.setText("需要充值" + nextMoney + "元开通" + NextName);
                tvNextMoney.setTextColor(getResources().getColor(R.color.vip_golden));
                tvVipNum.setText("");
                break;
            case 1:
                rlVipCard.setBackground(getResources().getDrawable(R.mipmap.image_vip_hjhy));
                tvNowJifen.setText("当前" + jifen + "积分");
                tvNowJifen.setTextColor(getResources().getColor(R.color.vip_golden));
                tvNextMoney.setText("需要充值" + nextMoney + "元开通" + NextName);
                tvNextMoney.setTextColor(getResources().getColor(R.color.vip_golden));
                tvVipNum.setText("编号: " + vipNum);
                tvVipNum.setTextColor(getResources().getColor(R.color.vip_num_golden));
                break;
            case 2:
                rlVipCard.setBackground(getResources().getDrawable(R.mipmap.image_vip_bjhy));
                tvNowJifen.setText("当前" + jifen + "积分");
                tvNowJifen.setTextColor(getResources().getColor(R.color.vip_black));
                tvNextMoney.setText("需要充值" + nextMoney + "元开通" + NextName);
                tvNextMoney.setTextColor(getResources().getColor(R.color.vip_black));
                tvVipNum.setText("编号: " + vipNum);
                tvVipNum.setTextColor(getResources().getColor(R.color.vip_num_black));
                break;
            // Grade 3 has no higher level, so the upgrade text is cleared instead of naming a next
            // level.
            case 3:
                rlVipCard.setBackground(getResources().getDrawable(R.mipmap.image_vip_zshy));
                tvNowJifen.setText("当前" + jifen + "积分");
                tvNowJifen.setTextColor(getResources().getColor(R.color.vip_gray));
                tvNextMoney.setText("");
                tvVipNum.setText("编号: " + vipNum);
                tvVipNum.setTextColor(getResources().getColor(R.color.vip_num_gray));
                break;
        }
    }

    /**
     * When logged in, shows the stored user name and loads the head image through GlideUserHead.
     * When not logged in, nothing changes, so the texts set by the layout or by an earlier call
     * stay on screen.
     */
    private void initNikeNameAndIcon() {
        Boolean isLogin = LoginUtils.isLogin();
        String nickName = isLogin ? LoginUtils.getUserInfo().getUserName() : "";
        RxSPTool.getString(MyApplication.getContext(), Content.userHeadUrl);
        if (isLogin) {
            tvRegisterOrLogin.setText(nickName);
            GlideUserHead.SetImage(ivIcon);
        }
    }

    /**
     * The framework calls this when a fragment transaction shows or hides this fragment. The class
     * also calls it directly with false from onCreateView, onResume and onRefresh to refetch. A
     * true value does nothing beyond the superclass.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initGetAccountInfoApp();
        }
    }

    /**
     * Builds a new OkHttpClient for each call and POSTs a form with the single field id set to the
     * stored user id. The request runs asynchronously, and the method returns before any result is
     * known.
     */
    private void initGetAccountInfoApp() {
        String url = Content.NETWORK + Content.APP_USER_GETINFO;
        OkHttpClient httpClient = new OkHttpClient();
        String userId = LoginUtils.getUserId();

        FormBody body = new FormBody.Builder()
                .add("id", userId)
                .build();

        Request request = new Request.Builder().url(url).post(body).build();


        Call call = httpClient.newCall(request);
        // OkHttp runs these callbacks on a background thread, so every view change is posted to
        // the UI thread with runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", "onFailure: " + e.getMessage());
                // getActivity() is null once the fragment has been detached, and in that case the
                // result is dropped.
                if (getActivity()!=null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The view can be destroyed between posting and running, and after
                            // unbind the bound fields are cleared, so the runnable stops here.
                            if (getView() == null) return;
                            // Ends the swipe spinner, which is the only UI effect of a failed
                            // request.
                            mSrlRefreshlayout.setRefreshing(false);
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it, so the body can be read only
                    // this once.
                    final String result = response.body().string();
                    Log.d(TAG, TAG + result);
                    BeanGetUserInfo beanGetAccountInfo = JSON.parseObject(result, BeanGetUserInfo.class);
                    // An HTTP success can still carry an application error: any code other than
                    // 200 stops the spinner and shows the server's message as a toast.
                    if (beanGetAccountInfo.getCode() != 200) {
                        if (getActivity()!=null){
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (getView() == null) return;
                                    mSrlRefreshlayout.setRefreshing(false);
                                    ToastUtil.showShort(beanGetAccountInfo.getMsg());
                                }
                            });
                        }
                    } else {
                        if (getActivity()!=null){
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (getView() == null) return;
                                    mSrlRefreshlayout.setRefreshing(false);
                                    // Concatenating with "" turns whatever getIntegral and
                                    // getCollect return into display text.
                                    tvIntegral.setText("" + beanGetAccountInfo.getIntegral());
                                    tvCollect.setText("" + beanGetAccountInfo.getCollect());
                                    // Doubles are cast to float before storing, so long values
                                    // lose digits: for example, 12345678.9 comes back as
                                    // 1.2345679E7.
                                    RxSPTool.putFloat(MyApplication.getContext(), Content.goldBean, (float) beanGetAccountInfo.getGold());
                                    RxSPTool.putFloat(MyApplication.getContext(), Content.repay, (float) beanGetAccountInfo.getRepay());

                                    // Stored as a string under the key that initVipCard reads for
                                    // its points line.
                                    RxSPTool.putString(MyApplication.getContext(), Content.Integral, beanGetAccountInfo.getIntegral());
                                    RxSPTool.putFloat(MyApplication.getContext(), Content.RMB, (float) beanGetAccountInfo.getRMB());
                                    RxSPTool.putString(MyApplication.getContext(), Content.sex, beanGetAccountInfo.getUser().getSex()+"");
                                    // These must be set before initVipCard below, which builds the
                                    // upgrade line from them; the ll_goto_vip click also passes
                                    // them to ActivityVipCard.
                                    nextMoney = beanGetAccountInfo.getNextMoney() + "";
                                    nextName = beanGetAccountInfo.getNextName();

                                    // Replaces the head image loaded from local data in
                                    // initNikeNameAndIcon with the URL from the response.
                                    GlideUserHead.SetImage(ivIcon, beanGetAccountInfo.getUser().getHeadUrl());
                                    // The balance is read back as a float and turned into text, so
                                    // 100 shows as "100.0" and 12.5 shows as "12.5".
                                    tvYueRmb.setText(RxSPTool.getFloat(MyApplication.getContext(), Content.RMB)+"");
                                    initVipCard();
                                    // When the flag is set, shows the refund entry and wires its
                                    // three listeners. setOnClickListener replaces any earlier
                                    // listener, so a repeated refresh does not stack handlers.
                                    if (beanGetAccountInfo.isFlag()) {
                                        ll_goto_vip_tui.setVisibility(View.VISIBLE);
                                        ll_goto_vip_tui.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Opens the refund panel that holds the reason field
                                                // and the submit and cancel texts.
                                                rl_pay_user.setVisibility(View.VISIBLE);
                                            }
                                        });

                                        tv_canceluser.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                rl_pay_user.setVisibility(View.GONE);
                                            }
                                        });

                                        tv_cancelusershenhe.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The reason is trimmed, so input made only of
                                                // spaces counts as empty and gets the prompt toast
                                                // instead of a request.
                                                String text = et_phone_num.getText().toString().trim();
                                                if (!text.isEmpty() && !"".equals(text)) {
                                                    initGetOrder(text);
                                                } else {
                                                    ToastUtil.showShort("请填写退会员原因");
                                                }
                                            }
                                        });

                                    } else {
                                        // Without the flag, both the entry and the panel are
                                        // hidden, which also closes a panel that an earlier
                                        // response had opened.
                                        ll_goto_vip_tui.setVisibility(View.GONE);
                                        rl_pay_user.setVisibility(View.GONE);

                                    }
                                }
                            });
                        }

                    }
                } else {
                    // A non-2xx status closes the response and goes through the same failure path,
                    // so the spinner still stops; for example, status 500 is logged as "HTTP 500".
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }
        });
    }


    /**
     * Forwards a Uri to the listener, if one is set.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener drops the reference to the host after detachment.
        mListener = null;
    }


    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_vip_num)
    TextView tvVipNum;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.rl_vip_card)
    RelativeLayout rlVipCard;
    @BindView(R.id.tv_now_jifen)
    TextView tvNowJifen;
    @BindView(R.id.tv_next_money)
    TextView tvNextMoney;
    @BindView(R.id.tv_look_all)
    TextView tvLookAll;
    @BindView(R.id.ll_goto_vip)
    LinearLayout llGotoVip;
    @BindView(R.id.ll_my_agreement)
    LinearLayout llMyAgreement;
    @BindView(R.id.ll_my_balance)
    LinearLayout llMyBalance;
    @BindView(R.id.ll_my_integral)
    LinearLayout llMyIntegral;
    @BindView(R.id.ll_my_discount_coupon)
    LinearLayout llMyDiscountCoupon;
    @BindView(R.id.ll_my_collect)
    LinearLayout llMyCollect;
    @BindView(R.id.ll_my_recommendation)
    LinearLayout llMyRecommendation;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id._ll_center_study_subscribe)
    LinearLayout LlCenterStudySubscribe;
    @BindView(R.id._ll_center_activity_subscribe)
    LinearLayout LlCenterActivitySubscribe;
    @BindView(R.id.ll_center_registration_subscribe)
    LinearLayout llCenterRegistrationSubscribe;
    @BindView(R.id.ll_contact_us)
    LinearLayout llContactUs;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * The refund entry, its panel, the cancel and submit texts, and the reason input; the
     * user-info callback wires their clicks only when the response flag is set.
     */
    @BindView(R.id.ll_goto_vip_tui)
    LinearLayout ll_goto_vip_tui;
    @BindView(R.id.rl_pay_user)
    RelativeLayout rl_pay_user;
    @BindView(R.id.tv_canceluser)
    TextView tv_canceluser;
    @BindView(R.id.tv_cancelusershenhe)
    TextView tv_cancelusershenhe;
    /**
     * Holds the refund reason text that the submit click reads, despite its id.
     */
    @BindView(R.id.et_phone_num)
    EditText et_phone_num;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are cleared and getView() returns null, which is why the
        // network runnables check getView() first.
        unbinder.unbind();
    }

    /**
     * Filled only by a successful user-info response and empty before that; read by initVipCard
     * and the ll_goto_vip click.
     */
    private String nextMoney = "";
    private String nextName = "";

    /**
     * Handles clicks on every listed view and starts the matching activity. The order and
     * subscription entries add an extra_data string that tells the target activity which list to
     * show.
     */
    @OnClick({R.id.ll_center_await_pay, R.id.ll_center_await_take, R.id.ll_center_await_send, R.id.ll_center_await_appraise, R.id.ll_userIcon_and_name, R.id.ll_center_finish_appraise, R.id.ll_my_agreement, R.id.ll_my_integral, R.id.ll_my_balance, R.id.tv_look_all, R.id.ll_my_discount_coupon, R.id.ll_my_collect, R.id.ll_about_us, R.id.ll_my_recommendation, R.id.ll_address, R.id._ll_center_study_subscribe, R.id._ll_center_activity_subscribe, R.id.ll_center_registration_subscribe, R.id.ll_contact_us, R.id.ll_goto_vip})
    public void onViewClicked(View view) {
        Intent intent;
        // Switching on view ids needs them to be compile-time constants, which the app module's R
        // fields are.
        switch (view.getId()) {
            // The four order states open the same activity and differ only in the extra_data
            // value.
            case R.id.ll_center_await_pay://待付款
                intent = new Intent(MyApplication.getContext(), ActivityCenterOrderForm.class);
                intent.putExtra("extra_data", "ll_center_await_pay");
                startActivity(intent);
                break;
            case R.id.ll_center_await_send://配送中
                intent = new Intent(MyApplication.getContext(), ActivityCenterOrderForm.class);
                intent.putExtra("extra_data", "ll_center_await_send");
                startActivity(intent);
                break;
            case R.id.ll_center_await_take://待收货
                intent = new Intent(MyApplication.getContext(), ActivityCenterOrderForm.class);
                intent.putExtra("extra_data", "ll_center_await_take");
                startActivity(intent);
                break;
            case R.id.ll_center_await_appraise://待评价
                intent = new Intent(MyApplication.getContext(), ActivityCenterOrderForm.class);
                intent.putExtra("extra_data", "ll_center_await_appraise");
                startActivity(intent);
                break;
            case R.id.ll_center_finish_appraise://已评价订单
                intent = new Intent(MyApplication.getContext(), ActivityOrderFormAppraise.class);
                intent.putExtra("extra_data", "ll_center_finish_appraise");
                startActivity(intent);
                break;
            // Logged-in users go to account security; everyone else goes to the login screen.
            case R.id.ll_userIcon_and_name:
                Boolean isLogin = LoginUtils.isLogin();
                if (isLogin) {
                    intent = new Intent(MyApplication.getContext(), ActivityAccountSecurity.class);
                } else {
                    intent = new Intent(MyApplication.getContext(), LoginActivity.class);
                }
                startActivity(intent);
                break;

            case R.id.tv_look_all:
                intent = new Intent(MyApplication.getContext(), ActivityCenterOrderForm.class);
                // "ll_center_all_pay" is the extra_data value for the full order list; no view in
                // this layout has that id.
                intent.putExtra("extra_data", "ll_center_all_pay");
                startActivity(intent);
                break;
            case R.id.ll_my_balance:
                intent = new Intent(MyApplication.getContext(), ActivityMyBalance.class);
                startActivity(intent);
                break;
            case R.id.ll_goto_vip:
                // "3".equals(...) also gives false for a null grade. For the top grade, the toast
                // is shown and return skips starting the activity.
                Boolean maxGrade = "3".equals(LoginUtils.getUserInfo().getGrade());
                if (maxGrade) {
                    ToastUtil.showShort("您已经是最尊贵的钻石会员");
                    return;
                }
                intent = new Intent(MyApplication.getContext(), ActivityVipCard.class);
                // Passes the last fetched values, which are still empty strings if no fetch has
                // succeeded yet.
                intent.putExtra("nextMoney", nextMoney);
                intent.putExtra("nextName", nextName);
                startActivity(intent);
                break;
            case R.id.ll_my_agreement:
                intent = new Intent(MyApplication.getContext(), ActivityMyAgreement.class);
                startActivity(intent);
                break;
            case R.id.ll_my_integral://我的积分
                intent = new Intent(MyApplication.getContext(), ActivityMyIntegral.class);
                startActivity(intent);
                break;
            case R.id.ll_my_discount_coupon://优惠卷
                intent = new Intent(MyApplication.getContext(), ActivityCenterMyDiscountCoupon.class);
                startActivity(intent);
                break;
            case R.id.ll_my_collect://我的收藏
                intent = new Intent(MyApplication.getContext(), ActivityMyCollect.class);
                startActivity(intent);
                break;
            case R.id.ll_about_us:
                intent = new Intent(MyApplication.getContext(), ActivityAboutUs.class);
                startActivity(intent);
                break;
            case R.id.ll_my_recommendation://我的推荐
                intent = new Intent(MyApplication.getContext(), ActivityMyRecommendation.class);
                startActivity(intent);
                break;
            case R.id.ll_address://管理收货地址
                intent = new Intent(MyApplication.getContext(), ActivityCenterAddress.class);
                startActivity(intent);
                break;

            // The three subscription entries share one activity and differ only in extra_data.
            case R.id._ll_center_study_subscribe://学习预约
                intent = new Intent(MyApplication.getContext(), ActivityCenterSubscribe.class);
                intent.putExtra("extra_data", "ll_center_study_subscribe");
                startActivity(intent);
                break;
            case R.id._ll_center_activity_subscribe://活动预约
                intent = new Intent(MyApplication.getContext(), ActivityCenterSubscribe.class);
                intent.putExtra("extra_data", "ll_center_activity_subscribe");
                startActivity(intent);
                break;
            case R.id.ll_center_registration_subscribe://门诊预约
                intent = new Intent(MyApplication.getContext(), ActivityCenterSubscribe.class);
                intent.putExtra("extra_data", "ll_center_registration_subscribe");
                startActivity(intent);
                break;
            case R.id.ll_contact_us:
                intent = new Intent(MyApplication.getContext(), ActivityContactUs.class);
                startActivity(intent);
                break;
        }
    }
    /**
     * Interface the host activity would implement to receive Uri events from onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
    @Override
    public void onResume() {
        super.onResume();
        onHiddenChanged(false);
        initNikeNameAndIcon();
        initVipCard();


    }

    @Override
    public void onRefresh() {
        initNikeNameAndIcon();
        onHiddenChanged(false);

    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        // State is deliberately not saved.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();




    }
    /**
     * POSTs the login token and the typed reason to the refund endpoint. A code of "200" hides the
     * refund panel; any other code leaves it open, so the user can edit the reason and submit
     * again.
     */
    private void initGetOrder(String text) {
        String url = Content.NETWORK + Content.User_Real_Refund;
        OkHttpClient httpClient = new OkHttpClient();
        String token = LoginUtils.getToken();

        FormBody body = new FormBody.Builder()
                .add("token", token)
                .add("refundReason", text)
                .build();
        Request request = new Request.
                Builder()
                .url(url)
                .post(body)
                .build();

        Call call = httpClient.newCall(request);

        // Uses the same threading pattern as the user-info request: background callback, UI work
        // posted with runOnUiThread, and a getView() check before views are touched.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", "onFailure: " + e.getMessage());
                if (getActivity()!=null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getView() == null) return;
                            // This also stops the swipe spinner, although this request is started
                            // from the panel and not by a swipe.
                            mSrlRefreshlayout.setRefreshing(false);
                        }
                    });
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String result = response.body().string();
                    Log.e(TAG, TAG + result);
                    BeanCaoZuo beanCaoZuo = JSON.parseObject(result, BeanCaoZuo.class);
                    // Here the code is compared as the string "200", while the user-info response
                    // compares an int with 200.
                    switch (beanCaoZuo.getCode()) {
                        case "200"://获取成功
                            if (getActivity()!=null){
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getView() == null) return;
                                        // A successful refund request closes the panel; the refund
                                        // entry itself stays visible until the next user-info
                                        // response.
                                        rl_pay_user.setVisibility(View.GONE);
                                    }
                                });
                            }

                            break;
                        default:
                            if (getActivity()!=null){
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }

                            break;
                    }
                } else {
                    // For a non-2xx status, the error body is only logged; the panel stays as it
                    // is and no toast is shown.
                    final String result = response.body().string();
                    Log.e(TAG, TAG + result);
                }
            }
        });
    }
}
