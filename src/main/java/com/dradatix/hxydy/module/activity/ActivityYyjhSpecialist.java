/*
 * Shows a pull-to-refresh list of specialist entries, fetched five per request, and opens a detail
 * screen for a tapped entry. onCreate binds the views and sets the refresh listener. initRv then
 * creates the adapter and loads page 1, and both the adapter's load-more callback and onRefresh
 * reuse initData. The shared page counter picks which page is requested and only advances after a
 * response is applied on the UI thread, so page 1 replaces the list and later pages append. A
 * non-200 code shows the server message and opens the login screen.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.adapter.AdapterSpecialist;
import com.dradatix.hxydy.module.bean.BeanSpecialist;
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
 * Implements OnRefreshListener so that the swipe layout calls onRefresh, which restarts paging
 * from page 1.
 */
public class ActivityYyjhSpecialist extends Activity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;
    private AdapterSpecialist mdater;
    /**
     * Next page number to request. It starts at 1, is reset to 1 by onRefresh, and is incremented
     * after each page that delivered data; for example, once pages 1 and 2 have loaded it is 3.
     */
    private int page=1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yyjh_specialist);
        ButterKnife.bind(this);
        TitleBarUtils.hideTitle(false, this);
        mSrlRefreshlayout.setOnRefreshListener(this);
        mSrlRefreshlayout.setColorSchemeResources(R.color.colorPrimary);
        // initRv must run before initOnClickListener, because the listener is set on mdater and
        // only initRv creates it.
        initRv();
        initOnClickListener();
    }

    private void initOnClickListener() {
        // Child-view clicks, not whole-row clicks, open the detail screen. The entry's fields are
        // copied from the adapter data at the clicked position into string extras.
        mdater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ActivityYyjhSpecialist.this, ActivityYyjhSpeciaXq.class);
                String photo = mdater.getData().get(position).getPhoto();
                String name = mdater.getData().get(position).getName();
                String degree = mdater.getData().get(position).getDegree();
                String zc = mdater.getData().get(position).getZc();
                String department = mdater.getData().get(position).getDepartment();
                String introduce = mdater.getData().get(position).getIntroduce();
                String lables = mdater.getData().get(position).getLables();
                intent.putExtra("photo",photo);
                intent.putExtra("name",name);
                intent.putExtra("degree",degree);
                intent.putExtra("zc",zc);
                intent.putExtra("department",department);
                intent.putExtra("introduce",introduce);
                intent.putExtra("lables",lables);
                startActivity(intent);

            }
        });


    }

    private void initRv() {
        // The adapter must exist before RecyclerViewHelper attaches it and before the first
        // initData, whose response writes into it.
        mdater = new AdapterSpecialist(R.layout.item_yyjh_specialist);
        RecyclerViewHelper.initRecyclerViewV(this, rvView, mdater, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // A load-more request uses the current page value, which already points one past
                // the last loaded page.
                initData();
            }
        });

        initData();
    }

    private void initData() {
        // The query asks for the current page with pageSize 5 and type=0. A new OkHttpClient and
        // request are built on every call.
        String url = Content.NETWORK + Content.PC_SERVICE_DOCTORANDNURSE + "?pageNumber=+" + page + "+&pageSize=5&type=0";
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue runs the request off the main thread, so both callbacks go back through
        // runOnUiThread before touching views or the adapter.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
                ActivityYyjhSpecialist.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure only the refresh spinner is stopped. page is left unchanged,
                        // so a retry requests the same page.
                        mSrlRefreshlayout.setRefreshing(false);
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed on the background thread, and only the parsed bean
                // is handed to the UI runnable.
                String body = response.body().string();
                final BeanSpecialist beanSpecialist = JSON.parseObject(body, BeanSpecialist.class);
                ActivityYyjhSpecialist.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSrlRefreshlayout.setRefreshing(false);

                        if (beanSpecialist.getCode() == 200) {
                            // page 1 means a first load or a refresh, so setNewData replaces
                            // whatever was shown, and page then becomes 2.
                            if (page == 1) {

                                mSrlRefreshlayout.setRefreshing(false);
                                mdater.setNewData(beanSpecialist.getPages().getList());
                                page++;
                            } else {
                                // An empty later page signals the end of the data through
                                // loadMoreEnd and keeps page unchanged. A non-empty page ends the
                                // load-more state, appends its items and advances page.
                                if (!beanSpecialist.getPages().getList().isEmpty()) {
                                    mdater.loadMoreComplete();
                                    mdater.addData(beanSpecialist.getPages().getList());
                                    page++;
                                } else {
                                    mdater.loadMoreEnd();
                                }

                            }
                        }else {
                            // Any code other than 200 is handled as a login requirement: the
                            // message is toasted and the login screen is started on top of this
                            // one.
                            ToastUtil.showShort(beanSpecialist.getMsg());
                            Intent intent = new Intent(ActivityYyjhSpecialist.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.return_left_top)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_left_top:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response handler replace the list instead of appending to it.
        page = 1;
        initData();
    }
}
