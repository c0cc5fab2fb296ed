/*
 * Shows one paged list of shop orders, requested with type 1, and lets the user pay a listed order
 * with a six-digit password. initView wires the adapter, the row-button handler and the
 * refresh/load-more callbacks, and initData triggers the first refresh. Every load goes through
 * initGetOrder, which replaces or appends rows depending on pageNo and advances pageNo while more
 * pages remain. Tapping the status button of a row whose code is "1" opens the payment panel. A
 * complete password then runs two requests in order: one fetches a wallet pay token, and the next
 * posts the order id, password and that token.
 */
package com.dradatix.hxydy.module.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyFragment;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpShopContract;
import com.dradatix.hxydy.common.view.AliPayEditText;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.adapter.ShopAdapterOrder;
import com.dradatix.hxydy.module.bean.ShopOrderBean;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.gcssloop.widget.RCRelativeLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FragmentAwaitPay#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentAwaitPay extends MyFragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rcrl_cancel)
    RCRelativeLayout rcrlCancel;
    @BindView(R.id.rl_pay_vip)
    RelativeLayout rlPayVip;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.srl_refreshlayout)
    SmartRefreshLayout mSrlRefreshlayout;
    @BindView(R.id.rv_view)
    RecyclerView rvView;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    /**
     * Holds the order rows. It is created in initView, so the click handler and initGetOrder
     * depend on initView having run first.
     */
    private ShopAdapterOrder mdater;
    private String TAG = "FragmentAwaitPay   ";
    public FragmentAwaitPay() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FragmentAwaitPay.
     */
    public static FragmentAwaitPay newInstance(String param1, String param2) {
        // Arguments travel in a Bundle so the framework can restore them when it recreates the
        // fragment through the empty constructor.
        FragmentAwaitPay fragment = new FragmentAwaitPay();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor rather than
        // newInstance, and then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_list;
    }

    @Override
    protected void initView() {
        rvView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        // The adapter starts empty; rows arrive only through initGetOrder.
        mdater = new ShopAdapterOrder(R.layout.item_order_list, new ArrayList<ShopOrderBean>());
        rvView.setAdapter(mdater);
        // This call must come after the adapter is created, because the listener is attached to
        // mdater.
        initOnclickListener();
        mSrlRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses pageNo as it stands, and onSucceed has already advanced it past
                // the last loaded page.
                initGetOrder();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so that onSucceed replaces the rows instead of
                // appending to them.
                pageNo = 1;
                initGetOrder();
            }
        });
    }

    @Override
    protected void initData() {
        // autoRefresh fires the onRefresh callback above, so the first load also starts with
        // pageNo reset to 1.
        mSrlRefreshlayout.autoRefresh();
    }

    private void initOnclickListener() {
        mdater.setOnItemChildClickListener((adapter, view, position) -> {
            //按钮点击
            String orderId = mdater.getData().get(position).getOrderId();
            String isOrder = mdater.getData().get(position).getIsOrder();
            // Appending "" turns the pay price into text for the panel's price label.
            String tvPrice = mdater.getData().get(position).getPayPrice() + "";
            Log.e(TAG, TAG + "orderId" + orderId + "    isOrder " + isOrder);
            // Only the row's status button reacts; taps on other child views are ignored.
            if (view.getId() == R.id.tv_orderform_type) {
                // Code "1" opens payment and code "2" only shows a toast; codes "3" to "5" and any
                // other value do nothing.
                switch (isOrder) {
                    case "1":
                        //待付款
                        tvVipPrice.setText("￥" + tvPrice);
                        // The order id is captured by the input listener, so the later pay request
                        // targets this row.
                        openPayPwdEditText(orderId);

                        break;
                    case "2":
                        //代发货  ：提醒发货
                        ToastUtil.showShort("已经提醒卖家");
                        break;
                    case "3":
                        //待收货


                        break;
                    case "4":
                        //待评价
                        break;
                    case "5":
                        //已评价
                        break;
                }
            }
        });
    }

    /**
     * 密码输入框
     */
    private AliPayEditText etAlipay;

    /**
     * Each call shows the panel and installs a new input listener, so the order id passed most
     * recently is the one that gets paid. The field reference is kept so that the cancel handler
     * can hide the keyboard and reset the digits.
     */
    private void openPayPwdEditText(String orderID) {
        rlPayVip.setVisibility(View.VISIBLE);
        etAlipay = (AliPayEditText) findViewById(R.id.et_alipay);
        etAlipay.setTextVisibility(false);
        etAlipay.setOnInputListener(new AliPayEditText.OnInputListener() {
            @Override
            public void onInput(String password, int length) {
                //输入监听
                etAlipay.setEditLineColor(getResources().getColor(R.color.blue_zfb));
                // The payment chain starts only when exactly six characters are present; shorter
                // input just recolours the edit line.
                if (!TextUtils.isEmpty(password) && !"".equals(password) && password.length() == 6) {
                    inputPwd(password, orderID);
                }
            }

            @Override
            public void onFinish(String password) {
                //输入完毕监听
                inputPwd(password, orderID);
            }
        });
        etAlipay.setFocusable(true);
        etAlipay.setFocusableInTouchMode(true);
        // The field is made focusable and focused before showSoftInput, so the numeric keyboard
        // attaches to it.
        etAlipay.requestFocus();
        etAlipay.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputMethodManager imm = (InputMethodManager) etAlipay.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etAlipay, 0);
    }

    /**
     * This is the first payment step. It requests a wallet pay token with no parameters, and only
     * onSucceed continues the chain by passing that token, the password and the order id to
     * getToken.
     */
    private void inputPwd(String password, String orderId) {
        EasyHttp.post(this)
                .api(new FormRequest("wallet/getWalletPayToken"))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        getToken(password, orderId, data.getData());
                    }
                });


    }

    /**
     * This is the second payment step. It posts orderId, password and the token from inputPwd to
     * the wallet pay endpoint, then shows the server message and calls finish, but only on
     * success.
     */
    private void getToken(String password, String orderID, String data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderID);
        map.put("password", password);
        map.put("token", data);
        EasyHttp.post(this)
                .api(new FormRequest("wallet/productWalletPay").setPramMap(map))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getMsg());
                        finish();
                    }
                });
    }


    /**
     * rl_pay_vip is listed but has no case in the switch, so a tap on the panel itself changes
     * nothing.
     */
    @OnClick({R.id.rcrl_cancel, R.id.tv_cancel, R.id.rl_pay_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rcrl_cancel:
            case R.id.tv_cancel:
                rlPayVip.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etAlipay.getWindowToken(), 0); //隐藏键盘
                // Clearing the digits means the next time the panel opens, it starts empty.
                etAlipay.reset();
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the list is reloaded from page 1.
        if (!hidden) {
            //加载数据
            pageNo = 1;
            initGetOrder();
        }
    }

    /**
     * Posts the current pageNo and pageSize with type 1 to the order-list endpoint; the callbacks
     * below update the rows, the paging state and the spinners.
     */
    private void initGetOrder() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        //1待付款 2待发货 3待收货 4待评价 5已评价列表
        map.put("type", 1);
        EasyHttp.post(this)
                .api(new FormRequest(HttpShopContract.ORDER_LIST).setPramMap(map))
                .request(new HttpCallback<HttpData<CommonPage<ShopOrderBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<CommonPage<ShopOrderBean>> data) {
                        // Page 1 replaces the adapter's rows, and later pages are appended.
                        if (pageNo == 1) {
                            mdater.setNewData(data.getData().getList());
                        } else {
                            mdater.addData(data.getData().getList());
                        }
                        // Example with totalPage 3: after page 1, pageNo becomes 2 and load-more
                        // stays on; after page 3, load-more is switched off and pageNo stays at 3.
                        // A totalPage of 0 disables load-more on page 1.
                        if (pageNo >= data.getData().getTotalPage()) {
                            mSrlRefreshlayout.setEnableLoadMore(false);
                        } else {
                            mSrlRefreshlayout.setEnableLoadMore(true);
                            pageNo++;
                        }
                    }

                    @Override
                    public void onEnd(@NonNull Call call) {
                        super.onEnd(call);
                        // The empty view depends on the adapter's total rows, not on the page just
                        // received.
                        if (mdater.getData().size() <= 0) {
                            llNoOrder.setVisibility(View.VISIBLE);
                        } else {
                            llNoOrder.setVisibility(View.GONE);
                        }
                        mSrlRefreshlayout.finishRefresh();
                        mSrlRefreshlayout.finishLoadMore();
                    }
                });
    }

    /**
     * The uri goes to the listener only when one is set; onDetach clears it.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    /**
     * Callback for interaction events from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
