/*
 * Base for coupon-list fragments: a subclass supplies the state value, and the fragment requests
 * that state's coupons with the login token and shows them in a list. The views are looked up by
 * id in onCreateView, and the adapter is created before the request is sent. The reply is parsed
 * on OkHttp's thread and applied on the UI thread. When no coupons come back, the list area is
 * hidden and the empty area is shown, whose button opens the store search screen.
 */
package com.dradatix.hxydy.module.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.activity.ActivityStoreSearch;
import com.dradatix.hxydy.module.adapter.AdapterCoupon;
import com.dradatix.hxydy.module.bean.BeanCoupon;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.gcssloop.widget.RCRelativeLayout;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 优惠券列表：按状态列出我的优惠券，没有时显示去商城的入口
 */
public abstract class FragmentPivilegeList extends Fragment {

    /**
     * These three views are set once in onCreateView by findViewById. After a successful reply,
     * the two LinearLayouts are toggled so exactly one of them is visible.
     */
    RCRelativeLayout rcRlGetPrivilege;
    LinearLayout llPivilegeUnused;
    LinearLayout llNoPivilege;

    private AdapterCoupon mdater;

    /** 优惠券状态：0 未使用 1 已使用 2 已过期 */
    protected abstract String getState();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pivilege_unused, container, false);
        rcRlGetPrivilege = view.findViewById(R.id.rcRl_get_privilege);
        llPivilegeUnused = view.findViewById(R.id.ll_pivilege_unused);
        llNoPivilege = view.findViewById(R.id.ll_no_pivilege);
        // The button calls onViewClicked, which is public and so can be overridden by a subclass.
        rcRlGetPrivilege.setOnClickListener(v -> onViewClicked());
        mdater = new AdapterCoupon(R.layout.item_coupon);
        RecyclerView rvView = view.findViewById(R.id.rv_view);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), rvView, mdater);
        initCoupon();
        return view;
    }

    /** 去商城逛逛 */
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), ActivityStoreSearch.class));
    }

    private void initCoupon() {
        // getState() is appended as-is to the query, so each subclass's value selects which
        // coupons the server returns.
        String url = Content.NETWORK + Content.PC_COUPON_LIST + "?token=" + LoginUtils.getToken() + "&state=" + getState();
        new OkHttpClient().newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status, bad JSON and a null parse result all go to onFailure, which
                // only logs; both areas then keep their inflated visibility.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                BeanCoupon beanCoupon;
                try {
                    beanCoupon = JSON.parseObject(response.body().string(), BeanCoupon.class);
                } catch (JSONException e) {
                    onFailure(call, new IOException(e));
                    return;
                }
                if (beanCoupon == null) {
                    onFailure(call, new IOException("Empty body"));
                    return;
                }
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    // A code other than "200" toasts the server's message and leaves both areas
                    // unchanged.
                    if (!"200".equals(beanCoupon.getCode())) {
                        ToastUtil.showShort(beanCoupon.getMsg());
                        return;
                    }
                    mdater.setNewData(beanCoupon.getCouponList());
                    // Emptiness is read back from the adapter after setNewData rather than from
                    // the reply's list.
                    boolean empty = mdater.getData().isEmpty();
                    llPivilegeUnused.setVisibility(empty ? View.GONE : View.VISIBLE);
                    llNoPivilege.setVisibility(empty ? View.VISIBLE : View.GONE);
                });
            }
        });
    }
}
