/*
 * Shows a pull-to-refresh, load-more list of recommended scenic spots, fetched eight at a time
 * with OkHttp. The page field drives paging: refresh resets it to 1 and reloads, load-more
 * requests the current page, and it only advances after a page loads, so a failed request retries
 * the same page. Results are parsed with fastjson on the OkHttp thread and applied on the UI
 * thread. Page 1 replaces the list, later pages append, and an empty later page ends loading. A
 * non-200 code shows the server message and opens LoginActivity. Tapping an item's child view
 * opens ActivityJdtjJdxq with that item's id.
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
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.adapter.AdapterJdtj;
import com.dradatix.hxydy.module.bean.BeanJdtj;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.dradatix.hxydy.module.utils.TitleBarUtils;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 景点推荐的列表
 */
public class ActivityJdtj extends Activity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_return_left_top)
    ImageView ivReturnLeftTop;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;
    @BindView(R.id.ljhx_return)
    TextView ljhxReturn;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    private AdapterJdtj mdater;
    /**
     * Next page number to request. It starts at 1 and onRefresh resets it.
     */
    private int page = 1;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jdtj);
        ButterKnife.bind(this);
        TitleBarUtils.hideTitle(false, this);
        tvTitle.setText("景点推荐");
        mSrlRefreshlayout.setOnRefreshListener(this);
        //设置刷新圈圈的颜色
        mSrlRefreshlayout.setColorSchemeResources(com.dradatix.hxydy.R.color.colorPrimary);
        //数据适配器
        mdater = new AdapterJdtj(com.dradatix.hxydy.R.layout.item_jdtj);
        //封装好的recyclerView
        RecyclerViewHelper.initRecyclerViewV(this, rvView, mdater, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initJdtjData();
            }
        });
        // Loads page 1 on creation; load-more and refresh call the same method.
        initJdtjData();
        inOnClickListener();
    }

    /**
     * 推荐的点击事件
     */
    private void inOnClickListener() {
        //点击事件
        mdater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转景点详情
                Intent intent = new Intent(ActivityJdtj.this, ActivityJdtjJdxq.class);
                // The item id is sent as a string under the key travelId.
                intent.putExtra("travelId", "" + mdater.getItem(position).getId());
                startActivity(intent);
            }
        });
    }


    /**
     * 进行数据的请求
     */
    private void initJdtjData() {
        String token = LoginUtils.getToken();
        // Page size is fixed at 8 and the login token goes in the query. page is read when the
        // request is built.
        String url = Content.NETWORK + Content.PC_TRAVEL + "?pageNumber=" + page + "&pageSize=8&token=" + token;
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue runs these callbacks off the main thread, so every view change below goes
        // through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
                // Stops the refresh spinner and marks load-more failed. page is left unchanged, so
                // the next attempt asks for the same page.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSrlRefreshlayout.setRefreshing(false);
                        mdater.loadMoreFail();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply is closed and then handled like a network failure.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                final String body = response.body().string();
                Log.d("body", "body : " + body);
                // Parsed before switching threads; only the parsed bean is used on the UI thread.
                final BeanJdtj beanJdtj = JSON.parseObject(body, BeanJdtj.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSrlRefreshlayout.setRefreshing(false);
                        // Example: after a refresh page is 1, so the result replaces the list and
                        // page becomes 2. A following load-more fetches page 2 and appends it if
                        // it is not empty.
                        if (beanJdtj.getCode().equals("200")) {
                            if (page == 1) {
                                mSrlRefreshlayout.setRefreshing(false);
                                mdater.setNewData(beanJdtj.getTravels().getList());
                                page++;
                            } else {
                                if (!beanJdtj.getTravels().getList().isEmpty()) {
                                    mdater.loadMoreComplete();
                                    mdater.addData(beanJdtj.getTravels().getList());
                                    page++;
                                } else {
                                    // An empty later page ends load-more without advancing page.
                                    mdater.loadMoreEnd();
                                }
                            }
                        } else {
                            // Any code other than "200" shows the server message and opens the
                            // login screen.
                            ToastUtil.showShort(beanJdtj.getMsg());
                            Intent intent = new Intent(ActivityJdtj.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        initJdtjData();
    }

    /**
     * Both the back icon and the return text close the screen.
     */
    @OnClick({R.id.iv_return_left_top, R.id.ljhx_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return_left_top:
            case R.id.ljhx_return:
                finish();
                break;
        }
    }
}
