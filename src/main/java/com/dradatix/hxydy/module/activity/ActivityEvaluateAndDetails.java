/*
 * Shows one project with two switchable tabs (evaluation and details) and a bottom panel for
 * choosing a spec and a quantity, leading to add-to-cart or buy-now. onCreate attaches the first
 * fragment, starts an asynchronous detail request and builds the spec list with an inflated footer
 * that holds the quantity stepper and the two action buttons. Tapping a spec row copies its stock,
 * price, description and ids into fields. The footer handlers read those fields, so a spec must be
 * chosen before either action goes ahead. OkHttp callbacks run off the main thread and post every
 * view change back through runOnUiThread.
 */
package com.dradatix.hxydy.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.dradatix.hxydy.module.adapter.AdapterProjectType;
import com.dradatix.hxydy.module.bean.BeanCaoZuo;
import com.dradatix.hxydy.module.bean.BeanStoreDetail;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.fragment.FragmentDetails;
import com.dradatix.hxydy.module.fragment.FragmentEvaluate;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.dradatix.hxydy.module.utils.TitleBarUtils;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.RCRelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ActivityEvaluateAndDetails extends FragmentActivity {

    @BindView(R.id.ll_shopping_cart)
    LinearLayout llShoppingCart;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.rl_ShopCart)
    RelativeLayout rlShopCart;
    @BindView(R.id.rl_nowBuy)
    RelativeLayout rlNowBuy;
    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.rl_evaluate)
    RelativeLayout rlEvaluate;
    @BindView(R.id.rl_details)
    RelativeLayout rlDetails;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.ll_shopping_cart_activite)
    LinearLayout llShoppingCartActivite;
    @BindView(R.id.ll_nowBuyOrShopCart)
    LinearLayout llNowBuyOrShopCart;
    @BindView(R.id.iv_gg_icon)
    ImageView ivGgIcon;
    @BindView(R.id.tv_project_name2)
    TextView tvProjectName2;
    @BindView(R.id.tv_project_price2)
    TextView tvProjectPrice2;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    /**
     * These footer controls are not bound by ButterKnife because they live in the separately
     * inflated footer view; initFooterView assigns them, and every handler that reads them depends
     * on it having run in onCreate.
     */
    Button btnJia;
    Button btnJian;
    EditText etProjectChooseNum;
    RelativeLayout rlJia;
    RelativeLayout rlJian;

    private String projectName;
    private String projectDic;
    private String projectPrice;
    private AdapterProjectType mdater;
    private String orgId;
    private String orgName;
    private ArrayList<String> images;
    /**
     * Last quantity text read from the footer field; refreshed on each action click and each
     * stepper change.
     */
    private String etProjectNum;
    /**
     * 存储库存
     */
    private int numsKucun;

    private List<Fragment> fragments;
    /**
     * Stays null after onCreate even though fragment 0 is already shown there; showFragment and
     * refHreshFirst both rely on this to handle the first tab switch.
     */
    private Fragment mCurrentFragment = null;
    /**
     * log tag
     */
    private String TAG = "ActivityEvaluateAndDetails   ";
    /**
     * skuId
     */
    private String projectSkuId = "";
    /**
     * id
     */
    private String id = "";
    /**
     * tv库存
     */
    TextView tvNumKucun;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_and_details);
        ButterKnife.bind(this);
        //隐藏默认标题
        TitleBarUtils.hideTitle(false, this);
        //加载fragment
        initFragment();
        // Fragment 0 is added and shown here directly rather than through showFragment, so it is
        // not recorded in mCurrentFragment.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.main_body, fragments.get(0))
                .show(fragments.get(0))
                .commit();

        Intent intent = getIntent();
        initData();

        // These intent values apply only until the detail response arrives; its runnable is posted
        // to the main thread after onCreate and overwrites orgId and orgName with the server's
        // values.
        orgId = intent.getStringExtra("orgId");
        orgName = intent.getStringExtra("orgName");
        mdater = new AdapterProjectType(R.layout.item_project_type);
        RecyclerViewHelper.initRecyclerViewF(ActivityEvaluateAndDetails.this, rvView, mdater);
        View view = View.inflate(ActivityEvaluateAndDetails.this, R.layout.layout_commodity_foot, null);
        // Must run before the adapter is used, because it assigns tvNumKucun, the stepper and the
        // action buttons that the selection listener and the click handlers read.
        initFooterView(view);
        mdater.addFooterView(view);

        //关闭按钮
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeChooseType();
            }
        });
        //选择类型
        initChooseType();
    }

    /**
     * Fetches the project detail with a GET carrying the login token and the projectId from the
     * intent. The response code picks one of three outcomes: "200" fills the panel and the spec
     * list, "303" opens the login screen and closes this one, and any other code shows the server
     * message.
     */
    private void initData() {
        Intent intent = getIntent();
        String projectId = intent.getStringExtra(Content.projectId);
        String token = LoginUtils.getToken();
        String uriDetails = Content.NETWORK + Content.PC_PROJECT_DETAIL + "?token=" + token + "&projectId=" + projectId;
        OkHttpClient client = new OkHttpClient();
        Request requestDetail = new Request.Builder().url(uriDetails).get().build();
        Call call = client.newCall(requestDetail);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure is only logged; nothing is shown to the user and the panel
                // keeps its layout defaults.
                Log.d("onFailure", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in a local and reused for the log
                // and the parse.
                String body = response.body().string();
                Log.d("body", "body: " + body);
                BeanStoreDetail beanStoreDetail = JSON.parseObject(body, BeanStoreDetail.class);
                String code = beanStoreDetail.getCode();
                switch (code) {
                    case "200":
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Kept because initNowBuy sends it as the order's "name" extra.
                                projectName = beanStoreDetail.getProject().getProjectName();

                                tvProjectPrice2.setText(beanStoreDetail.getProject().getPrice() + "");
                                tvProjectName2.setText(beanStoreDetail.getProject().getProjectName());
                                List<BeanStoreDetail.ProjectBean.ProjectImgMsgListBean> projectImgMsgList = beanStoreDetail.getProject().getProjectImgMsgList();

                                // If the message image list is empty, null is passed and the
                                // helper receives the default drawable as its fallback.
                                String imgUrl = projectImgMsgList.isEmpty() ? null : projectImgMsgList.get(0).getImgUrl();
                                GlideUserHead.SetImage(ivGgIcon, imgUrl, getResources().getDrawable(R.drawable.ic_default_image));

                                //获取列表
                                mdater.setNewData(beanStoreDetail.getProject().getSkuList());
                                // Built from the project image list, a different list from the one
                                // used for the icon; initNowBuy sends only its first entry.
                                images = new ArrayList<>();
                                for (int i = 0; i < beanStoreDetail.getProject().getProjectImgList().size(); i++) {
                                    images.add(beanStoreDetail.getProject().getProjectImgList().get(i).getImgUrl());
                                }
                                orgId = beanStoreDetail.getProject().getOrgId() + "";
                                orgName = beanStoreDetail.getProject().getOrgName() + "";
                            }
                        });
                        break;
                    case "303":
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Intent intent = new Intent(ActivityEvaluateAndDetails.this, LoginActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        });
                        break;
                    default:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShort(beanStoreDetail.getMsg());
                            }
                        });
                        break;
                }
            }
        });
    }

    private void initFragment() {
        if (fragments != null) {
            fragments.clear();
        } else {
            fragments = new ArrayList<>();
        }
        fragments.add(new FragmentEvaluate());
        fragments.add(new FragmentDetails());
    }

    @OnClick({R.id.rl_ShopCart, R.id.return_left_top, R.id.rl_nowBuy, R.id.rl_evaluate, R.id.rl_details,
            R.id.ll_home, R.id.ll_shop, R.id.ll_shopping_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                startActivity(new Intent(ActivityEvaluateAndDetails.this, HomeActivity.class));
                finish();
                break;
            case R.id.ll_shop:
                Intent goShop = new Intent(ActivityEvaluateAndDetails.this, ActivityCommodityPage.class);
                goShop.putExtra("type", "shop");
                goShop.putExtra("orgId", orgId);
                goShop.putExtra("orgName", orgName);
                startActivity(goShop);
                break;
            case R.id.ll_shopping_cart:
                startActivity(new Intent(ActivityEvaluateAndDetails.this, ActivityShoppingCart.class));
                break;
            case R.id.return_left_top:
                finish();
                break;
            case R.id.rl_evaluate:
                //评价
                tvEvaluate.setTextColor(getResources().getColor(R.color.black));
                tvDetails.setTextColor(getResources().getColor(R.color.darkgray));
                showFragment(0);
                break;
            case R.id.rl_details:
                //详情
                tvEvaluate.setTextColor(getResources().getColor(R.color.darkgray));
                tvDetails.setTextColor(getResources().getColor(R.color.black));
                showFragment(1);
                // On the first switch to details mCurrentFragment was null, so showFragment hid
                // nothing; this extra step hides fragment 0, which onCreate showed outside of
                // showFragment.
                refHreshFirst();
                break;
            case R.id.rl_ShopCart:
            // Both entries only open the spec panel; which action runs is decided by the buttons
            // in the footer.
            case R.id.rl_nowBuy:
                llShoppingCartActivite.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Hides the current fragment and then shows or adds the target in one transaction, and does
     * nothing when the target is already current. Example: first tap on evaluate, mCurrentFragment
     * is null, nothing is hidden, fragment 0 is already added so it is shown and becomes current.
     */
    private void showFragment(int position) {
        if (fragments != null && fragments.size() > 0) {
            Fragment fragment = fragments.get(position);
            if (fragment != null) {
                if (mCurrentFragment != fragment) {
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    if (null != mCurrentFragment) {
                        ft.hide(mCurrentFragment);
                    }
                    mCurrentFragment = fragment;
                    if (!fragment.isAdded()) {
                        ft.add(R.id.main_body, fragment);
                    } else {
                        ft.show(fragment);
                    }
                    ft.commit();
                }
            }
        }
    }

    private void refHreshFirst() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //隐藏onCreate中直接显示的第一个fragment
        if (mCurrentFragment != null) {
            // Always hides index 0, whichever fragment is current; the null check only skips this
            // while no tab switch has happened yet.
            ft.hide(fragments.get(0));
        }
        ft.commit();
    }

    /**
     * 选择类型
     */
    private void initChooseType() {
        // Keeps a single selection across spec rows: the tapped row is highlighted at once,
        // visible rows that are not selected are restyled as unselected, and the chosen spec's
        // values are copied into the fields that the footer actions use.
        mdater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rcRl_type:
                        RelativeLayout rlBg = view.findViewById(R.id.rl_bg);
                        RCRelativeLayout rcRelativeLayout = view.findViewById(R.id.rcRl_type);
                        TextView tvType = view.findViewById(R.id.tv_type);

                        // After this loop exactly one item, the one at position, has select set to
                        // true.
                        for (int i = 0; i < mdater.getData().size(); i++) {
                            if (i != position) {
                                mdater.getData().get(i).setSelect(false);
                                Log.d(TAG, TAG + mdater.getData().get(i).getProjectDic() + "  " + mdater.getData().get(i).getSelect());
                            } else {
                                mdater.getData().get(i).setSelect(true);
                                Log.d(TAG, TAG + mdater.getData().get(i).getProjectDic() + "  " + mdater.getData().get(i).getSelect());
                            }
                        }

                        // This is true because the loop above just set it, so the tapped view is
                        // styled right away without waiting for the rebind.
                        if (mdater.getData().get(position).getSelect()) {
                            rlBg.setBackgroundColor(getResources().getColor(R.color.white));
                            rcRelativeLayout.setStrokeColor(getResources().getColor(R.color.blue_zfb));
                            tvType.setTextColor(getResources().getColor(R.color.blue_zfb));
                            rcRelativeLayout.setStrokeWidth(1);
                        }

                        for (int i = 0; i < mdater.getData().size(); i++) {
                            Boolean aBoolean = mdater.getData().get(i).getSelect();
                            if (!aBoolean) {
                                // Rows that are not laid out on screen return null and are
                                // skipped; only their select flag changes.
                                View viewByPosition = rvView.getLayoutManager().findViewByPosition(i);
                                if (viewByPosition == null) {
                                    continue;
                                }
                                RelativeLayout rlBgg = viewByPosition.findViewById(R.id.rl_bg);
                                RCRelativeLayout rcRelativeLayoutt = viewByPosition.findViewById(R.id.rcRl_type);
                                TextView tvTypee = viewByPosition.findViewById(R.id.tv_type);
                                rlBgg.setBackgroundColor(getResources().getColor(R.color.whitesmoke));
                                rcRelativeLayoutt.setStrokeColor(getResources().getColor(R.color.whitesmoke));
                                tvTypee.setTextColor(getResources().getColor(R.color.black333));
                                rcRelativeLayoutt.setStrokeWidth(0);
                                mdater.notifyItemChanged(i);
                            }
                        }
                        mdater.notifyDataSetChanged();

                        // Example: a spec with nums 5 and price 99 sets numsKucun to 5 and
                        // projectPrice to "99", so a quantity of 6 is rejected and 5 is accepted.
                        projectDic = mdater.getData().get(position).getProjectDic();
                        numsKucun = mdater.getData().get(position).getNums();
                        projectPrice = mdater.getData().get(position).getProjectPrice() + "";

                        // tvNumKucun is set by initFooterView; while it is null, the stock text,
                        // price and icon are not refreshed, but the fields above are still
                        // updated.
                        if (tvNumKucun != null) {
                            tvNumKucun.setText(numsKucun + "");
                            tvProjectPrice2.setText(projectPrice);
                            String imgUrl = mdater.getData().get(position).getImgUrl();
                            GlideUserHead.SetImage(ivGgIcon, imgUrl, getResources().getDrawable(R.drawable.ic_default_image));
                        }
                        // A non-empty projectSkuId is the test the footer buttons use to decide
                        // whether a spec has been chosen.
                        projectSkuId = mdater.getData().get(position).getProjectId() + "";
                        id = mdater.getData().get(position).getId() + "";

                        Log.e(TAG, TAG + "projectSkuId : " + projectSkuId);
                        Log.e(TAG, TAG + "id : " + id);
                        break;
                }
            }
        });
    }

    /**
     * Opens the order form in buy-now mode with the chosen spec. The quantity is read from the
     * field when the button is clicked, and the image extra is added only if the detail response
     * has filled images.
     */
    private void initNowBuy(String projectSkuId, String id) {
        Intent buy = new Intent(ActivityEvaluateAndDetails.this, ActivityInputOrderForm.class);
        buy.putExtra(Content.nowBuy, true);
        buy.putExtra("name", projectName);
        buy.putExtra("type", projectDic + "");
        buy.putExtra("num", etProjectChooseNum.getText().toString().trim() + "");
        buy.putExtra("price", projectPrice + "");
        if (images != null && images.size() > 0) {
            buy.putExtra("image_icon", images.get(0));
        }
        buy.putExtra("projectSkuId", projectSkuId);
        buy.putExtra("id", id);
        startActivity(buy);
    }

    /**
     * Binds the footer controls and wires them up. Both action buttons check in the same order:
     * the quantity must be above 0, then not above the selected stock, then a spec must be chosen.
     * The plus and minus controls each have two tap targets, the button and its surrounding
     * layout.
     */
    private void initFooterView(View view) {
        tvNumKucun = view.findViewById(R.id.tv_num_kucun);
        btnJia = view.findViewById(R.id.btn_jia);
        btnJian = view.findViewById(R.id.btn_jian);
        rlJia = view.findViewById(R.id.rl_jia);
        rlJian = view.findViewById(R.id.rl_jian);

        etProjectChooseNum = view.findViewById(R.id.et_project_choose_num);
        // Puts the cursor after any preset text so typing appends to it.
        etProjectChooseNum.setSelection(etProjectChooseNum.getText().length());
        etProjectNum = etProjectChooseNum.getText().toString().trim();

        RelativeLayout rlAddCart = view.findViewById(R.id.foot_rl_add_cart);
        RelativeLayout rlNowBuy = view.findViewById(R.id.foot_rl_now_buy);
        rlAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                etProjectNum = etProjectChooseNum.getText().toString().trim();
                // An empty field counts as 0. Example: with stock 5, entering 7 shows the stock
                // toast and resets the field to 5 without sending anything; entering 3 with a spec
                // chosen sends the add request.
                int parseInt = TextUtils.isEmpty(etProjectNum) ? 0 : Integer.parseInt(etProjectNum);
                if (parseInt > 0) {
                    if (parseInt > numsKucun) {
                        ToastUtil.showShort("购买数量不能超过库存");
                        etProjectChooseNum.setText(numsKucun + "");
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
        rlNowBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etProjectNum = etProjectChooseNum.getText().toString().trim();
                int parseInt = TextUtils.isEmpty(etProjectNum) ? 0 : Integer.parseInt(etProjectNum);
                if (parseInt > 0) {
                    if (parseInt > numsKucun) {
                        ToastUtil.showShort("购买数量不能超过库存");
                        etProjectChooseNum.setText(numsKucun + "");
                    } else {
                        Log.w("projectSkuId", "projectSkuId  :" + projectSkuId);
                        if (!TextUtils.isEmpty(projectSkuId)) {
                            // Unlike add-to-cart, buy-now leaves the panel open when it starts the
                            // order screen.
                            initNowBuy(projectSkuId, id);
                        } else {
                            ToastUtil.showShort("规格不能为空");
                        }
                    }
                } else {
                    ToastUtil.showShort("数量不能为0");
                }
            }
        });

        btnJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                projectNumJia();
            }
        });

        rlJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                projectNumJia();
            }
        });

        btnJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                projectNumJian();
            }
        });

        rlJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                projectNumJian();
            }
        });
    }

    /**
     * 加入购物车
     */
    private void initInternetCartAdd(String projectSkuId, String id) {

        String token = LoginUtils.getToken();
        String num = etProjectChooseNum.getText().toString().trim();

        Log.e("num", "num   " + num);
        Log.e("id", "id   " + id);
        Log.e("projectSkuId", "projectSkuId   " + projectSkuId);

        String uriDetails = Content.NETWORK + Content.PC_SHOPPINGCART_ADD + "?token=" + token +
                "&projectId=" + projectSkuId + "&id=" + id + "&num=" + num;
        OkHttpClient client = new OkHttpClient();
        Request requestDetail = new Request.Builder().url(uriDetails).get().build();
        Call call = client.newCall(requestDetail);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // As with the detail request, a transport failure is only logged, and the panel
                // stays open with no message.
                Log.d("onFailure", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BeanCaoZuo result = JSON.parseObject(response.body().string(), BeanCaoZuo.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The null check covers a body that parses to nothing, and shows a network
                        // message in that case instead of reading from a null result.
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

    /**
     * Adds one up to the selected stock. Example: with stock 3, "2" becomes "3"; "3" stays at 3
     * and shows the stock toast; an empty field counts as 0 and becomes "1" when stock is above 0.
     */
    private void projectNumJia() {
        String text = etProjectChooseNum.getText().toString().trim();
        int a = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
        if (a < numsKucun) {
            etProjectChooseNum.setText((a + 1) + "");
            etProjectNum = (a + 1) + "";
        } else {
            etProjectChooseNum.setText(numsKucun + "");
            ToastUtil.showShort("购买数量不能超过库存");
        }
        // setText moves the cursor back to the start, so it is moved to the end again.
        etProjectChooseNum.setSelection(etProjectChooseNum.getText().length());
    }

    /**
     * Subtracts one while the value is above 0, so 0 is the floor and an empty field is left
     * unchanged. A value above the stock is clamped to the stock instead of being decremented;
     * with stock 2, "5" becomes "2", not "4".
     */
    private void projectNumJian() {
        String text = etProjectChooseNum.getText().toString().trim();
        int a = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
        if (a > 0) {
            if (a <= numsKucun) {
                etProjectChooseNum.setText((a - 1) + "");
                etProjectNum = (a - 1) + "";
            } else {
                etProjectChooseNum.setText(numsKucun + "");
            }
        }
        etProjectChooseNum.setSelection(etProjectChooseNum.getText().length());
    }

    /**
     * Undoes what the rl_ShopCart and rl_nowBuy taps do: it shows the bottom bar and hides the
     * spec panel. It is called by the close icon and after a successful add to the cart.
     */
    private void closeChooseType() {
        llNowBuyOrShopCart.setVisibility(View.VISIBLE);
        llShoppingCartActivite.setVisibility(View.GONE);
    }

}
