/*
 * Shows an order-confirmation screen and drives the wallet payment for it. The order is either one
 * item passed in intent extras (nowBuy) or the shopping-cart rows whose SKU ids are stored in
 * shared preferences. The total is formatted to two decimals, and a delivery address is filled in
 * from two independent requests. Tapping pay needs an addressId and isSetupPwd, which the
 * onUserInfo callback sets. payOrder then places the order and opens a six-digit password panel,
 * and entering the password fetches a wallet pay token and posts the payment. Two coupon fragments
 * are swapped inside main_body by the tab clicks.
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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.lister.OnUserInfoListener;
import com.dradatix.hxydy.common.view.AliPayEditText;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.adapter.AdapterInputOrderList;
import com.dradatix.hxydy.module.bean.BeanAddress;
import com.dradatix.hxydy.module.bean.BeanShoppingCartList;
import com.dradatix.hxydy.module.bean.DefaultAddressBean;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.dialog.MessageDialog;
import com.dradatix.hxydy.module.fragment.FragmentPivilegeNotUsable;
import com.dradatix.hxydy.module.fragment.FragmentPivilegeUsable;
import com.dradatix.hxydy.module.user.UserInfoUtils;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.dradatix.hxydy.module.utils.TitleBarUtils;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.RCRelativeLayout;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.vondear.rxtool.RxSPTool;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements OnUserInfoListener so UserInfoUtils can report whether a payment password exists;
 * that answer is stored in isSetupPwd, which the pay button reads.
 */
public class ActivityInputOrderForm extends MyActivity implements OnUserInfoListener {

