/*
 * Shows a paged list of medical-device entries in a pull-to-refresh layout with an adapter that
 * supports load-more. The page field is shared by pull-to-refresh, load-more and the response
 * handler. onRefresh resets it to 1, each request sends its current value, and each successful
 * non-empty response increments it, so the next load-more asks for the following page of five.
 * Page 1 replaces the adapter data, later pages append to it, and an empty later page ends
 * loading. Tapping an entry opens a detail screen with the entry's id and the type yl.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.adapter.AdapterJjyyYl;
import com.dradatix.hxydy.module.bean.BeanBasicOldCare;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.dradatix.hxydy.module.utils.TitleBarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 医疗设备Activity
 */
public class ActivityJjyyYlsb extends Activity implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * 医疗设备
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 返回按钮
     */
    @BindView(R.id.iv_return_left_top)
    ImageView ivReturnLeftTop;
    /**
     * 返回
     */
    @BindView(R.id.jjyy_return)
    TextView jjyyReturn;
    /**
     * 页数
     */
    private int page = 1;
    /**
     * Adapter
     */
    private AdapterJjyyYl mdater;
    /**
     * RefreshLayout
     */
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;
    /**
     * rv View
     */
    @BindView(R.id.rv_view)
    RecyclerView rvView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjyy_ylsb);
        ButterKnife.bind(this);
        tvTitle.setText("医疗");
        TitleBarUtils.hideTitle(false, this);
        mSrlRefreshlayout.setOnRefreshListener(this);
        mSrlRefreshlayout.setColorSchemeResources(R.color.colorPrimary);
        // initRv issues the first request, so the list loads without a pull gesture.
        initRv();
        // Must run after initRv, because the click listener is set on the adapter created there.
        initOnClick();
    }

    /**
     * 初始化Rv
     */
    private void initRv() {
        mdater = new AdapterJjyyYl(R.layout.item_jjyy_yl);
        // The load-more callback reuses initData, which requests whichever page is current.
        RecyclerViewHelper.initRecyclerViewV(ActivityJjyyYlsb.this, rvView, mdater, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        });
        initData();
    }

    /**
     * 请求数据
     */
    private void initData() {
        // Page size is fixed at 5 and type at 2; with page 3 the query reads
        // pageNumber=3&pageSize=5&type=2.
        String url = Content.NETWORK+ Content.PC_SERVICE_INFO+"?pageNumber="+page+"&pageSize=5&type="+"2";
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
              .get().url(url)
                .build();
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d("onFailure", "onFailure: ");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Both the refresh spinner and the load-more footer are reset, so
                                // either trigger can be retried.
                                mSrlRefreshlayout.setRefreshing(false);
                                mdater.loadMoreFail();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Non-2xx statuses, unparsable JSON and bodies without pages all go
                        // through onFailure, so the screen reacts the same way to each.
                        if (!response.isSuccessful()) {
                            response.close();
                            onFailure(call, new IOException("HTTP " + response.code()));
                            return;
                        }
                        String body = response.body().string();
                        Log.i("jk", "body : " + body);
                        BeanBasicOldCare beanBasicOldCare;
                        try {
                            beanBasicOldCare = JSON.parseObject(body, BeanBasicOldCare.class);
                        } catch (JSONException e) {
                            onFailure(call, new IOException(e));
                            return;
                        }
                        if (beanBasicOldCare == null || beanBasicOldCare.getPages() == null) {
                            onFailure(call, new IOException("No pages: " + body));
                            return;
                        }
                        // The adapter and the refresh layout are updated only on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mSrlRefreshlayout.setRefreshing(false);

                                // Page 1 comes from the first load or from a refresh and replaces
                                // all rows. For example, after three pages a pull resets page to
                                // 1, the list drops to that page's rows, and page becomes 2.
                                if (page == 1) {
                                    mSrlRefreshlayout.setRefreshing(false);
                                    mdater.setNewData(beanBasicOldCare.getPages().getList());
                                    page++;
                                } else {
                                    // A later page with rows appends them and advances page; an
                                    // empty page marks the end so load-more stops asking.
                                    if (!beanBasicOldCare.getPages().getList().isEmpty()) {
                                        mdater.loadMoreComplete();
                                        mdater.addData(beanBasicOldCare.getPages().getList());
                                        page++;
                                    } else {
                                        mdater.loadMoreEnd();
                                    }
                                }
                            }
                        });

                    }
                });
    }

    /**
     * Item点击事件
     */
    private void initOnClick() {
        mdater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转
                Intent intent = new Intent(MyApplication.getContext(), ActivityJzphGsxq.class);
                // The id is read from the adapter's current data at the tapped position and sent
                // as a string, so 42 becomes "42".
                intent.putExtra("id", mdater.getData().get(position).getId() + "");
                intent.putExtra("type","yl");
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.iv_return_left_top, R.id.jjyy_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return_left_top:
            case R.id.jjyy_return:
                //返回按钮
                finish();
                break;
        }
    }


    @Override
    public void onRefresh() {
        // Resetting page makes the next response be treated as page 1, so it replaces the rows
        // instead of appending to them.
        page = 1;
        initData();
    }
}
