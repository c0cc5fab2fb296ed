/*
 * Drives an order-confirmation screen that either shows one item passed in the launching Intent or
 * rebuilds a list of cart rows whose SKU ids were saved in preferences, then shows the formatted
 * total and loads the user's default delivery address. Each server call goes through OkHttp's
 * enqueue, so its callback runs on a worker thread and hands view changes back with runOnUiThread.
 * An order needs a non-null addressId, which comes from the default-address call or from the
 * address picker result with request code 98, plus a pay password flagged as set on the stored
 * user info. payOrder then sends the items as sku_num pairs joined by semicolons. Two coupon
 * fragments share the main_body container and are swapped by showFragment, which tracks the
 * visible one in mCurrentFragment.
 */
package com.dradatix.hxydy.module.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.common.view.AliPayEditText;
import com.dradatix.hxydy.module.adapter.AdapterInputOrderList;
import com.dradatix.hxydy.module.bean.BeanAddress;
import com.dradatix.hxydy.module.bean.BeanShoppingCartList;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.fragment.FragmentPivilegeNotUsable;
import com.dradatix.hxydy.module.fragment.FragmentPivilegeUsable;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.dradatix.hxydy.module.utils.TitleBarUtils;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.RCRelativeLayout;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.vondear.rxtool.RxSPTool;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityInputOrderFormjifen extends FragmentActivity {
    @BindView(R.id.main_body)
    RelativeLayout mainBody;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_jiesuan_price)
    TextView tvJiesuanPrice;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.tv_pay_order)
    TextView tvPayOrder;
    /**
     * Holds the usable-coupon fragment at index 0 and the not-usable fragment at index 1.
     * showFragment and refHreshFirst rely on that order.
     */
    private List<Fragment> fragments;
    @BindView(R.id.tv_left_usable)
    TextView tvLeftUsable;
    @BindView(R.id.tv_right_notusable)
    TextView tvRightNotusable;
    @BindView(R.id.tv_right_bottom_notusable)
    TextView tvRightBottomNotusable;
    @BindView(R.id.ll_orderform_diceng)
    LinearLayout llOrderformDiceng;
    @BindView(R.id.tv_left_bottom_usable)
    TextView tvLeftBottomUsable;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_youhuiquan)
    LinearLayout llYouhuiquan;
    @BindView(R.id.iv_zfbzf)
    ImageView ivZfbzf;
    @BindView(R.id.ll_zfbzf)
    LinearLayout llZfbzf;
    @BindView(R.id.iv_wxzf)
    ImageView ivWxzf;
    @BindView(R.id.ll_wxzf)
    LinearLayout llWxzf;
    @BindView(R.id.iv_project_img)
    ImageView ivProjectImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.rl_left_usable)
    LinearLayout rlLeftUsable;
    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_add_name)
    TextView tvAddName;
    @BindView(R.id.tv_add_phone)
    TextView tvAddPhone;
    @BindView(R.id.tv_add_details)
    TextView tvAddDetails;
    @BindView(R.id.ll_address_choose)
    LinearLayout llAddressChoose;
    @BindView(R.id.rl_pay_vip)
    RelativeLayout rlPayVip;
    @BindView(R.id.rcrl_cancel)
    RCRelativeLayout rcrlCancel;
    @BindView(R.id.et_alipay)
    AliPayEditText etAlipay;
    @BindView(R.id.iv_close_x)
    ImageView ivCloseX;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_right_notusable)
    LinearLayout rlRightNotusable;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Total as a numeric string. For a direct buy it is price times num, and otherwise it is the
     * Intent's price extra. onCreate parses it with Float.parseFloat, so a non-numeric value
     * throws there.
     */
    private String jiesuanPrice;
    /**
     * A null or empty value means no address is chosen, and the pay button will not order. It is
     * written on the UI thread by initDefaultAdd's success path or by onActivityResult.
     */
    private String addressId;
    /**
     * Assigned in openPayPwdEditText and reset by the cancel branch of onViewClicked.
     */
    private AliPayEditText editText;
    private AdapterInputOrderList mdater;
    /**
     * Copies of the cart rows whose SKU id is in skuIdList, rebuilt on each successful cart
     * response. While it is null, payOrder returns without sending anything.
     */
    private List<BeanShoppingCartList.ShoppingCartListBean> list;
    /**
     * For a direct buy this is the single SKU id from the Intent. On the cart path it is a
     * comma-separated string read from preferences and split into skuIdList.
     */
    private String projectSkuId;
    /**
     * Chooses between the single-item path and the cart-list path, both in onCreate and again in
     * payOrder.
     */
    private boolean nowBuy;
    /**
     * Item id for a direct buy; payOrder sends it together with num as "id_num".
     */
    private String id;
    private String num;
    /**
     * The fragment that showFragment last made visible. It stays null after onCreate because the
     * fragment added there is not recorded here.
     */
    private Fragment mCurrentFragment = null;
    private String TAG = "ActivityInputOrderForm   ";
    /**
     * Raw list of the String pieces of projectSkuId. initRvView compares cart SKU ids against
     * these pieces as strings.
     */
    private ArrayList skuIdList = new ArrayList();
    private String nextMoney = "";
    private String nextName = "";

    /**
     * Reads the launch mode and item data from the Intent, shows the total, adds the first coupon
     * fragment, and starts the cart and default-address requests. Both requests finish
     * asynchronously after this method returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_orderformjifen);
        ButterKnife.bind(this);
        tvTitle.setText("填写订单");
        Intent intent = getIntent();
        // When the extra is absent the default false selects the cart path.
        nowBuy = intent.getBooleanExtra(Content.nowBuy, false);
        if (nowBuy) {
            String name = intent.getStringExtra("name");
            String price = intent.getStringExtra("price");
            String type = intent.getStringExtra("type");
            num = intent.getStringExtra("num");
            String image_icon = intent.getStringExtra("image_icon");
            initImageIcaonLoad(image_icon, ivProjectImg);
            projectSkuId = intent.getStringExtra("projectSkuId");
            id = intent.getStringExtra("id");
            tvName.setText(name);
            tvPrice.setText(price);
            tvNum.setText(num);
            tvType.setText(type);
            // Both price and num must be integer strings here. For example, price "30" and num "2"
            // give jiesuanPrice "60". A decimal price such as "29.9" makes Integer.parseInt throw.
            jiesuanPrice = "" + Integer.parseInt(price)
                    * Integer.parseInt(num);
        } else {
            llProject.setVisibility(View.GONE);
            rvView.setVisibility(View.VISIBLE);
            projectSkuId = RxSPTool.getString(MyApplication.getContext(),
                    Content.projectSkuId);
            // Splitting on commas turns "12,15" into the pieces "12" and "15". An empty saved
            // string yields a single empty piece, which matches no SKU.
            String[] arr = projectSkuId.split(",");
            for (int i = 0; i < arr.length; i++) {
                skuIdList.add(arr[i]);
            }
            // Fills the list asynchronously. On this path the total does not come from the list;
            // it comes from the Intent's price extra.
            initRvView();
            jiesuanPrice = intent.getStringExtra("price");
        }

        float money = Float.parseFloat(jiesuanPrice);
        // With the pattern ".00", 60 formats as "60.00", but 0.5 formats as ".50" because the
        // pattern has no required integer digit.
        DecimalFormat decimalFormat = new DecimalFormat(".00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        String p = decimalFormat.format(money);//format 返回的是字符串
        tvJiesuanPrice.setText(p);
        tvVipPrice.setText("￥" + p);

        TitleBarUtils.hideTitle(false, ActivityInputOrderFormjifen.this);
        initFragment();
        // Fragment 0 is added and shown directly without setting mCurrentFragment, so showFragment
        // treats no fragment as current until its first call.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.main_body, fragments.get(0)).show(fragments.get(0))
                .commit();
        mdater = new AdapterInputOrderList(R.layout.item_input_order_list);
        // The load-more callback calls initRvView again, which replaces the whole list instead of
        // appending to it. loadMoreEnd in the success path then marks the data as complete.
        RecyclerViewHelper.initRecyclerViewV(ActivityInputOrderFormjifen.this,
                rvView, mdater,
                new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        initRvView();
                    }
                });
        // Runs after the cart request has started. The two requests are independent, and either
        // may finish first.
        initDefaultAdd();


    }

    /**
     * Posts the user id to the address endpoint, then shows the entry whose isDefault is "1" or,
     * if there is none, the choose-address prompt. This is the only automatic source of addressId.
     */
    private void initDefaultAdd() {
        final String url = Content.NETWORK + Content.PC_USER_GETADDRESS;
        OkHttpClient okHttpClient = new OkHttpClient();
        String userId = LoginUtils.getUserId();
        FormBody formBody = new FormBody.Builder()
                .add("userId", userId)
                .build();
        final Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        Call call = okHttpClient.newCall(request);
        // OkHttp calls back on a worker thread, so every view change below is posted with
        // runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only a log line is written, and both address views keep
                // their layout visibility.
                Log.e("onFailure", "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response)
                    throws IOException {

                // A non-2xx response is ignored entirely, with no view change.
                if (response.isSuccessful()) {
                    String s = response.body().string();
                    Log.e(TAG, TAG + s);
                    BeanAddress beanAddress = JSON.parseObject(s,
                            BeanAddress.class);
                    switch (beanAddress.getCode()) {
                        case 200:
                            // success
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    boolean chk = false;
                                    int index = 0;
                                    // The loop never breaks, so if several entries are marked
                                    // default the last one wins. For example, defaults at indexes
                                    // 1 and 3 give index 3.
                                    for (int i = 0; i < beanAddress
                                            .getAddressList().size(); i++) {
                                        if (beanAddress.getAddressList().get(i)
                                                .getIsDefault().equals("1")) {
                                            chk = true;
                                            index = i;
                                        }
                                    }
                                    if (chk) {
                                        BeanAddress.AddressListBean addressListBean =
                                                beanAddress.getAddressList().get(index);
                                        llAddressChoose.setVisibility(View.GONE);
                                        llAddress.setVisibility(View.VISIBLE);
                                        tvAddName.setText(addressListBean
                                                .getLinkMan());
                                        // Masks the phone number as characters 0–2, four
                                        // asterisks, then characters 8–10. For example,
                                        // "12345678901" shows as "123****901". The number must
                                        // have at least 11 characters.
                                        tvAddPhone.setText(addressListBean
                                                .getLinkPhone().substring(0, 3)
                                                + "****"
                                                + addressListBean
                                                .getLinkPhone()
                                                .substring(8, 11));
                                        tvAddDetails
                                                .setText(addressListBean
                                                        .getLinkStreet()
                                                        + " "
                                                        + addressListBean
                                                        .getLinkAddress());
                                        // Concatenating with "" turns the bean's id into the
                                        // String form that payOrder puts in the URL.
                                        addressId = ""
                                                + addressListBean.getId();
                                    } else {
                                        llAddress.setVisibility(View.GONE);
                                        llAddressChoose
                                                .setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                            break;
                        // Code 201 and every other code show the choose-address prompt and leave
                        // addressId unchanged.
                        case 201:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llAddress.setVisibility(View.GONE);
                                    llAddressChoose
                                            .setVisibility(View.VISIBLE);
                                }
                            });
                            break;
                        default:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llAddress.setVisibility(View.GONE);
                                    llAddressChoose
                                            .setVisibility(View.VISIBLE);
                                }
                            });
                            break;

                    }
                }

            }
        });

    }

    /**
     * Fetches the whole cart with the token in the query string. It keeps only the rows whose SKU
     * id is in skuIdList and replaces the adapter data with copies of those rows.
     */
    private void initRvView() {
        String token = LoginUtils.getToken();
        final String url = Content.NETWORK + Content.PC_SHOPPINGCART_LIST
                + "?token=" + token;
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response)
                    throws IOException {
                String s = response.body().string();
                Log.d(TAG, TAG + s);
                final BeanShoppingCartList beanShoppingCartList;
                // A fastjson parse error and a null result are both routed into this callback's
                // own onFailure, which only logs.
                try {
                    beanShoppingCartList = JSON
                            .parseObject(s, BeanShoppingCartList.class);
                } catch (com.alibaba.fastjson.JSONException e) {
                    onFailure(call, new IOException(e));
                    return;
                }
                if (beanShoppingCartList == null) {
                    onFailure(call, new IOException("Empty body"));
                    return;
                }
                String code = beanShoppingCartList.getCode();
                switch (code) {

                    case "200":
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                list = new ArrayList<>();
                                List<BeanShoppingCartList.ShoppingCartListBean> shoppingCartList = beanShoppingCartList
                                        .getShoppingCartList();

                                // Compares every cart row with every saved id. A row matches when
                                // its SKU id, turned into a string, equals a piece exactly, so SKU
                                // 12 matches "12" but not " 12".
                                for (int i = 0; i < shoppingCartList.size(); i++) {

                                    for (int j = 0; j < skuIdList.size(); j++) {

                                        if ((shoppingCartList.get(i)
                                                .getProjectSkuId() + "").equals(skuIdList
                                                .get(j))) {
                                            // Each match is copied field by field into a new bean.
                                            // A SKU id that appears twice in skuIdList adds its
                                            // row twice.
                                            BeanShoppingCartList.ShoppingCartListBean shoppingCartListBean = new BeanShoppingCartList.ShoppingCartListBean();
                                            shoppingCartListBean
                                                    .setId(shoppingCartList
                                                            .get(i).getId());
                                            shoppingCartListBean
                                                    .setNum(shoppingCartList
                                                            .get(i).getNum());
                                            shoppingCartListBean
                                                    .setProject_name(shoppingCartList
                                                            .get(i)
                                                            .getProject_name());
                                            shoppingCartListBean
                                                    .setProject_price(shoppingCartList
                                                            .get(i)
                                                            .getProject_price());
                                            shoppingCartListBean
                                                    .setProjectSkuId(shoppingCartList
                                                            .get(i)
                                                            .getProjectSkuId());
                                            shoppingCartListBean
                                                    .setUpdate_time(shoppingCartList
                                                            .get(i)
                                                            .getUpdate_time());
                                            shoppingCartListBean
                                                    .setProject_dic(shoppingCartList
                                                            .get(i)
                                                            .getProject_dic());
                                            shoppingCartListBean
                                                    .setImg_url(shoppingCartList
                                                            .get(i).getImg_url());
                                            list.add(shoppingCartListBean);
                                        }
                                    }

                                }
                                // setNewData replaces any earlier list, so repeated load-more
                                // calls do not pile up duplicates.
                                mdater.setNewData(list);
                                mdater.loadMoreEnd();
                            }
                        });

                        break;
                    // Any code other than "200" leaves the list untouched and shows the server's
                    // msg.
                    default:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShort(beanShoppingCartList
                                        .getMsg());
                            }
                        });
                        break;


                }

            }
        });

    }

    /**
     * NO_CACHE makes Picasso skip its memory cache when reading and storing this image. The
     * default image shows while loading and on error.
     */
    private void initImageIcaonLoad(String head, ImageView userHead) {
        Picasso.get().load(head).memoryPolicy(MemoryPolicy.NO_CACHE)
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image).into(userHead);
    }

    private void initFragment() {
        // Reusing the list keeps exactly two entries, even if initFragment is called again.
        if (fragments != null) {
            fragments.clear();
        } else {
            fragments = new ArrayList<>();
        }
        fragments.add(new FragmentPivilegeUsable());
        fragments.add(new FragmentPivilegeNotUsable());
    }

    @OnClick({R.id.tv_left_usable, R.id.tv_left_bottom_usable, R.id.rl_left_usable, R.id.tv_right_notusable,
            R.id.tv_right_bottom_notusable, R.id.rl_right_notusable, R.id.iv_close_x, R.id.ll_orderform_diceng, R.id.ll_youhuiquan,
            R.id.ll_wxzf, R.id.ll_zfbzf, R.id.tv_pay_order, R.id.ll_address, R.id.ll_address_choose,
            R.id.return_left_top, R.id.rcrl_cancel, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // One ButterKnife handler serves all the listed views. It dispatches on id, and the three
        // views of each coupon tab share a case.
        switch (view.getId()) {
            case R.id.return_left_top:
                finish();
                break;
            case R.id.rl_left_usable:
            case R.id.tv_left_usable:
            case R.id.tv_left_bottom_usable:
                // Marks the usable tab: its underline shows and its label turns dark, while the
                // other tab's underline is hidden and its label greyed.
                tvLeftBottomUsable.setVisibility(View.VISIBLE);
                tvRightBottomNotusable.setVisibility(View.INVISIBLE);
                tvLeftUsable.setTextColor(getResources().getColor(R.color.black333));
                tvRightNotusable.setTextColor(getResources().getColor(R.color.lightblack999));
                showFragment(0);
                break;
            case R.id.rl_right_notusable:
            case R.id.tv_right_notusable:
            case R.id.tv_right_bottom_notusable:
                tvLeftBottomUsable.setVisibility(View.INVISIBLE);
                tvRightBottomNotusable.setVisibility(View.VISIBLE);
                tvLeftUsable.setTextColor(getResources().getColor(R.color.lightblack999));
                tvRightNotusable.setTextColor(getResources().getColor(R.color.black333));
                showFragment(1);
                // Because the fragment added in onCreate was never recorded as current, the first
                // showFragment(1) hides nothing. This call then hides fragment 0 so the two do not
                // overlap.
                refHreshFirst();
                break;
            case R.id.iv_close_x:
                // Closes the coupon panel and sets the bottom layer's background to white.
                llYouhuiquan.setVisibility(View.GONE);
                llOrderformDiceng.setBackgroundResource(R.color.white);
                break;

            case R.id.ll_address:
            case R.id.ll_address_choose:
                Intent intent1 = new Intent(this,
                        ActivityCenterAddress.class);
                intent1.putExtra("type", "activity_input_order_form");
                // Request code 98 is the one that onActivityResult checks for, to take the picked
                // address.
                startActivityForResult(intent1, 98);
                break;

            case R.id.tv_pay_order:
                // With no address chosen, the filled address row is hidden and the user is asked
                // to pick one. No request is sent.
                if (addressId == null || addressId == "") {
                    llAddress.setVisibility(View.GONE);
                    ToastUtil.showShort("请选择收货地址");
                } else {
                    // The stored user info must flag a pay password as "1". Otherwise the user is
                    // sent to set one and no order is placed.
                    if (!"1".equals(LoginUtils.getUserInfo().getIsSetPayPassword())) {
                        ToastUtil.showShort("请先设置支付密码");
                        startActivity(new Intent(this, ActivityPayPwdUpdate.class));
                    } else {
                        payOrder();
                    }
                }
                break;
            case R.id.rcrl_cancel:
            case R.id.tv_cancel:

                // Cancelling hides the password panel, closes the keyboard for etAlipay, resets
                // editText, and then closes this screen.
                rlPayVip.setVisibility(View.GONE);
                //隐藏输入键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etAlipay.getWindowToken(), 0);
                //重置输入框
                editText.reset();
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 打开支付宝输入框
     */
    private void openPayPwdEditText(String orderId) {
        // Shows the password panel and wires input so that a six-character entry calls inputPwd
        // with the given order id.
        rlPayVip.setVisibility(View.VISIBLE);
        // The view found here is the same et_alipay view that ButterKnife bound to etAlipay.
        editText = (AliPayEditText) findViewById(R.id.et_alipay);
        //隐藏明文/密文
        editText.setTextVisibility(false);
        //设置输入监听
        editText.setOnInputListener(new AliPayEditText.OnInputListener() {
            @Override
            public void onInput(String input, int offset) {
                editText.setEditLineColor(getResources().getColor(R.color.blue_zfb));//设置成默认颜色
                // Only an input of exactly six characters submits from onInput. onFinish also
                // calls inputPwd, without this length check.
                if (!TextUtils.isEmpty(input) && !"".equals(input) && input.length() == 6) {
                    inputPwd(input, orderId);
                }
            }

            @Override
            public void onFinish(String input) {
                //输入完成
                inputPwd(input, orderId);
            }
        });
        //获取焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focus is requested before showSoftInput because the input method only opens for a
        // focused view.
        editText.requestFocus();
        //弹出键盘
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);//显示软件盘

    }

    /**
     * 输入密码
     *
     * @param pwd
     */
    private void inputPwd(String pwd, String id) {
        // Posts the order id, password and token to the account-pay endpoint. A "200" code shows
        // the message and closes the screen, and any other code only shows the message.
        String token = LoginUtils.getToken();
        final String url = Content.NETWORK + Content.PC_order_ACCOUNTPAY;
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("orderId", id)
                .add("password", pwd)
                .add("token", token)
                .build();
        Log.e(TAG, TAG + "******");
        final Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                Log.e("onFailure", "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response)
                    throws IOException {
                String jsonData = response.body().string();
                String msg = "";
                String code = "";
                try {
                    // If the body is not JSON or lacks msg or code, the exception is printed and
                    // code stays "". The switch then falls to the default branch with whatever msg
                    // was read.
                    JSONObject jsonObject = new JSONObject(jsonData);
                    msg = jsonObject.getString("msg");
                    code = jsonObject.getString("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (code) {

                    case "200":

                        final String finalMsg = msg;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShort(finalMsg);
                                finish();
                            }
                        });
                        break;
                    default:

                        final String finalMsg1 = msg;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShort(
                                        finalMsg1);
                            }
                        });
                        break;
                }

            }
        });
    }

    /**
     * Builds proSkuIdListStr. For a direct buy it is "id_num", for example "7_2". For the cart it
     * is "sku_num" pairs joined by semicolons, so SKUs 12 and 15 with quantities 1 and 3 give
     * "12_1;15_3".
     */
    private void payOrder() {
        StringBuffer sb = new StringBuffer();
        if (nowBuy) {
            sb.append(id + "_" + num);
        } else {
            // Before the first cart response has arrived, a tap on the pay button does nothing.
            if (list == null) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                // The first pair gets no leading semicolon, so the separator only appears between
                // pairs.
                if (i == 0) {
                    sb.append(list.get(i).getProjectSkuId() + "_" + list.get(i).getNum());

                } else {
                    sb.append(";" + list.get(i).getProjectSkuId() + "_" + list.get(i).getNum());
                }
            }
        }
        final String proSkuIdListStr = sb.toString();
        String token = LoginUtils.getToken();
        // Token, item list and addressId are all sent as GET query parameters built by string
        // concatenation.
        final String url = Content.NETWORK + Content.PC_ORDER_CHANGEPROJECT
                + "?token=" + token + "&proSkuIdListStr=" + proSkuIdListStr
                + "&addressId=" + addressId;
        Log.d(TAG, TAG + url);
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response)
                    throws IOException {

                String jsonData = response.body().string();
                Log.d(TAG, TAG + jsonData);
                String msg = "";
                String code = "";
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    msg = jsonObject.getString("msg");
                    code = jsonObject.getString("code");
                    // The orderId value is read and then discarded. If it is missing, the
                    // exception is printed after msg and code are already set, so the switch still
                    // sees the server's code.
                    jsonObject.getString("orderId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (code) {
                    // On success the server message is shown and the screen closes.
                    case "200":
                        final String finalMsg = msg;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShort(finalMsg);
                                finish();
                            }
                        });


                        break;
                    // Any code other than "200" goes to the membership path. If MaxGradeFlag is
                    // true, a toast says the user already holds the top grade. Otherwise
                    // ActivityVipCard opens with the next level's money and name from preferences.
                    // The server msg is shown after either case.
                    default:
                        final String finalMsg1 = msg;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                if (Boolean.valueOf(RxSPTool.getBoolean(MyApplication
                                        .getContext(), Content.MaxGradeFlag))) {
                                    ToastUtil.showShort("您已经是最尊贵的钻石会员");
                                } else {
                                    // These locals shadow the fields of the same names, so the
                                    // values come only from preferences.
                                    String nextMoney = RxSPTool.getString(MyApplication
                                            .getContext(), Content.NextMoney);
                                    String nextName = RxSPTool.getString(MyApplication
                                            .getContext(), Content.NextName);
                                    Intent intent = new Intent(MyApplication.getContext(),
                                            ActivityVipCard.class);
                                    intent.putExtra("nextMoney", nextMoney);
                                    intent.putExtra("nextName", nextName);
                                    startActivity(intent);

                                }
                                ToastUtil.showShort(
                                        finalMsg1);
                            }
                        });
                        break;
                }

            }
        });

    }

    /**
     * Hides the current fragment and shows the one at checkPoint, or adds it, in a single
     * transaction. Choosing the fragment that is already current does nothing, and checkPoint must
     * be 0 or 1.
     */
    private void showFragment(int checkPoint) {
        if (fragments != null && fragments.size() > 0) {
            Fragment fragment = fragments.get(checkPoint);
            if (fragment != null && mCurrentFragment != fragment) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    fragmentTransaction.hide(mCurrentFragment);
                }
                mCurrentFragment = fragment;
                // A fragment is added the first time it is shown and only shown on later calls, so
                // it is never added to main_body twice.
                if (!fragment.isAdded()) {
                    fragmentTransaction.add(R.id.main_body, fragment);
                } else {
                    fragmentTransaction.show(fragment);
                }
                fragmentTransaction
                        .commit();
            }
        }
    }


    /**
     * Hides fragment 0 once any fragment is current. It is meant to follow showFragment(1), which
     * cannot hide the fragment from onCreate because that fragment was never recorded as current.
     */
    private void refHreshFirst() {
        //清除界面
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            fragmentTransaction.hide(fragments.get(0));
        }
        fragmentTransaction.commit();
    }


    /**
     * Only RESULT_OK with request code 98 changes state. It copies the picked address into
     * addressId and the address views, and swaps the prompt for the filled row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 98:
                        // This local shadows the field, which this.addressId below updates.
                        String addressId = data.getStringExtra("addressId");
                        String addressName = data.getStringExtra("addressName");
                        String addressPhone = data.getStringExtra("addressPhone");
                        String address = data.getStringExtra("address");
                        this.addressId = addressId;
                        tvAddName.setText(addressName);
                        tvAddPhone.setText(addressPhone);
                        tvAddDetails.setText(address);
                        llAddressChoose.setVisibility(View.GONE);
                        llAddress.setVisibility(View.VISIBLE);
                        Log.e("jk", "jk  address_id " + addressId);
                        break;
                    default:
                        break;
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                break;


        }
    }
}
