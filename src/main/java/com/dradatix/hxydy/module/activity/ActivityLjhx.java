/*
 * Screen that shows a banner carousel and two server-backed lists: a vertically paged list of
 * travel activities and a three-column grid filled from one fixed page of three items. onCreate
 * wires pull-to-refresh, builds both lists and starts three independent OkHttp GET requests. Each
 * callback parses the JSON with fastjson on OkHttp's thread, then posts view and adapter updates
 * with runOnUiThread. The activity list shares the page counter with the load-more listener and
 * onRefresh. A tapped item opens a detail screen with its id as an Intent extra, and a non-200
 * reply code opens LoginActivity.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
import android.content.Context;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.adapter.AdapterJdxx;
import com.dradatix.hxydy.module.adapter.AdapterTravelActivity;
import com.dradatix.hxydy.module.bean.BeanJdtj;
import com.dradatix.hxydy.module.bean.BeanTravelActivity;
import com.dradatix.hxydy.module.bean.BeanYLBanner;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.dradatix.hxydy.module.utils.TitleBarUtils;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements the refresh listener itself, so a pull-down calls onRefresh below.
 */
public class ActivityLjhx extends Activity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.ljhx_return)
    TextView ljhxReturn;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Parallel lists where index i of each belongs to the same banner entry; they are rebuilt by
     * every banner response and must be set before initBannerView reads them.
     */
    private ArrayList<String> images, imageTitle;
    RecyclerView rvJdxx;
    private AdapterTravelActivity mdater;

    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.iv_return_left_top)
    ImageView ivReturnLeftTop;
    @BindView(R.id.iv_add_choose)
    ImageView ivAddChoose;
    @BindView(R.id.iv_address_find)
    ImageView ivAddressFind;
    @BindView(R.id.tv_look_more)
    TextView tvLookMore;
    private AdapterJdxx jdxxMdater;
    /**
     * Next page to request for the activity list. It starts at 1, rises only after a successful
     * non-empty page, and onRefresh resets it to 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yyl_ljhx);
        ButterKnife.bind(this);
        TitleBarUtils.hideTitle(false, this);
        mSrlRefreshlayout.setOnRefreshListener(ActivityLjhx.this);
        mSrlRefreshlayout.setColorSchemeResources(R.color.colorPrimary);
        initHdztRv();
        banner = findViewById(R.id.banner);
        // rv_jdxx_view has no @BindView field, so it is looked up here; this must happen before
        // initJdxxRv hands it to the grid helper.
        rvJdxx = findViewById(R.id.rv_jdxx_view);
        initBannerData();
        initJdxxRv();
        // Runs last because initHdztRv and initJdxxRv create the two adapters it attaches
        // listeners to.
        OnClickListener();
    }

    private void OnClickListener() {
        mdater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_hdzt) {
                    Intent intent = new Intent(ActivityLjhx.this, ActivityLjhxHdztXq.class);
                    // The id is turned into a String so the detail screen can read it with
                    // getStringExtra; position indexes the adapter's current data list.
                    intent.putExtra("travelActivityId", "" + mdater.getData().get(position).getId());
                    startActivity(intent);
                }
            }
        });
        jdxxMdater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_jdxx) {
                    Intent intent = new Intent(ActivityLjhx.this, ActivityJdtjJdxq.class);
                    // Sent under the key "travelId"; the activity list above uses
                    // "travelActivityId".
                    intent.putExtra("travelId", "" + jdxxMdater.getItem(position).getId());
                    startActivity(intent);

                }
            }
        });
    }

    private void initJdxxRv() {
        jdxxMdater = new AdapterJdxx(R.layout.item_ljhx_jdtj);
        // A grid of 3 columns, matching the pageSize of 3 requested in initJdxx.
        RecyclerViewHelper.initRecyclerViewG(ActivityLjhx.this, rvJdxx, jdxxMdater, 3);
        initJdxx();
    }

    private void initJdxx() {
        String token = LoginUtils.getToken();
        // Always asks for the same first page with the session token, so each call replaces the
        // grid rather than appending to it.
        final String url=Content.NETWORK+Content.PC_TRAVEL+"?pageNumber=+1+&pageSize=3&token="+token;
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder().url(url).get().build();
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed on OkHttp's background thread; only the adapter
                // update is posted to the UI thread.
                String string = response.body().string();
                final BeanJdtj beanJdtj = JSON.parseObject(string, BeanJdtj.class);
                ActivityLjhx.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The code is compared as the string "200"; any other value shows the
                        // server message and opens the login screen.
                        if (beanJdtj.getCode().equals("200")) {
                            List<BeanJdtj.TravelsBean.ListBean> list = beanJdtj.getTravels().getList();
                            jdxxMdater.setNewData(list);
                        } else {
                            ToastUtil.showShort(beanJdtj.getMsg());
                            Intent intent = new Intent(ActivityLjhx.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }


    private void initHdztRv() {
        mdater = new AdapterTravelActivity(R.layout.item_activity_ljhx_hdzt);
        // Scrolling to the end calls initHdztData, which requests whatever page currently holds.
        RecyclerViewHelper.initRecyclerViewV(ActivityLjhx.this, rvView, mdater, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initHdztData();
            }
        });
        // First load, with page still 1.
        initHdztData();
    }

    private void initHdztData() {
        String token = LoginUtils.getToken();
        // The page number goes into the query with 5 items per page. For example, after the first
        // successful load page is 2, so the next load-more asks for the second page.
        final String url = Content.NETWORK + Content.PC_TRAVELACTIVITY+"?pageNumber=+"+page+"+&pageSize=5&token="+token;
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder().url(url).get().build();
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
                ActivityLjhx.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed request still stops the pull-to-refresh spinner.
                        mSrlRefreshlayout.setRefreshing(false);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                final BeanTravelActivity beanTravelActivity = JSON.parseObject(string, BeanTravelActivity.class);
                ActivityLjhx.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSrlRefreshlayout.setRefreshing(false);
                        if (beanTravelActivity.getCode().equals("200")) {
                            // Page 1 means a first load or a refresh: the whole list is replaced
                            // and page moves to 2.
                            if (page == 1) {
                                mSrlRefreshlayout.setRefreshing(false);
                                mdater.setNewData(beanTravelActivity.getTravels().getList());
                                page++;
                            } else {
                                // An empty later page means there is no more data. loadMoreEnd
                                // stops further load-more calls, and page is not advanced.
                                if (!beanTravelActivity.getTravels().getList().isEmpty()) {
                                    mdater.loadMoreComplete();
                                    mdater.addData(beanTravelActivity.getTravels().getList());
                                    page++;
                                } else {
                                    mdater.loadMoreEnd();
                                }
                            }
                        } else {
                            // A non-200 code shows the server message and opens the login screen.
                            ToastUtil.showShort(beanTravelActivity.getMsg()); Intent intent = new Intent(ActivityLjhx.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    private void initBannerData() {
        // Fetches the banner set of type yl1; no token is sent.
        final String url = Content.NETWORK + Content.PC_SERVICE_BANNER+"?type=yl1";
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder().url(url).get().build();
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
                // Empty lists ensure initBannerView gets non-null lists even when the request
                // fails.
                images = new ArrayList<>();
                imageTitle = new ArrayList<>();
                ActivityLjhx.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initBannerView();
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                final BeanYLBanner beanBnner;
                try {
                    beanBnner = JSON.parseObject(string, BeanYLBanner.class);
                } catch (JSONException e) {
                    // Parse errors and a missing banner list go through onFailure. Every outcome
                    // therefore ends in initBannerView, with empty lists in the failure cases.
                    onFailure(call, new IOException(e));
                    return;
                }
                if (beanBnner == null || beanBnner.getBannerList() == null) {
                    onFailure(call, new IOException("No banner list: " + string));
                    return;
                }
                images = new ArrayList<>();
                imageTitle = new ArrayList<>();
                // Adds one URL and one title per entry, so both lists stay the same length.
                for (int i = 0; i < beanBnner.getBannerList().size(); i++) {
                    images.add(beanBnner.getBannerList().get(i).getUrl());
                    imageTitle.add(beanBnner.getBannerList().get(i).getBannerName());
                }
                ActivityLjhx.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initBannerView();
                    }
                });

            }
        });
    }

    /**
     * Touches views, so it is only reached through runOnUiThread. It uses a circle indicator and
     * titles, and autoplays with 1500 ms between slides.
     */
    private void initBannerView() {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new PicassoImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.setBannerTitles(imageTitle);
        banner.isAutoPlay(true);
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
    }

    @OnClick({R.id.ljhx_return, R.id.iv_return_left_top, R.id.tv_look_more, R.id.iv_add_choose, R.id.iv_address_find})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ljhx_return:
            // Both return controls close the screen.
            case R.id.iv_return_left_top:
                finish();
                break;
            case R.id.tv_look_more:
                Intent intent = new Intent(ActivityLjhx.this, ActivityJdtj.class);
                startActivity(intent);
                break;
            // iv_add_choose and iv_address_find are bound to this handler but reach this branch
            // and do nothing.
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Page is reset before reloading so the activity response takes the replace branch. The
        // banner is not requested again.
        page = 1;
        initHdztData();
        initJdxx();
    }

    /**
     * Banner image loader that uses Glide despite its name. It shows a placeholder while loading
     * and a fallback image on error, center-cropped. The path is cast to String because the banner
     * is given the URL list.
     */
    public class PicassoImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_default_image).error(R.mipmap.image_default_circle).centerCrop();
            Glide.with(context).load((String) path).apply(requestOptions).into(imageView);
        }
    }
}
