/*
 * Shows the signed-in user's appointments of one kind in a pull-to-refresh list. The launching
 * intent's extra_data picks the kind, which sets the page title and the type query parameter.
 * initGetData then sends an asynchronous GET with the user id and type and parses the JSON into
 * BeanCenterSubscribe. Back on the UI thread it either replaces the adapter's whole list or shows
 * the server message. Pull-to-refresh and the adapter's load-more request both rerun that same
 * fetch, and tapping an item's child view opens ActivitySubscribeActivityOrStudy with that row's
 * details.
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
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.adapter.AdapterSubscribe;
import com.dradatix.hxydy.module.bean.BeanCenterSubscribe;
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

/**
 * onCreate registers the activity itself as the refresh listener, so a pull gesture lands in
 * onRefresh.
 */
public class ActivityCenterSubscribe extends Activity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_wire)
    View viewWire;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    private AdapterSubscribe mdater;
    /**
     * Holds the key of the kind shown, and stays at the registration key when the intent carries
     * no extra_data or an empty one.
     */
    private String extra_data="ll_center_registration_subscribe";
    /**
     * Sent as the type query value; initIntentTransmit sets it to "0", "1" or "2".
     */
    private String type="0";
    private String TAG="ActivityCenterSubscribe   ";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_subscribe);
        // Must run after setContentView so the bound views exist, and before initIntentTransmit,
        // which writes to tvTitle.
        ButterKnife.bind(this);
        TitleBarUtils.hideTitle(false,this);
        // This default title is replaced by initIntentTransmit for each of the three known keys
        // and kept for any other key.
        tvTitle.setText("活动预约");

        // Must run before the first fetch because initGetData reads type when building the URL.
        initIntentTransmit();

        mSrlRefreshlayout.setOnRefreshListener(this);
        mSrlRefreshlayout.setColorSchemeResources(R.color.colorPrimary);
        //适配器
        mdater = new AdapterSubscribe(R.layout.item_subscribe_activity_or_study);
        // Load-more runs the same full fetch rather than asking for a next page, and the success
        // branch then calls loadMoreEnd, so the list counts as complete after each load.
        RecyclerViewHelper.initRecyclerViewV(this,rvView,mdater,new BaseQuickAdapter.RequestLoadMoreListener(){
            @Override
            public void onLoadMoreRequested() {
                initGetData();
            }
        });

        initGetData();
        initOnClickListener();
    }


    private void initOnClickListener() {
        mdater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which the last setNewData call
                // filled.
                BeanCenterSubscribe.AppointmentListBean listBean = mdater.getData().get(position);
                String appointmentTime=listBean.getCreateTime();
                // For example, a start of 09:00 and an end of 10:00 give "09:00 至 10:00".
                String startAndEndTime=listBean.getStartTime()+" 至 "+listBean.getEndTime();
                String address=listBean.getAddress();
                String orgName=listBean.getOrgName();
                Intent toSubscribeActivityOrStudy=new Intent(ActivityCenterSubscribe.this, ActivitySubscribeActivityOrStudy.class);
                toSubscribeActivityOrStudy.putExtra("appointmentTime",appointmentTime);
                toSubscribeActivityOrStudy.putExtra("startAndEndTime",startAndEndTime);
                toSubscribeActivityOrStudy.putExtra("address",address);
                toSubscribeActivityOrStudy.putExtra("orgName",orgName);
                startActivity(toSubscribeActivityOrStudy);
            }
        });
    }


    /**
     * Fetches the whole appointment list for the current user and type, building a new client and
     * request on each call; every outcome stops the refresh spinner.
     */
    private void initGetData() {
        String userId=LoginUtils.getUserId();
        // With user id 42 and type "1", the query part is "?id=42&type=1".
        String path=Content.NETWORK+ Content.APP_USER_JHAPPOINTMENT+"?id="+userId+"&type="+type;
        Log.e(TAG,TAG+path);
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(path).get().build();
        Call call = okHttpClient.newCall(request);
        // enqueue runs the callbacks off the main thread, so every view change below is posted
        // through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", "onFailure: "+e.getMessage() );
                ActivityCenterSubscribe.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSrlRefreshlayout.setRefreshing(false);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()){
                     String body = response.body().string();
                    Log.e("body", "body  "+body );
                    // code is the status inside the JSON body, separate from the HTTP status
                    // checked above.
                    BeanCenterSubscribe beanCenterSubscribe = JSON.parseObject(body, BeanCenterSubscribe.class);
                    int code = beanCenterSubscribe.getCode();
                    switch (code){
                        case 200://成功
                            ActivityCenterSubscribe.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mSrlRefreshlayout.setRefreshing(false);
                                    // Replaces the list rather than appending to it, so refresh
                                    // and load-more both end with exactly the server's current
                                    // list.
                                    mdater.setNewData(beanCenterSubscribe.getAppointmentList());
                                    mdater.loadMoreEnd();
                                }
                            });
                            break;
                        // Any code other than 200, including 201, only shows the server message
                        // and keeps the previous list on screen.
                        case 201:
                            ActivityCenterSubscribe.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mSrlRefreshlayout.setRefreshing(false);
                                    ToastUtil.showShort(beanCenterSubscribe.getMsg());
                                }
                            });
                            break;
                        default:
                            ActivityCenterSubscribe.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mSrlRefreshlayout.setRefreshing(false);
                                    ToastUtil.showShort(beanCenterSubscribe.getMsg());
                                }
                            });
                            break;
                    }
                } else {
                    response.close();
                    // A non-2xx HTTP status is routed to onFailure with the status in the message,
                    // so it gets the same logging and spinner reset as a network error.
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }
        });
    }

    /**
     * 获取从上一个界面传过来的值
     */
    private void initIntentTransmit() {
        String extra_data = getIntent().getStringExtra("extra_data");
        // Falls back to the field's current value, the registration key, when the extra is absent
        // or empty.
        this.extra_data = extra_data==null||extra_data.equals("")?this.extra_data:extra_data;
        // Each known key sets both the title and type; there is no default branch, so an unknown
        // key changes neither.
        switch (this.extra_data){
            case "ll_center_registration_subscribe"://挂号预约
                tvTitle.setText("挂号预约");
                type="0";
                break;
            case "ll_center_activity_subscribe"://活动预约
                tvTitle.setText("活动预约");
                type="1";
                break;
            case "ll_center_study_subscribe"://学习预约
                tvTitle.setText("学习预约");
                type="2";
                break;
        }
    }

    @OnClick(R.id.return_left_top)
    public void onViewClicked(View view) {
        // Only the back arrow is bound to this handler, and a tap on it closes the screen.
        switch (view.getId()){
            case R.id.return_left_top:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A pull reloads the full list through the same path as the first load.
        initGetData();
    }
}
