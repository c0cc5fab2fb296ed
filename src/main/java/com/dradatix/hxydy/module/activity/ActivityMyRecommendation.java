/*
 * Shows the signed-in user's list of recommended users, fetched with one GET request into a
 * pull-to-refresh RecyclerView, with an empty-state panel when there is nothing to show. onCreate
 * binds the views, sets up the title bar and the list, and starts the first fetch. Pull-to-refresh
 * and the adapter's load-more request both run that same fetch again. The network callback runs
 * off the main thread, so each view change it makes is posted with runOnUiThread. The code field
 * in the parsed response decides whether the list or the empty panel is shown.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.adapter.AdapterMyRecommendation;
import com.dradatix.hxydy.module.bean.BeanMyRecommendation;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.dradatix.hxydy.module.utils.TitleBarUtils;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxSPTool;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ActivityMyRecommendation extends Activity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Prefix for the request-address log line. Its text is used as it stands.
     */
    private String TAG= "ActivityMyAgreement   ";


    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.ll_no_address)
    LinearLayout llNoAddress;
    @BindView(R.id.view_wire)
    View viewWire;




    /**
     * Adapter for the list rows. It is created in onCreate and filled by each successful fetch,
     * which replaces its data.
     */
    private AdapterMyRecommendation mdater;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_recommendation);
        // Binding must come after setContentView, because each annotated view is looked up in the
        // layout just set.
        ButterKnife.bind(this);

        tvTitle.setText("我的推荐");
        tvTitle.setTextColor(getResources().getColor(R.color.black));
        // Makes the divider under the title one pixel tall.
        viewWire.getLayoutParams().height=1;
        viewWire.setVisibility(View.VISIBLE);
        TitleBarUtils.hideTitle(false,this);

        mSrlRefreshlayout.setOnRefreshListener(this);
        mSrlRefreshlayout.setColorSchemeResources(R.color.colorPrimary);


        mdater= new AdapterMyRecommendation( R.layout.item_my_recommendation);
        // Load-more asks for the whole list again, not a next page. After a successful fetch,
        // loadMoreEnd stops further load-more requests.
        RecyclerViewHelper.initRecyclerViewV(this, rvView,mdater, new  BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initGetData();
            }
        });

        initGetData();

    }



    /**
     * Fetches the full list for the current user id and updates the screen from the response. It
     * is called on create, on refresh and on load-more.
     */
    private void initGetData() {
        String P_USER_ID = LoginUtils.getUserId();

        // A new client is built for each fetch.
        OkHttpClient okHttpClient = new OkHttpClient();
        String Method = Content.APP_USER_GETINV;
        // The id goes into the query string as it is, for example NETWORK + method + "?id=" +
        // "42".
        String address = Content.NETWORK + Method + "?id=" + P_USER_ID;

        Log.d(TAG, TAG + address);
        //创建一个Request
        final Request request = new Request.Builder()
                .url(address)
                .get()
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network error only stops the refresh spinner. The list and the empty panel
                // keep their current state.
                Log.e("onFailure", "onFailure: "+e.getMessage() );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSrlRefreshlayout.setRefreshing(false);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body once and closes it, so the body cannot be read
                    // again.
                    String body = response.body().string();
                    Log.e("body", "body  " + body);

                    final BeanMyRecommendation beanMyRecommendation = JSON.parseObject(body, BeanMyRecommendation.class);
                    // A code of 200 shows the list. A code of 201, or any other code, hides the
                    // list, shows the empty panel and toasts the message from the response.
                    switch (beanMyRecommendation.getCode()){
                        case 200:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mSrlRefreshlayout.setRefreshing(false);
                                    rvView.setVisibility(View.VISIBLE);
                                    llNoAddress.setVisibility(View.GONE);
                                    // setNewData replaces the adapter's rows rather than appending
                                    // to them.
                                    mdater.setNewData(beanMyRecommendation.getUsers());
                                    // Marks the list as complete, so scrolling to its end does not
                                    // trigger another load-more.
                                    mdater.loadMoreEnd();

                                }
                            });
                            break;
                        case 201:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mSrlRefreshlayout.setRefreshing(false);
                                    rvView.setVisibility(View.GONE);
                                    llNoAddress.setVisibility(View.VISIBLE);
                                    ToastUtil.showShort(beanMyRecommendation.getMsg());


                                }
                            });
                            break;

                        default:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mSrlRefreshlayout.setRefreshing(false);
                                    rvView.setVisibility(View.GONE);
                                    llNoAddress.setVisibility(View.VISIBLE);
                                    ToastUtil.showShort(beanMyRecommendation.getMsg());

                                }
                            });

                            break;
                    }
                } else {
                    // A non-2xx reply is closed and then handled like a network error, with a
                    // message such as "HTTP 500".
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }
        });

    }

    @Override
    public void onRefresh() {
        // Refresh re-runs the same fetch. The spinner stops in whichever callback ends that fetch.
        initGetData();
    }

    /**
     * Bound to the back icon. It closes the screen.
     */
    @OnClick(R.id.return_left_top)
    public void onViewClicked() {
        finish();
    }
}
