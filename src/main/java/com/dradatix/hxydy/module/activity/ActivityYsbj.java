/*
 * Shows a paged list of health-care services, five items per request. Pull-to-refresh and the
 * adapter's load-more hook both call initData, and they share the page counter. A successful first
 * page replaces the adapter data, each later page is appended, and every non-empty page moves the
 * counter on by one. The request runs on OkHttp's thread, and every view update is posted back
 * with runOnUiThread.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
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
import com.dradatix.hxydy.module.adapter.AdapterYsbj;
import com.dradatix.hxydy.module.bean.BeanYsbj;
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
 * 养生保健
 */
public class ActivityYsbj extends Activity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    private AdapterYsbj mdater;
    /**
     * Next page number to request. It starts at 1 and grows by one after each page that returns
     * items. It stays the same after an empty, failed or non-200 reply, so the next attempt asks
     * for the same page.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ysbj);
        ButterKnife.bind(this);
        tvTitle.setText("养生保健");
        TitleBarUtils.hideTitle(false, this);
        mSrlRefreshlayout.setOnRefreshListener(this);
        mSrlRefreshlayout.setColorSchemeResources(R.color.colorPrimary);
        initRv();
    }

    private void initRv() {
        mdater = new AdapterYsbj(R.layout.item_ysbj);
        // Load-more reuses initData, which reads page when it is called. After the first page has
        // set page to 2, the next scroll to the end asks for pageNumber=2.
        RecyclerViewHelper.initRecyclerViewV(this, rvView, mdater, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        });
        initData();
    }

    private void initData() {
        String url = Content.NETWORK + "pc/service/health?pageNumber=" + page + "&pageSize=5";
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url)
                .get()
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stops the pull spinner and marks the load-more footer as failed, so the
                        // same page can be requested again.
                        mSrlRefreshlayout.setRefreshing(false);
                        mdater.loadMoreFail();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response is closed and an HTTP error status is sent into onFailure, so both
                // error paths end the spinner and fail the footer in the same way.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                final BeanYsbj bean = JSON.parseObject(response.body().string(), BeanYsbj.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSrlRefreshlayout.setRefreshing(false);
                        // Only code 200 changes the list. Any other code shows the server message
                        // and leaves page unchanged.
                        if (bean.getCode() == 200) {
                            if (page == 1) {
                                mdater.setNewData(bean.getProjectSpus().getList());
                                page++;
                            } else {
                                // An empty later page ends load-more. A non-empty one clears the
                                // loading state, appends the rows and advances page.
                                if (!bean.getProjectSpus().getList().isEmpty()) {
                                    mdater.loadMoreComplete();
                                    mdater.addData(bean.getProjectSpus().getList());
                                    page++;
                                } else {
                                    mdater.loadMoreEnd();
                                }
                            }
                        } else {
                            ToastUtil.showShort(bean.getMsg());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onRefresh() {
        // Setting page back to 1 makes the next reply take the replace branch instead of
        // appending.
        page = 1;
        initData();
    }

    @OnClick(R.id.return_left_top)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_left_top:
                finish();
                break;
        }
    }
}
