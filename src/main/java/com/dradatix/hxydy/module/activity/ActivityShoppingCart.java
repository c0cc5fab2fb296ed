/*
 * Shows the user's shopping cart, lets rows be ticked, keeps a running total of the ticked rows
 * and hands their sku ids to the order form. Each onResume starts a pull-to-refresh, and its
 * listener fetches the cart over HTTP. The response replaces the adapter data and empties the
 * selection, so the total drops to 0 after every reload. Settling stores the selected ids
 * comma-joined in shared preferences and passes the total as an intent extra.
 */
package com.dradatix.hxydy.module.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.adapter.AdapterShoppingCart;
import com.dradatix.hxydy.module.bean.BeanShoppingCartList;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxtool.RxSPTool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 购物车：选中商品后结算
 */
public class ActivityShoppingCart extends MyActivity {

    private SmartRefreshLayout mSrlRefreshlayout;
    private LinearLayout llNoData;
    private TextView tvTotal;
    private AdapterShoppingCart mdater;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void initView() {
        setTitle("购物车");
        mSrlRefreshlayout = findViewById(R.id.srl_refreshlayout);
        llNoData = findViewById(R.id.ll_no_data);
        tvTotal = findViewById(R.id.tv_total);
        RecyclerView rvView = findViewById(R.id.rv_view);
        mdater = new AdapterShoppingCart(R.layout.item_shopping_cart);
        RecyclerViewHelper.initRecyclerViewV(this, rvView, mdater);
        // Any child click in a row toggles that row's selection in the adapter. The total is then
        // summed again from scratch rather than adjusted.
        mdater.setOnItemChildClickListener((adapter, view, position) -> {
            mdater.toggle(position);
            tvTotal.setText("合计：￥" + getTotal());
        });
        mSrlRefreshlayout.setEnableLoadMore(false);
        mSrlRefreshlayout.setOnRefreshListener(refreshLayout -> initCart());
        findViewById(R.id.tv_settle).setOnClickListener(v -> settle());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh fires the listener set in initView, so the cart reloads each time the screen
        // comes back to the front, including on return from the order form.
        mSrlRefreshlayout.autoRefresh();
    }

    private void initCart() {
        String url = Content.NETWORK + Content.PC_SHOPPINGCART_LIST + "?token=" + LoginUtils.getToken();
        // A new client is built for each load. Its callbacks run on OkHttp's worker thread, so
        // every view update is posted through runOnUiThread.
        new OkHttpClient().newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
                runOnUiThread(() -> mSrlRefreshlayout.finishRefresh());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed on the worker thread before switching threads; an
                // OkHttp body can be read only once.
                BeanShoppingCartList cart = JSON.parseObject(response.body().string(), BeanShoppingCartList.class);
                runOnUiThread(() -> {
                    mSrlRefreshlayout.finishRefresh();
                    // The spinner is stopped before the code check, so a non-200 answer still ends
                    // the refresh and only shows the server's message.
                    if (!"200".equals(cart.getCode())) {
                        ToastUtil.showShort(cart.getMsg());
                        return;
                    }
                    // The selection is cleared before the new rows are set, so ids from the old
                    // list cannot count toward the new total.
                    mdater.getSelected().clear();
                    mdater.setNewData(cart.getShoppingCartList());
                    llNoData.setVisibility(mdater.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    tvTotal.setText("合计：￥" + getTotal());
                });
            }
        });
    }

    /** 选中商品的总价 */
    private int getTotal() {
        int total = 0;
        for (BeanShoppingCartList.ShoppingCartListBean item : mdater.getData()) {
            if (mdater.getSelected().contains(item.getProjectSkuId())) {
                // Example: a ticked row with price 30 and num 2 plus a ticked row with price 15
                // and num 1 give 30*2 + 15*1 = 75; unticked rows add nothing. The sum is kept in
                // an int.
                total += item.getProject_price() * item.getNum();
            }
        }
        return total;
    }

    /** 结算：选中的规格id存起来，填写订单页按它们取购物车里的商品 */
    private void settle() {
        List<String> skuIds = new ArrayList<>();
        for (Integer skuId : mdater.getSelected()) {
            skuIds.add(String.valueOf(skuId));
        }
        // With nothing ticked, nothing is stored and the screen stays open.
        if (skuIds.isEmpty()) {
            toast("请选择要结算的商品");
            return;
        }
        // Selected ids 12 and 34 are stored as the string "12,34" under the key
        // Content.projectSkuId.
        RxSPTool.putString(MyApplication.getContext(), Content.projectSkuId, TextUtils.join(",", skuIds));
        Intent intent = new Intent(this, ActivityInputOrderForm.class);
        // The total travels as a String extra, e.g. "75", not as a number.
        intent.putExtra("price", "" + getTotal());
        startActivity(intent);
    }
}