    /**
     * Cart adapter, created in initView after initRvView has already been started; the cart
     * callback reaches it only through runOnUiThread, which runs after initView has returned.
     */
    private AdapterInputOrderList mdater;
    /**
     * True for a single item passed by intent, false for cart checkout; it selects both what
     * initView shows and how payOrder builds proSkuIdListStr.
     */
    private boolean nowBuy;
    /**
     * Order total kept as text: in cart mode the "price" extra as given, in nowBuy mode price
     * times num; initView parses it as a float for display.
     */
    private String jiesuanPrice;
    /**
     * A comma-separated SKU list in cart mode, a single SKU from the intent in nowBuy mode.
     */
    private String projectSkuId;
    /**
     * Chosen delivery address id, written by initDefaultAdd, queryDefaultAddress or
     * onActivityResult; the pay button does nothing but prompt while it is null.
     */
    private String addressId;
    /**
     * Quantity string from the intent, set only in nowBuy mode; used for the total and for the
     * "id_num" pair in payOrder.
     */
    private String num;
    /**
     * Item id from the intent, used only in nowBuy mode as the left side of the "id_num" pair sent
     * to order/ordering.
     */
    private String id;
    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_project_img)
    ImageView ivProjectImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_left_usable)
    LinearLayout rlLeftUsable;
    @BindView(R.id.rl_right_notusable)
    LinearLayout rlRightNotusable;
    @BindView(R.id.tv_left_usable)
    TextView tvLeftUsable;
    @BindView(R.id.tv_right_notusable)
    TextView tvRightNotusable;
    @BindView(R.id.tv_left_bottom_usable)
    TextView tvLeftBottomUsable;
    @BindView(R.id.tv_right_bottom_notusable)
    TextView tvRightBottomNotusable;
    @BindView(R.id.main_body)
    RelativeLayout mainBody;
    @BindView(R.id.ll_orderform_diceng)
    LinearLayout llOrderformDiceng;
    @BindView(R.id.tv_jiesuan_price)
    TextView tvJiesuanPrice;
    @BindView(R.id.tv_pay_order)
    TextView tvPayOrder;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_add_name)
    TextView tvAddName;
    @BindView(R.id.tv_add_phone)
    TextView tvAddPhone;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_add_details)
    TextView tvAddDetails;
    @BindView(R.id.ll_address_choose)
    LinearLayout llAddressChoose;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rl_pay_vip)
    RelativeLayout rlPayVip;
    @BindView(R.id.rcrl_cancel)
    RCRelativeLayout rcrlCancel;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_vip_type)
    TextView tvVipType;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.ll_wxzf)
    LinearLayout llWxzf;
    @BindView(R.id.ll_zfbzf)
    LinearLayout llZfbzf;
    @BindView(R.id.ll_youhuiquan)
    LinearLayout llYouhuiquan;
    @BindView(R.id.ll_yhq)
    LinearLayout llYhq;
    @BindView(R.id.iv_close_x)
    ImageView ivCloseX;
    @BindView(R.id.iv_wxzf)
    ImageView ivWxzf;
    @BindView(R.id.iv_zfbzf)
    ImageView ivZfbzf;
    @BindView(R.id.et_alipay)
    AliPayEditText etAlipay;
    /**
     * Same password view as etAlipay, assigned only when openPayPwdEditText runs after an order
     * has been placed.
     */
    private AliPayEditText editText;
    /**
     * Stays false until onUserInfo reports "1", so a tap on pay before user info arrives shows the
     * set-password dialog.
     */
    private boolean isSetupPwd;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_orderform;
    }

    /**
     * 收货地址
     */
    private void initDefaultAdd(){
        // Posts the user id to the address-list endpoint on a fresh OkHttpClient; the callbacks
        // run on an OkHttp worker thread, so every view change is posted with runOnUiThread.
        String url = Content.NETWORK + Content.PC_USER_GETADDRESS;
        //创建okHttpClient对象
        OkHttpClient mOkHttpClient = new OkHttpClient();
        String userId = LoginUtils.getUserId();
        FormBody formBody = new FormBody.Builder()
                .add("userId",userId)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                Log.e("onFailure", "onFailure: "+e.getMessage() );
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-2xx responses are dropped without touching the views, and so is a network
                // failure, which is only logged.
                if (response.isSuccessful()) {
                    String responseBody = response.body().string();
                    Log.e(TAG, TAG + responseBody);
                    BeanAddress beanAddress = JSON.parseObject(responseBody, BeanAddress.class);
                    switch (beanAddress.getCode()) {
                        case 200:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    boolean addr = false;
                                    int ji = 0;
                                    // Scans every address and keeps the last one flagged "1": with
                                    // defaults at indexes 1 and 3, ji ends as 3; with none, addr
                                    // stays false and the choose-address prompt is shown.
                                    for (int i = 0; i < beanAddress.getAddressList().size(); i++) {
                                        if (beanAddress.getAddressList().get(i).getIsDefault().equals("1")) {
                                            ji = i;
                                            addr =true;
                                        }
                                    }
                                    if (addr) {
                                        BeanAddress.AddressListBean addressListBean = beanAddress.getAddressList().get(ji);
                                        llAddressChoose.setVisibility(View.GONE);
                                        llAddress.setVisibility(View.VISIBLE);
                                        tvAddName.setText(addressListBean.getLinkMan());
                                        // Masks the phone as its first three characters, "****",
                                        // then characters 8 to 10, so "01234567890" shows as
                                        // "012****890"; the number needs at least 11 characters or
                                        // substring throws.
                                        tvAddPhone.setText(addressListBean.getLinkPhone().substring(0,3)+"****"+addressListBean.getLinkPhone().substring(8,11));
                                        tvAddDetails.setText(addressListBean.getLinkStreet()+" "+addressListBean.getLinkAddress());
                                        // Stored as a string because payOrder puts it straight
                                        // into the request map.
                                        addressId=addressListBean.getId()+"";
                                    }else {
                                        llAddress.setVisibility(View.GONE);
                                        llAddressChoose.setVisibility(View.VISIBLE);
                                    }}
                                });
                            break;
                        // Code 201 and every other code both fall back to showing the
                        // choose-address prompt.
                        case 201:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llAddress.setVisibility(View.GONE);
                                    llAddressChoose.setVisibility(View.VISIBLE);
                                }
                            });
                            break;
                        default:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llAddress.setVisibility(View.GONE);
                                    llAddressChoose.setVisibility(View.VISIBLE);
                                }
                            });
                            break;
                    }
                }
            }
        });
    }

    private void initRvView() {
        // Fetches the whole cart with the token as a query parameter, then keeps only rows whose
        // SKU appears in skuIdList.
        String token = LoginUtils.getToken();
        String startURL = Content.NETWORK + Content.PC_SHOPPINGCART_LIST;
        String url = startURL+"?token="+token;
        OkHttpClient mOkHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .get().build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                Log.d("onFailure", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read whatever the HTTP status; parse errors and a null result are
                // both turned into onFailure, which only logs.
                String responseBody = response.body().string();
                Log.d(TAG, TAG + responseBody);
                BeanShoppingCartList beanShoppingCartList;
                try {
                    beanShoppingCartList = JSON.parseObject(responseBody, BeanShoppingCartList.class);
                } catch (JSONException e) {
                    onFailure(call, new IOException(e));
                    return;
                }
                if (beanShoppingCartList == null) {
                    onFailure(call, new IOException("Empty body"));
                    return;
                }
                // The cart response carries its code as a string, so the cases are matched as
                // "200", unlike the int code of the address response.
                String code = beanShoppingCartList.getCode();
                switch (code) {
                    case "200":

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A new list replaces the old one on every response, so a
                                // load-more request refetches and replaces the rows rather than
                                // appending.
                                list = new ArrayList<>();
                                List<BeanShoppingCartList.ShoppingCartListBean> shoppingCartList = beanShoppingCartList.getShoppingCartList();
                                // Each cart row is compared with every SKU id: cart SKUs 11, 12,
                                // 13 with skuIdList ["11","13"] keep 11 and 13 in cart order; an
                                // id listed twice in preferences adds the row twice.
                                for (int i = 0; i < shoppingCartList.size(); i++) {
                                    for (int j = 0; j < skuIdList.size(); j++) {
                                        if ((shoppingCartList.get(i).getProjectSkuId() + "").equals(skuIdList.get(j))) {
                                            // Copies the fields into a new bean; this list is what
                                            // payOrder later reads for each SKU and quantity.
                                            BeanShoppingCartList.ShoppingCartListBean sh = new BeanShoppingCartList.ShoppingCartListBean();
                                            sh.setId(shoppingCartList.get(i).getId());
                                            sh.setNum(shoppingCartList.get(i).getNum());
                                            sh.setProject_name(shoppingCartList.get(i).getProject_name());
                                            sh.setProject_price(shoppingCartList.get(i).getProject_price());
                                            sh.setProjectSkuId(shoppingCartList.get(i).getProjectSkuId());
                                            sh.setUpdate_time(shoppingCartList.get(i).getUpdate_time());
                                            sh.setProject_dic(shoppingCartList.get(i).getProject_dic());
                                            sh.setImg_url(shoppingCartList.get(i).getImg_url());
                                            list.add(sh);
                                        }
                                    }

                                }


                                // setNewData replaces the adapter rows, and loadMoreEnd marks that
                                // no further page follows.
                                mdater.setNewData(list);
                                mdater.loadMoreEnd();
                            }
                        });
                        break;
                    default:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Any code other than "200" shows the server's message and leaves
                                // list unchanged.
                                ToastUtil.showShort(beanShoppingCartList.getMsg());
                            }
                        });
                        break;
                }

            }
        });

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        tvTitle.setText("填写订单");
        Intent intent = getIntent();
        // A missing nowBuy extra defaults to false, which means cart checkout.
        nowBuy = intent.getBooleanExtra(Content.nowBuy, false);
        if (!nowBuy) {
            llProject.setVisibility(View.GONE);
            rvView.setVisibility(View.VISIBLE);
            // Cart mode reads the SKU ids from shared preferences, e.g. "11,13" becomes skuIdList
            // ["11","13"]; the list has to be filled before initRvView's callback runs its filter.
            projectSkuId = RxSPTool.getString(MyApplication.getContext(), Content.projectSkuId);
            String[] s = projectSkuId.split(",");
            for (int i = 0; i < s.length; i++) {
                skuIdList.add(s[i]);
            }
            initRvView();
            // In cart mode the total is taken from the caller's "price" extra, not summed from the
            // cart rows.
            jiesuanPrice = intent.getStringExtra("price");
        } else {



            // nowBuy mode shows the item details straight from the intent extras.
            String name = intent.getStringExtra("name");
            String price = intent.getStringExtra("price");
            String type = intent.getStringExtra("type");
            num = intent.getStringExtra("num");
            String imageIcon = intent.getStringExtra("image_icon");
            initImageIcaonLoad(imageIcon, ivProjectImg);
            projectSkuId = intent.getStringExtra("projectSkuId");
            id = intent.getStringExtra("id");

            tvName.setText(name);
            tvPrice.setText(price);
            tvNum.setText(num);
            tvType.setText(type);
            // Integer arithmetic: price "25" with num "3" gives "75"; a price such as "25.5"
            // throws NumberFormatException here.
            jiesuanPrice = Integer.parseInt(price) * (Integer.parseInt(num) )+"";
        }
        // With the ".00" pattern, 75 formats as "75.00" and 0.5 as ".50", since the pattern has no
        // integer digit.
        float v = Float.parseFloat(jiesuanPrice);

        DecimalFormat decimalFormat=new DecimalFormat(".00");//构造方法的字符格式这里如果小数不足2位,会以0补足.



        String p = decimalFormat.format(v);

        // The same formatted total appears in the summary, the bottom bar and the payment panel.
        tvHeji.setText(p);
        tvJiesuanPrice.setText(p);
        tvVipPrice.setText("￥"+p);


        TitleBarUtils.hideTitle(false,ActivityInputOrderForm.this);
        // Adds the first coupon fragment directly without recording it in mCurrentFragment, which
        // showFragment and refHreshFirst take into account.
        initFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.main_body, fragments.get(0)).show(fragments.get(0)).commit();

        mdater = new AdapterInputOrderList(R.layout.item_input_order_list);
        // Load-more requests rerun the whole cart fetch through initRvView.
        RecyclerViewHelper.initRecyclerViewV(this, rvView, mdater, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initRvView();
            }
        });

        UserInfoUtils.setListener(this);//todo 注意及时销毁
        // Starts the user-info fetch whose result comes back through onUserInfo and sets
        // isSetupPwd.
        UserInfoUtils.getInstance(this).getUserInfo(this);
        // Both address lookups run at the same time and write the same views and addressId, so
        // whichever answers last decides what is shown.
        initDefaultAdd();
        queryDefaultAddress();
    }

    private void initImageIcaonLoad(String icon, ImageView ivProjectImg) {
        // NO_CACHE makes Picasso skip the memory cache for this image; the same default drawable
        // covers both loading and failure.
        Picasso.get().load(icon).
                memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image).into(ivProjectImg);
    }


    /**
     * Index 0 holds FragmentPivilegeUsable and index 1 FragmentPivilegeNotUsable; showFragment and
     * refHreshFirst address them by these positions.
     */
    private List<Fragment> fragments;

    private void initFragment() {
        // A repeat call clears and refills the list instead of allocating a new one.
        if (fragments != null) {
            fragments.clear();
        } else {
            fragments = new ArrayList<Fragment>();
        }
        fragments.add(new FragmentPivilegeUsable());
        fragments.add(new FragmentPivilegeNotUsable());
    }

    /**
     * The fragment last shown through showFragment; it is still null after initView even though
     * fragment 0 is visible.
     */
    private Fragment mCurrentFragment = null;

    @OnClick({R.id.tv_left_usable, R.id.tv_left_bottom_usable, R.id.rl_left_usable, R.id.tv_right_notusable, R.id.tv_right_bottom_notusable, R.id.rl_right_notusable
            , R.id.iv_close_x, R.id.ll_yhq, R.id.ll_orderform_diceng, R.id.ll_youhuiquan, R.id.ll_wxzf, R.id.ll_zfbzf, R.id.tv_pay_order, R.id.iv_wxzf, R.id.iv_zfbzf
            , R.id.return_left_top, R.id.rcrl_cancel, R.id.tv_cancel})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address_choose:
            case R.id.ll_address:
                // Request code 98 is the one onActivityResult checks, and the "type" extra tells
                // the address screen which caller opened it.
                Intent intent = new Intent(this, ActivityCenterAddress.class);
                intent.putExtra("type", "activity_input_order_form");
                startActivityForResult(intent, 98);
                break;
            case R.id.return_left_top:
                finish();
                break;
            case R.id.tv_left_usable:
            case R.id.rl_left_usable:
            case R.id.tv_left_bottom_usable:
                // Left tab: underline and darken the usable label, grey the other, then show
                // fragment 0.
                tvLeftBottomUsable.setVisibility(View.VISIBLE);
                tvRightBottomNotusable.setVisibility(View.INVISIBLE);

                tvLeftUsable.setTextColor(getResources().getColor(R.color.black333));
                tvRightNotusable.setTextColor(getResources().getColor(R.color.lightblack999));
                showFragment(0);
                break;
            case R.id.tv_right_notusable:
            case R.id.rl_right_notusable:
            case R.id.tv_right_bottom_notusable:
                tvLeftBottomUsable.setVisibility(View.INVISIBLE);
                tvRightBottomNotusable.setVisibility(View.VISIBLE);

                tvLeftUsable.setTextColor(getResources().getColor(R.color.lightblack999));
                tvRightNotusable.setTextColor(getResources().getColor(R.color.black333));
                // showFragment(1) hides only mCurrentFragment, so refHreshFirst also hides
                // fragment 0, which initView added without recording it.
                showFragment(1);
                refHreshFirst();
                break;
            case R.id.tv_pay_order:
                // Payment needs an address id from one of the address sources; without one the
                // user only gets a prompt.
                if (addressId==null|| addressId==""){
                    llAddress.setVisibility(View.GONE);
                    ToastUtil.showShort("请选择收货地址");
                }else {
                    // isSetupPwd reflects the last onUserInfo call; with no password set, a dialog
                    // offers the password setup screen instead of placing the order.
                    if (isSetupPwd) {
                        payOrder();
                    }else {
                            new MessageDialog.Builder(this)
                                    .setTitle("设置支付密码")
                                    .setMessage("您还没有设置支付密码，请设置后在支付")
                                    .setConfirm(getString(R.string.common_confirm))
                                    .setCancel(getString(R.string.common_cancel))
                                    .setListener(new MessageDialog.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            // Opens the password setup screen; isSetupPwd changes
                                            // only when onUserInfo runs again.
                                            Intent intent = new Intent(ActivityInputOrderForm.this, ActivityPayPwdUpdate.class);
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                        @Override
                                        public void onCancel(BaseDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }).show();

                    }

                }
                break;
            case R.id.tv_cancel:
            case R.id.rcrl_cancel:
                // Cancel hides the password panel and keyboard, clears the digits and closes the
                // order screen.
                rlPayVip.setVisibility(View.GONE);
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(etAlipay.getWindowToken(), 0); //强制隐藏键盘
                editText.reset();
                finish();
                break;
            case R.id.iv_close_x:
                // Closes the coupon panel and resets the bottom layer's background to white.
                llYouhuiquan.setVisibility(View.GONE);
                llOrderformDiceng.setBackgroundResource(R.color.white);
                break;
        }
    }

    private void openPayPwdEditText(String orderId) {
        // Reveals the password overlay; orderId is captured by the listener and passed on
        // unchanged to the payment request.
        rlPayVip.setVisibility(View.VISIBLE);

        editText = findViewById(R.id.et_alipay);
        editText.setTextVisibility(false);
        editText.setOnInputListener(new AliPayEditText.OnInputListener() {
            @Override
            public void onInput(String pwd, int len) {
                // Switches the edit line to the payment colour on every keystroke, including empty
                // input.
                editText.setEditLineColor(getResources().getColor(R.color.blue_zfb));
                if (TextUtils.isEmpty(pwd) || "".equals(pwd)) {
                    return;
                }
                // A payment attempt starts as soon as six characters are entered; shorter input
                // only updates the view.
                if (pwd.length() == 6) {
                    inputPwd(pwd, orderId);

                }

            }

            @Override
            public void onFinish(String pwd) {
                // onFinish passes the password on without checking its length.
                inputPwd(pwd,orderId);
            }
        });

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        //获取输入类型，只限数字（0-9）
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The keyboard is requested after focusing the field so that it attaches to this view.
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    private void inputPwd(String pwd, String orderId) {
        // First of two requests: fetch a wallet pay token, then getToken sends the actual payment
        // with it.
        EasyHttp.post(this).api(new FormRequest("wallet/getWalletPayToken")).request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> data) {
                getToken(pwd, orderId, data.getData());
            }
        });

    }

    private void getToken(String pwd, String orderId, String token) {
        // Sends order id, password and the wallet token to the payment endpoint; on success it
        // shows the server message and closes the screen.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("password", pwd);
        map.put("token", token);

        EasyHttp.post(this).api(new FormRequest("wallet/productWalletPay").setPramMap(map)).request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> data) {
                toast(data.getMsg());
                finish();
            }
        });
    }

    private void payOrder() {
        // Builds the item string as "sku_num" pairs joined by ";": cart rows (11, 2) and (13, 1)
        // give "11_2;13_1", while nowBuy with id "7" and num "3" gives "7_3".
        StringBuffer str = new StringBuffer();
        if (nowBuy) {
            str.append(id + "_" + num);
        } else {
            // list is null until a cart response has arrived, and in that case paying silently
            // does nothing.
            if (list == null) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                if (i == 0)
                    str.append(list.get(i).getProjectSkuId() + "_" + list.get(i).getNum());
                else
                    str.append(";" + list.get(i).getProjectSkuId() + "_" + list.get(i).getNum());
            }
        }

        String token = LoginUtils.getToken();
        HashMap<String, Object> map = new HashMap<>();
        map.put("proSkuIdListStr",str);
        map.put("addressId",addressId);
        // couponItemId is always sent as 0; neither coupon fragment feeds a value into this
        // request.
        map.put("couponItemId",0);
        map.put("token",token);
        // This order request goes out as GET with the token in the parameter map, unlike the POST
        // calls used for payment.
        EasyHttp.get(this).api(new FormRequest("order/ordering")
                .setPramMap(map)).request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> data) {

                // drop the last character of the returned order id
                String orderId = data.getOrderId().substring(0, data.getOrderId().length() - 1);
                // The trimmed id is used only for the password panel and the payment request that
                // follows it.
                openPayPwdEditText(orderId);
            }
        });
    }

    private void showFragment(int position) {
        // Swaps fragments in one transaction: hide the current one, then add the target if it is
        // new or show it if already added; choosing the current fragment again does nothing.
        if (fragments != null && fragments.size() > 0) {
            Fragment fragment = this.fragments.get(position);
            if (fragment == null) {
                return;
            }

            if (mCurrentFragment != fragment) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    fragmentTransaction.hide(mCurrentFragment);
                }
                mCurrentFragment = fragment;
                // The isAdded check keeps fragment 0, already added in initView, from being added
                // a second time.
                if (!fragment.isAdded()) {
                    fragmentTransaction.add(R.id.main_body, fragment);
                } else {
                    fragmentTransaction.show(fragment);
                }
                fragmentTransaction.commit();
            }

        }

    }

    private void refHreshFirst() {
        // Hides fragment 0 in its own transaction; the mCurrentFragment check means it runs only
        // after showFragment has recorded some fragment.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            fragmentTransaction.hide(fragments.get(0));
        }
        fragmentTransaction.commit();

    }

    /**
     * Prefix used on the log lines of the network callbacks.
     */
    private String TAG = "ActivityInputOrderForm   ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    /**
     * Raw list of SKU id strings from preferences that the cart callback uses as its filter.
     */
    private ArrayList skuIdList = new ArrayList<>() ;
    private int checkPosition=0;
    /**
     * Cart rows matching skuIdList, replaced by each successful cart response and read by
     * payOrder.
     */
    private List<BeanShoppingCartList.ShoppingCartListBean> list;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 98 updates the address; the phone returned here is shown
        // as given, without masking.
        if (resultCode == RESULT_OK) {   // 返回码
            if (requestCode == 98) {
                String addressID = data.getStringExtra("addressId");
                String addressName = data.getStringExtra("addressName");
                String addressPhone = data.getStringExtra("addressPhone");
                String address = data.getStringExtra("address");
                // Overrides any default address loaded earlier, so payment uses the one the user
                // picked.
                addressId=addressID;

                tvAddName.setText(addressName);
                tvAddPhone.setText(addressPhone);
                tvAddDetails.setText(address);
                llAddressChoose.setVisibility(View.GONE);
                llAddress.setVisibility(View.VISIBLE);
                Log.e("zx", "zx  address_id "+addressID);
            }
        }
    }
    private void queryDefaultAddress() {
        // Second source for the default address via EasyHttp: a null payload shows the
        // choose-address prompt, otherwise the views fill with the same phone masking and
        // 11-character requirement as initDefaultAdd.
        EasyHttp.post(this)
                .api(new FormRequest("user/defaultAddress"))
                .request(new HttpCallback<HttpData<DefaultAddressBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<DefaultAddressBean> data) {
                        if (data.getData()!=null) {
                            DefaultAddressBean dataData = data.getData();
                            llAddressChoose.setVisibility(View.GONE);
                            llAddress.setVisibility(View.VISIBLE);
                            tvAddName.setText(dataData.getLinkMan());
                            tvAddPhone.setText(dataData.getLinkPhone().substring(0,3)+"****"+dataData.getLinkPhone().substring(8,11));
                            tvAddDetails.setText(dataData.getLinkStreet()+" "+dataData.getLinkAddress());
                            addressId=(dataData.getId()+"");
                        }else {
                            llAddress.setVisibility(View.GONE);
                            llAddressChoose.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onUserInfo(UserBaseInfoVo userBaseInfoVo) {
        //判断是否设置过支付密码
        if ("1".equals(userBaseInfoVo.getIsSetPayPassword())) {
            //1：设置了密码
            isSetupPwd = true;
        } else {
            // Any other value, including null, sends the next pay tap to the set-password dialog.
            isSetupPwd = false;
        }
    }
}
