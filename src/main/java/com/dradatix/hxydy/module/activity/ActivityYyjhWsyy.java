/*
 * Shows a paged, pull-to-refresh list fetched five rows per request with type=4, and opens
 * ActivityJgxq for a tapped row. initRv builds the adapter and loads page 1, and load-more and
 * onRefresh both call initData. The shared page counter decides whether a response replaces the
 * list or extends it. Malformed JSON and empty bodies are routed through onFailure, so the spinner
 * still stops in those cases.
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
import com.dradatix.hxydy.module.adapter.AdapterYyjhWsyy;
import com.dradatix.hxydy.module.bean.BeanYyjhWsyy;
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
 * 合作医院
 */
public class ActivityYyjhWsyy extends Activity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;
    private AdapterYyjhWsyy mdater;
    /**
     * Next page to request. The value 1 means the next response replaces the list, and it grows by
     * one after each page that adds rows.
     */
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yyjh_wsyy);
        ButterKnife.bind(this);
        TitleBarUtils.hideTitle(false, this);
        // The title text is set here in code rather than coming from the layout.
        tvTitle.setText("合作医院");
        mSrlRefreshlayout.setOnRefreshListener(this);
        mSrlRefreshlayout.setColorSchemeResources(R.color.colorPrimary);
        // initRv must run before initOnClick, because the item listener is set on mdater and only
        // initRv creates it.
        initRv();
        initOnClick();
    }

    private void initOnClick() {
        // A whole-row click passes the row's id, turned into a string by concatenation with "",
        // and the type "hzyy" as extras to ActivityJgxq.
        mdater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The application context only supplies the package for the target component; this
                // activity's own startActivity is what launches it.
                Intent intent = new Intent(MyApplication.getContext(),ActivityJgxq.class);
                intent.putExtra("id",""+mdater.getData().get(position).getId());
                intent.putExtra("type","hzyy");
                startActivity(intent);
            }
        });
    }

    private void initRv() {

        mdater = new AdapterYyjhWsyy(R.layout.item_yyjh_wsyy);
        RecyclerViewHelper.initRecyclerViewV(this, rvView, mdater, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        });
        initData();
    }

    private void initData() {
        // Requests the current page, five rows, with type=4 from the PC_SERVICE_INFO endpoint.
        String url = Content.NETWORK + Content.PC_SERVICE_INFO + "?pageNumber=+" + page + "+&pageSize=5&type=4";
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // This is also reached from onResponse for malformed or empty JSON. It only stops
                // the spinner and leaves page unchanged, so the next refresh or load-more asks for
                // the same page again.
                Log.d("onFailure", "onFailure: ");
                ActivityYyjhWsyy.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSrlRefreshlayout.setRefreshing(false);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                // Logs the raw body under the tag "jk" before parsing it.
                Log.i("jk", "body : " + body);
                final BeanYyjhWsyy beanBasicOldCare;
                // A JSONException is wrapped in an IOException and routed through onFailure, so
                // the callback thread does not throw and the spinner still stops.
                try {
                    beanBasicOldCare = JSON.parseObject(body, BeanYyjhWsyy.class);
                } catch (JSONException e) {
                    onFailure(call, new IOException(e));
                    return;
                }
                // A null parse result, such as from an empty body, is handled the same way as a
                // parse failure.
                if (beanBasicOldCare == null) {
                    onFailure(call, new IOException("Empty body"));
                    return;
                }
                ActivityYyjhWsyy.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSrlRefreshlayout.setRefreshing(false);

                        if (beanBasicOldCare.getCode() == 200) {
                            // The first page replaces the adapter data through setNewData, and
                            // page then becomes 2.
                            if (page == 1) {

                                mSrlRefreshlayout.setRefreshing(false);
                                mdater.setNewData(beanBasicOldCare.getPages().getList());
                                page++;
                            } else {
                                // A later page with no rows calls loadMoreEnd and leaves page as
                                // it is. A non-empty page ends the load-more state, appends its
                                // rows and advances page.
                                if (!beanBasicOldCare.getPages().getList().isEmpty()) {
                                    mdater.loadMoreComplete();
                                    mdater.addData(beanBasicOldCare.getPages().getList());
                                    page++;
                                } else {
                                    mdater.loadMoreEnd();
                                }

                            }
                        } else {
                            // Any non-200 code shows the server message and opens the login
                            // screen.
                            ToastUtil.showShort(beanBasicOldCare.getMsg());
                            Intent intent = new Intent(ActivityYyjhWsyy.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next response replace the list instead of appending to it.
        page = 1;
        initData();

    }

    @OnClick(R.id.return_left_top)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_left_top: {
                finish();
                break;
            }
        }
    }
}
