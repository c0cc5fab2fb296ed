/*
 * Shows one store product's detail page and lets the user pick a spec, set a quantity, add to
 * cart, buy now, and collect or uncollect the product. initData loads the product and fills the
 * price, name, banner, detail image, spec list and collect toggle. Tapping a spec row stores its
 * ids, stock and price in fields that the footer's quantity buttons and its add-to-cart and
 * buy-now handlers read later, so a spec must be picked before either action proceeds. The spec
 * panel and the bottom bar swap visibility to open and close the chooser. Cart add, comment
 * preview and collect calls use plain OkHttp GET requests whose callbacks return to the UI thread
 * with runOnUiThread before touching any view.
 */
package com.dradatix.hxydy.module.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.http.HttpShopContract;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.adapter.AdapterProjectComment;
import com.dradatix.hxydy.module.adapter.AdapterProjectType;
import com.dradatix.hxydy.module.bean.BeanCaoZuo;
import com.dradatix.hxydy.module.bean.BeanProjectComment;
import com.dradatix.hxydy.module.bean.BeanStoreDetail;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.dradatix.hxydy.module.utils.KeyBoardUtil;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.RCRelativeLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.siberiadante.customdialoglib.EnsureDialog;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityStoreCommodityHome extends MyActivity {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_selete_type)
    TextView tvSeleteType;
    @BindView(R.id.iv_choose_more)
    ImageView ivChooseMore;
    @BindView(R.id.ll_choose_more)
    LinearLayout llChooseMore;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.iv_img_project_detail)
    ImageView ivImgProjectDetail;
    @BindView(R.id.rl_nowBuy)
    RelativeLayout rlNowBuy;
    @BindView(R.id.rl_ShopCart)
    RelativeLayout rlShopCart;
    @BindView(R.id.ll_nowBuyOrShopCart)
    LinearLayout llNowBuyOrShopCart;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_project_name2)
    TextView tvProjectName2;
    @BindView(R.id.tv_project_price2)
    TextView tvProjectPrice2;
    @BindView(R.id.iv_gg_icon)
    ImageView ivGgIcon;
    @BindView(R.id.ll_shopping_cart_activite)
    LinearLayout llShoppingCartActivite;
    @BindView(R.id.rv_view_project_comment)
    RecyclerView rvViewProjectComment;
    @BindView(R.id.btn_look_more)
    Button btnLookMore;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.ll_shopping_cart)
    LinearLayout llShoppingCart;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_collect_set)
    LinearLayout llCollectSet;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_input_method)
    LinearLayout llInputMethod;
    /**
     * Footer views are looked up in initFooterView, not bound by ButterKnife, because they sit in
     * the footer view that is inflated separately and added to the spec list adapter.
     */
    TextView tvNumKucun;
    Button btnJia;
    Button btnJian;
    RelativeLayout rlJia;
    RelativeLayout rlJian;
    EditText etProjectChooseNum;
    private String TAG = "ActivityStoreCommodityHome   ";
    /**
     * Spec list adapter; each data item has a select flag, a stock count, a price, an image URL
     * and two ids, which initChooseType copies into the fields below.
     */
    private AdapterProjectType mdater;
    private AdapterProjectComment mdaterComment;
    /**
     * Banner image URLs, built in initData from the product's image list; null until the detail
     * request succeeds, which is why initNowBuy checks it before reading the first entry.
     */
    private ArrayList<String> images;
    /**
     * Banner titles list; it is created empty and nothing in this class adds to it.
     */
    private ArrayList<String> imageTitle;
    /**
     * Stock of the selected spec; it stays 0 until a spec is tapped, so the quantity cannot be
     * raised and any positive quantity is rejected before a spec is chosen.
     */
    private int numsKucun;
    private String projectDic;
    private String price;
    private String projectName;
    private String etProjectNum; /*商品数量*/
    /**
     * Id sent as the cart's projectId parameter and to the order form; an empty string means no
     * spec is chosen yet, and both footer actions refuse to proceed in that case.
     */
    private String projectSkuId = "";
    /**
     * The selected spec item's own id, sent alongside projectSkuId.
     */
    private String id = "";
    /**
     * Set by initCommentTwoNum from the launching intent and passed on when opening the full
     * review screen.
     */
    private String projectId;
    /**
     * Product id taken from the detail response and used as the id parameter of both collect
     * requests; empty until the detail loads.
     */
    private String collectId = "";
    private String orgId = "";
    private String orgName = "";
    /**
     * Price of the selected spec as text, passed to the order form by initNowBuy.
     */
    private String projectPrice;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_commodity_home;
    }

    @Override
    protected void initView() {
        // The footer must be inflated and its views wired in initFooterView before it is added, so
        // the quantity field and buttons exist when any handler reads them.
        mdater = new AdapterProjectType(R.layout.item_project_type);
        RecyclerViewHelper.initRecyclerViewF(this, rvView, mdater);
        View footerView = View.inflate(this, R.layout.layout_commodity_foot, null);
        initFooterView(footerView);
        mdater.addFooterView(footerView);
        ivClose = findViewById(R.id.iv_close);
        tvProjectName2 = findViewById(R.id.tv_project_name2);
        tvProjectPrice2 = findViewById(R.id.tv_project_price2);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeChooseType();

            }
        });

        mdaterComment = new AdapterProjectComment(R.layout.item_store_shop_evaluate);
        RecyclerViewHelper.initRecyclerViewV(this, rvViewProjectComment, mdaterComment);
        // initChooseType registers its listener on mdater, so it must run after the adapter is
        // created above.
        initChooseType();
        initCommentTwoNum();
        initKeyBoard();
    }

    /**
     * Reserves room below the content while the soft keyboard is up. The layout params object is
     * read once when the listener is built and then mutated in place on each show and hide, so the
     * same object is reapplied every time.
     */
    private void initKeyBoard() {
        KeyBoardUtil.getInstance().setOnKeyBoardPopListener(this, new KeyBoardUtil.OnKeyBoardPopListener() {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) llInputMethod.getLayoutParams();

            @Override
            public void keyBoardShow(int keyBoardHeight) {//s-->点击后输入法弹出
                //输入法弹出时设置布局弹出
                linearParams.height = keyBoardHeight;
                llInputMethod.setLayoutParams(linearParams);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // The scroll is posted 100 ms later so that the new placeholder height has been
                // laid out before scrolling to the bottom; scrolling right away would stop short
                // of the enlarged content.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                }, 100);

            }

            @Override
            public void keyBoardHide(int keyBoardHeight) {//e-->输入法收回后
                //键盘收回后，占位布局变小
                linearParams.height = 0;
                llInputMethod.setLayoutParams(linearParams);
            }
        });
    }
    /**
     * Returns the opposite of the base class's default, so this screen's status bar setting is
     * flipped relative to MyActivity.
     */
    @Override
    protected boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    /**
     * Reverses what onViewClicked does for the choose, cart and buy taps: the bottom bar comes
     * back and the spec panel hides.
     */
    private void closeChooseType() {
        llNowBuyOrShopCart.setVisibility(View.VISIBLE);
        llShoppingCartActivite.setVisibility(View.GONE);
    }

    private void initFooterView(View footerView) {
        tvNumKucun = footerView.findViewById(R.id.tv_num_kucun);
        btnJia = footerView.findViewById(R.id.btn_jia);
        btnJian = footerView.findViewById(R.id.btn_jian);
        rlJia = footerView.findViewById(R.id.rl_jia);
        rlJian = footerView.findViewById(R.id.rl_jian);
        etProjectChooseNum = footerView.findViewById(R.id.et_project_choose_num);
        // Puts the cursor after any default text in the quantity field.
        etProjectChooseNum.setSelection(etProjectChooseNum.getText().length());
        // Captures the quantity the layout starts with, before the user edits it.
        etProjectNum = etProjectChooseNum.getText().toString().trim();  //数量
        RelativeLayout addCart = footerView.findViewById(R.id.foot_rl_add_cart);
        RelativeLayout nowBuy = footerView.findViewById(R.id.foot_rl_now_buy);
        addCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etProjectNum = etProjectChooseNum.getText().toString().trim();  //数量
                // An empty field counts as 0 and is rejected below. For example, with stock 5 an
                // entry of 7 shows a toast and resets the field to 5 without adding; an entry of 3
                // with a spec chosen sends the cart request.
                int num = TextUtils.isEmpty(etProjectNum) ? 0 : Integer.parseInt(etProjectNum);
                if (num > 0) {
                    if (num > numsKucun) {
                        ToastUtil.showShort("购买数量不能超过库存");
                        etProjectChooseNum.setText("" + numsKucun);
                    } else {
                        Log.w("projectSkuId", "projectSkuId  :" + projectSkuId);
                        if (!TextUtils.isEmpty(projectSkuId)) {
                            initInternetCartAdd(projectSkuId, id);
                        } else {
                            ToastUtil.showShort("规格不能为空");
                        }
                    }
                } else {
                    ToastUtil.showShort("数量不能为0");
                }
            }
        });
        nowBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etProjectNum = etProjectChooseNum.getText().toString().trim();  //数量
                // Same checks as the add-to-cart handler, but a valid quantity opens the order
                // form instead of calling the server.
                int num = TextUtils.isEmpty(etProjectNum) ? 0 : Integer.parseInt(etProjectNum);
                if (num > 0) {
                    if (num > numsKucun) {
                        ToastUtil.showShort("购买数量不能超过库存");
                        etProjectChooseNum.setText("" + numsKucun);
                    } else {
                        Log.w("projectSkuId", "projectSkuId  :" + projectSkuId);
                        if (!TextUtils.isEmpty(projectSkuId)) {
                            initNowBuy(projectSkuId, id
                            );
                        } else {
                            ToastUtil.showShort("规格不能为空");
                        }
                    }
                } else {
                    ToastUtil.showShort("数量不能为0");
                }
            }
        });
        // The plus and minus steps are wired both to the buttons and to their surrounding layouts,
        // so a tap on either one changes the count.
        btnJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                projectNumJia();
            }
        });
        rlJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                projectNumJia();
            }
        });
        btnJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                projectNumJian();
            }
        });
        rlJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                projectNumJian();
            }
        });
    }

    /**
     * Makes no server call; it passes the product name, spec label, quantity, spec price and first
     * image to the order form as extras, with the Content.nowBuy flag set to true. The quantity is
     * read again from the field, so a value edited after validation is what gets sent.
     */
    private void initNowBuy(String projectSkuId, String id) {
        Intent intent = new Intent(this, ActivityInputOrderForm.class);
        intent.putExtra(Content.nowBuy, true); /*立即购买*/
        intent.putExtra("name", projectName);
        intent.putExtra("type", "" + projectDic);
        intent.putExtra("num", "" + etProjectChooseNum.getText().toString().trim());
        intent.putExtra("price", "" + projectPrice);
        // The image extra is added only once the detail request has filled the banner list with at
        // least one URL.
        if (images != null && images.size() > 0) {
            intent.putExtra("image_icon", images.get(0));
        }
        intent.putExtra("projectSkuId", projectSkuId);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    /**
     * Adds the selected spec to the cart with a GET request that carries the token, the spec's
     * projectSkuId as projectId, its id and the quantity as query parameters. A response code of
     * "200" shows a success toast and closes the spec panel; any other code shows the server's
     * message.
     */
    private void initInternetCartAdd(String projectSkuId, String id) {
        String token = LoginUtils.getToken();
        String num = etProjectChooseNum.getText().toString().trim();
        Log.e("num", "num   " + num);
        Log.e("id", "id   " + id);
        Log.e("projectSkuId", "projectSkuId   " + projectSkuId);
        String url = Content.NETWORK + Content.PC_SHOPPINGCART_ADD + "?token=" + token + "&projectId=" +
                projectSkuId + "&id=" + id + "&num=" + num;
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; the user sees no toast and the panel stays
                // open.
                Log.d("onFailure", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // onResponse runs on an OkHttp worker thread, so the body is parsed here and the
                // toast and view changes are posted to the UI thread.
                BeanCaoZuo result = JSON.parseObject(response.body().string(), BeanCaoZuo.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null || !"200".equals(result.getCode())) {
                            ToastUtil.showShort(result == null ? "网络请求失败，请检查网络" : result.getMsg());
                            return;
                        }
                        ToastUtil.showShort("添加成功");
                        closeChooseType();
                    }
                });
            }
        });
    }

    private void initHeaderView(View headerView) {
        ivClose = headerView.findViewById(R.id.iv_close);
        tvProjectName2 = headerView.findViewById(R.id.tv_project_name2);
        tvProjectPrice2 = headerView.findViewById(R.id.tv_project_price2);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llNowBuyOrShopCart.setVisibility(View.VISIBLE);
                llShoppingCartActivite.setVisibility(View.GONE);
            }
        });


    }


    /**
     * Loads a two-item preview of product ratings, asking for page 1 with page size 2, and stores
     * the product id in the field later used by the look-more button.
     */
    private void initCommentTwoNum() {
        projectId = getIntent().getStringExtra(Content.projectId);
        String token = LoginUtils.getToken();
        String url = Content.NETWORK + Content.PC_PROJECT_GRADE + "?token=" + token + "&projectId=" +
                projectId + "&pageNumber=1&pageSize=2";
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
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
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                Log.d(TAG, TAG + body);
                BeanProjectComment object = JSON.parseObject(body, BeanProjectComment.class);
                // Only code "200" fills the comment list; any other code shows the server's
                // message on the UI thread.
                switch (object.getCode()) {
                    case "200":
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mdaterComment.setNewData(object.getProjectGrades().getList());
                            }
                        });
                        break;

                    default:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShort(object.getMsg());
                            }
                        });

                        break;

                }
            }
        });
    }

    @Override
    protected void initData() {
        // This local variable shadows the projectId field, so the field stays as initCommentTwoNum
        // set it.
        String projectId = getIntent().getStringExtra(Content.projectId);
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", LoginUtils.getToken());
        map.put("projectId", projectId);
        EasyHttp.get(this)
                .api(new FormRequest(HttpShopContract.SHOP_DETAILS).setPramMap(map))
                .request(new HttpCallback<BeanStoreDetail>(this) {
                    @Override
                    public void onSucceed(BeanStoreDetail result) {
                        if (!"200".equals(result.getCode())) {
                            toast(result.getMsg());
                            return;
                        }
                        projectName = result.getProject().getProjectName();
                        price = result.getProject().getPrice() + "";
                        tvPrice.setText(result.getProject().getPrice() + "");
                        tvProjectPrice2.setText(result.getProject().getPrice() + "");

                        tvProjectName.setText(result.getProject().getProjectName());
                        tvProjectName2.setText(result.getProject().getProjectName());
                        // Uses the first product image for the spec panel icon, or null when the
                        // list is empty so GlideUserHead falls back to the default drawable.
                        String imgUrl = result.getProject().getProjectImgList().isEmpty() ? null
                                : result.getProject().getProjectImgList().get(0).getImgUrl();
                        GlideUserHead.SetImage(ivGgIcon, imgUrl, getResources().getDrawable(R.drawable.ic_default_image));
                        // Shows the first spec's label as a default, but does not select it:
                        // projectSkuId, stock and price stay empty until the user taps a spec row.
                        if (!result.getProject().getSkuList().isEmpty()) {
                            tvSeleteType.setText(result.getProject().getSkuList().get(0).getProjectDic() + "");
                        }
                        mdater.setNewData(result.getProject().getSkuList());
                        images = new ArrayList<>();
                        imageTitle = new ArrayList<>();
                        // Copies each image URL in list order; the banner is started only after
                        // this list is complete.
                        for (int i = 0; i < result.getProject().getProjectImgList().size(); i++) {
                            images.add(result.getProject().getProjectImgList().get(i).getImgUrl());
                        }
                        initBannerView();
                        initProjectDetail(result.getProject().getProjectImgList());

                        orgId = "" + result.getProject().getOrgId();
                        orgName = result.getProject().getOrgName() + "";
                        // "0" shows the add-collect button and "1" shows the cancel-collect
                        // button; any other value leaves both as the layout set them.
                        switch (result.getProject().getCollect()) {
                            case "0":
                                llCollect.setVisibility(View.GONE);
                                llCollectSet.setVisibility(View.VISIBLE);
                                break;
                            case "1":
                                llCollectSet.setVisibility(View.GONE);
                                llCollect.setVisibility(View.VISIBLE);
                                break;
                        }
                        collectId = "" + result.getProject().getId();
                    }
                });
    }

    /**
     * Loads only the first image into the detail view, skipping Picasso's memory cache; an empty
     * list leaves the view unchanged.
     */
    private void initProjectDetail(List<BeanStoreDetail.ProjectBean.ProjectImgListBean> images) {
        if (images.size() > 0) {
            Picasso.get().load(images.get(0).getImgUrl())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.ic_default_image)
                    .error(R.mipmap.image_default_circle)
                    .into(ivImgProjectDetail);
        }
    }

    /**
     * The spec panel's own id is in this list but has no case below, so a tap on the open panel
     * runs nothing here.
     */
    @OnClick({R.id.iv_return, R.id.ll_choose_more, R.id.rl_nowBuy, R.id.rl_ShopCart, R.id.btn_look_more,
            R.id.ll_home, R.id.ll_shop, R.id.ll_shopping_cart, R.id.ll_collect, R.id.ll_collect_set,
            R.id.ll_shopping_cart_activite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            // These three taps only open the spec chooser; the cart add or purchase itself starts
            // from the footer buttons once a spec and quantity are chosen.
            case R.id.ll_choose_more:
            case R.id.rl_ShopCart:
            case R.id.rl_nowBuy:
                llShoppingCartActivite.setVisibility(View.VISIBLE);
                llNowBuyOrShopCart.setVisibility(View.GONE);
                break;
            case R.id.btn_look_more:
                Intent intent = new Intent(ActivityStoreCommodityHome.this, ActivityEvaluateAndDetails.class);
                intent.putExtra("orgId", orgId);
                intent.putExtra("orgName", orgName);
                intent.putExtra(Content.projectId, projectId);
                startActivity(intent);
                break;
            case R.id.ll_home:
                // Opens the home screen and finishes this page so it is removed from the back
                // stack.
                Intent intentHome = new Intent(ActivityStoreCommodityHome.this, HomeActivity.class);
                startActivity(intentHome);
                finish();
                break;
            case R.id.ll_shop:
                // When the page was opened with the extra "isOrg" set to "isOrg", finishing
                // returns to the previous screen; otherwise a new store page is opened for this
                // product's org with type "shop".
                String is_isOrg = getIntent().getStringExtra("isOrg");
                if ("isOrg".equals(is_isOrg)) {
                    finish();
                } else {
                    Intent storeIntent = new Intent(ActivityStoreCommodityHome.this, ActivityCommodityPage.class);
                    storeIntent.putExtra("type", "shop");
                    storeIntent.putExtra("orgId", orgId);
                    storeIntent.putExtra("orgName", orgName);
                    startActivity(storeIntent);
                }
                break;
            case R.id.ll_shopping_cart:
                Intent shoppingcart = new Intent(ActivityStoreCommodityHome.this, ActivityShoppingCart.class);
                startActivity(shoppingcart);
                break;
            case R.id.ll_collect_set:
                setCollect();
                break;
            case R.id.ll_collect:
                cancelCollect();
                break;
        }
    }

    /**
     * Adds the product to the user's collection by calling the collect endpoint with type=0;
     * cancelCollectRequest uses the same endpoint with type=1 to remove it. On code 200 the
     * buttons swap so the cancel option shows.
     */
    private void setCollect() {
        String token = LoginUtils.getToken();
        String url = Content.NETWORK + Content.PC_PROJECT_ADDCOLLECT + "?id=" + collectId + "&token=" + token + "&type=0";
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged, and the collect buttons are left as they were.
                Log.d("onFailure", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(body);
                            object.getString("msg");
                            ToastUtil.showShort(object.getInt("code") == 200 ? "收藏成功" : object.getString("msg"));
                            if (object.getInt("code") == 200) {

                                llCollectSet.setVisibility(View.GONE);
                                llCollect.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }

    /**
     * Asks for confirmation before removing the product from the collection; the dialog cannot be
     * cancelled from outside its buttons, and only the confirm button sends the request.
     */
    private void cancelCollect() {
        EnsureDialog e = new EnsureDialog(ActivityStoreCommodityHome.this).builder();
        e.setGravity(Gravity.CENTER).setTitle("是否取消此商品收藏", getResources().getColor(R.color.black))
                .setCancelable(false)
                .setSubTitle("")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .setPositiveButton("确认", getResources().getColor(R.color.red), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed before the request is sent, so it does not stay
                        // on screen while the call runs.
                        e.dismiss();
                        cancelCollectRequest();
                    }
                });
        e.show();
    }

    /**
     * Removes the collection entry with type=1; on code 200 the add-collect button is shown again.
     */
    private void cancelCollectRequest() {
        String token = LoginUtils.getToken();
        String url = Content.NETWORK + Content.PC_PROJECT_ADDCOLLECT + "?id=" + collectId + "&token=" + token + "&type=1";
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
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
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                Log.d("body", "body : " + body);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(body);
                            object.getString("msg");
                            ToastUtil.showShort(object.getInt("code") == 200 ? "取消收藏" : object.getString("msg"));
                            if (object.getInt("code") == 200) {

                                llCollect.setVisibility(View.GONE);
                                llCollectSet.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Raises the quantity by one while it is below the selected spec's stock. With stock 3, "2"
     * becomes "3"; at "3" the field is set to 3 and a toast says the stock is exceeded. An empty
     * field counts as 0.
     */
    private void projectNumJia() {
        String text = etProjectChooseNum.getText().toString().trim();
        int num = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
        if (num < numsKucun) {
            num = num + 1;
            etProjectChooseNum.setText("" + num);
            etProjectNum = "" + num;
        } else {
            etProjectChooseNum.setText("" + numsKucun);
            ToastUtil.showShort("购买数量不能超过库存");
        }
        // setText places the cursor at the start, so it is moved back after the last digit.
        etProjectChooseNum.setSelection(etProjectChooseNum.getText().length());
    }

    /**
     * Lowers the quantity by one only when it is above zero, so "0" or an empty field is left as
     * it is. A typed value above stock is clamped instead of lowered: with stock 4, "9" becomes
     * "4".
     */
    private void projectNumJian() {
        String text = etProjectChooseNum.getText().toString().trim();
        int num = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
        if (num > 0) {
            if (num <= numsKucun) {
                num = num - 1;
                etProjectChooseNum.setText("" + num);
                etProjectNum = "" + num;
            } else {
                etProjectChooseNum.setText("" + numsKucun);
            }
        }
        etProjectChooseNum.setSelection(etProjectChooseNum.getText().length());
    }

    private void initChooseType() {

        // Handles taps on a spec row's rounded container. It marks only the tapped position as
        // selected in the data, styles the tapped row as selected, restyles the unselected rows
        // that are on screen, and then copies the spec's label, stock, price, image and ids into
        // the fields the footer uses.
        mdater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rcRl_type:
                        RelativeLayout rlBg = view.findViewById(R.id.rl_bg);
                        RCRelativeLayout rcRlType = view.findViewById(R.id.rcRl_type);
                        TextView tvType = view.findViewById(R.id.tv_type);
                        // Exactly one item ends up with its select flag set: the tapped position
                        // gets true and every other item gets false.
                        for (int i = 0; i < mdater.getData().size(); i++) {
                            if (i != position) {
                                mdater.getData().get(i).setSelect(false);
                                Log.d(TAG, TAG + mdater.getData().get(i).getProjectDic() + "  " + mdater.getData().get(i).getSelect());
                            } else {
                                mdater.getData().get(i).setSelect(true);
                                Log.d(TAG, TAG + mdater.getData().get(i).getProjectDic() + "  " + mdater.getData().get(i).getSelect());
                            }
                        }
                        if (mdater.getData().get(position).getSelect()) {
                            rlBg.setBackgroundColor(getResources().getColor(R.color.white));
                            rcRlType.setStrokeColor(getResources().getColor(R.color.blue_zfb));
                            tvType.setTextColor(getResources().getColor(R.color.blue_zfb));
                            rcRlType.setStrokeWidth(1);
                        }

                        for (int i = 0; i < mdater.getData().size(); i++) {
                            if (!mdater.getData().get(i).getSelect()) {
                                // The layout manager returns null for rows that are not laid out,
                                // such as those scrolled off screen, so those are skipped here and
                                // left to the adapter when it rebinds them.
                                View viewChild = rvView.getLayoutManager().findViewByPosition(i);
                                if (viewChild == null) {
                                    continue;
                                }
                                RelativeLayout rlBgChild = viewChild.findViewById(R.id.rl_bg);
                                RCRelativeLayout rcRlTypeChild = viewChild.findViewById(R.id.rcRl_type);
                                TextView tvTypeChild = viewChild.findViewById(R.id.tv_type);
                                rlBgChild.setBackgroundColor(getResources().getColor(R.color.whitesmoke));
                                rcRlTypeChild.setStrokeColor(getResources().getColor(R.color.whitesmoke));
                                tvTypeChild.setTextColor(getResources().getColor(R.color.black333));
                                rcRlTypeChild.setStrokeWidth(0);
                                mdater.notifyItemChanged(i);
                            }
                        }
                        // Rebinds every row after the direct view edits above, so rows that were
                        // off screen also pick up the new select flags.
                        mdater.notifyDataSetChanged();
                        projectDic = mdater.getData().get(position).getProjectDic();
                        tvSeleteType.setText(projectDic);
                        // The stock stored here is the limit that projectNumJia, projectNumJian
                        // and both footer handlers check against.
                        numsKucun = mdater.getData().get(position).getNums();
                        projectPrice = mdater.getData().get(position).getProjectPrice() + "";
                        // The footer views exist only after initFooterView has run, so stock,
                        // panel price and icon are updated only when the footer is present.
                        if (tvNumKucun != null) {
                            tvNumKucun.setText("" + numsKucun);
                            tvProjectPrice2.setText(projectPrice);
                            String imgUrl = mdater.getData().get(position).getImgUrl();
                            GlideUserHead.SetImage(ivGgIcon, imgUrl, getResources().getDrawable(R.drawable.ic_default_image));
                        }
                        // The spec's projectId becomes projectSkuId, and its own id becomes id;
                        // these are the two values passed to the cart request and the order form.
                        projectSkuId = "" + mdater.getData().get(position).getProjectId();
                        id = "" + mdater.getData().get(position).getId();
                        Log.e(TAG, TAG + "projectSkuId : " + projectSkuId);
                        Log.e(TAG, TAG + "id : " + id);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Banner image loader; it casts each path to String because the banner is given the URL list
     * built in initData, and it shows the default image both while loading and on error.
     */
    public class PicassoImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            String url = (String) path;
            Picasso.get().load(url).memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.ic_default_image)
                    .error(R.drawable.ic_default_image).into(imageView);
        }
    }

    /**
     * Configures and starts the banner with the current image list, a number indicator and a 1500
     * ms autoplay interval. start() must come after all the setters, and it is called each time
     * the detail request succeeds.
     */
    private void initBannerView() {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new PicassoImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(imageTitle);
        //设置自动轮播，默认为true
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }
}
