/*
 * Shows a paged news list with swipe-to-refresh and load-more, and opens ActivityMoreKxXq for a
 * tapped item. initData builds a GET URL from the page field and sends it with OkHttp on a
 * background thread. Results, and also failures, go back to the UI thread to update the adapter
 * and stop the refresh spinner. page is shared by onRefresh, which resets it to 1, and by the
 * load-more callback, which reuses its current value.
 */
package com.dradatix.hxydy.module.activity;

import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.adapter.AdapterNews;
import com.dradatix.hxydy.module.bean.BeanNews;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ActivityMoreKx extends MyActivity implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout srlRefreshlayout;


    /**
     * Holds the next page number to request; while it is 1, the response replaces the list instead
     * of adding to it.
     */
    private  int page = 1;
    private AdapterNews mAdapterNews;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_kx;
    }

    @Override
    protected void initView() {
        setTitle("快讯");
        srlRefreshlayout.setOnRefreshListener(this);
        srlRefreshlayout.setColorSchemeResources(R.color.colorPrimary);
        mAdapterNews = new AdapterNews(R.layout.item_home_kx);
        // The helper receives initData as its callback, so a load-more request fetches whatever
        // page currently holds.
        RecyclerViewHelper.initRecyclerViewV(this,rvView,mAdapterNews,()->initData());
        mAdapterNews.setOnItemClickListener((adapter, view, i) -> {
            // The item's id goes into the extra "id" as an int, which ActivityMoreKxXq reads with
            // getIntExtra.
            int id = mAdapterNews.getData().get(i).getId();
            Intent in = new Intent(ActivityMoreKx.this, ActivityMoreKxXq.class);
            in.putExtra("id",id);
            startActivity(in);
        });
    }

    @Override
    protected void initData() {
        // The page size is fixed at 10 and the type at 1; only pageNumber changes between
        // requests.
        String url = Content.NETWORK + Content.PC_NEWS + "?pageNumber="+ page + "&pageSize=10&typeId=1";
        final OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).get().build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
                // OkHttp callbacks run off the main thread, so view and adapter calls are posted
                // with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        srlRefreshlayout.setRefreshing(false);
                        mAdapterNews.loadMoreFail();
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-2xx responses are closed and sent through onFailure, so the UI gets the same
                // loadMoreFail handling as a network error.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // string() reads the whole body into memory; it is logged before parsing.
                String body = response.body().string();
                Log.e("jk", "body " + body);
                BeanNews newsBeanList;
                try {
                    newsBeanList = JSON.parseObject(body, BeanNews.class);
                } catch (JSONException e) {
                    onFailure(call, new IOException(e));
                    return;
                }
                // A missing payload or news object counts as a failure instead of causing a
                // NullPointerException later in the UI runnable.
                if (newsBeanList == null || newsBeanList.getNews() == null) {
                    onFailure(call, new IOException("No news: " + body));
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        srlRefreshlayout.setRefreshing(false);
                        // Example: after a refresh, page 1 returns 10 items, the list is replaced,
                        // and page becomes 2. A later load-more asks for pageNumber=2; an empty
                        // list there calls loadMoreEnd and leaves page at 2.
                        if (page == 1){
                            srlRefreshlayout.setRefreshing(false);
                            mAdapterNews.setNewData(newsBeanList.getNews().getList());
                            page++;
                        } else {
                            if (!newsBeanList.getNews().getList().isEmpty()){
                                mAdapterNews.loadMoreComplete();
                                mAdapterNews.addData(newsBeanList.getNews().getList());
                                page++;
                            } else {
                                mAdapterNews.loadMoreEnd();
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 first makes initData request the first page and replace the existing
        // items.
        page = 1;
        initData();
    }
}
