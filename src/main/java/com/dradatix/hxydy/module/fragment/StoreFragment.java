/*
 * Shows the shop screen: a header with an auto-playing image banner and category shortcuts sits
 * above a paged list of shop items that supports pull-to-refresh and load-more. initView builds
 * the views, starts the banner request with a plain OkHttp call and wires the adapter, and
 * initData then fetches the first page through EasyHttp. The page field is shared by onRefresh,
 * the load-more listener, the reload button and the success callback. It names the next page to
 * request and moves forward only after a successful response. Banner data arrives on an OkHttp
 * thread, is copied into images and imageTitle, and is applied to the banner on the UI thread.
 */
package com.dradatix.hxydy.module.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyFragment;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.common.http.HttpShopContract;
import com.dradatix.hxydy.module.activity.ActivityCommodityPage;
import com.dradatix.hxydy.module.activity.ActivityStoreCommodityHome;
import com.dradatix.hxydy.module.activity.ActivityStoreIntegral;
import com.dradatix.hxydy.module.activity.ActivityStoreSearch;
import com.dradatix.hxydy.module.activity.HomeActivity;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.adapter.AdapterStore;
import com.dradatix.hxydy.module.bean.BeanYLBanner;
import com.dradatix.hxydy.module.bean.ShopListBean;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class StoreFragment extends MyFragment<HomeActivity> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * List adapter for shop items. initStore replaces or appends its data, and the child-click
     * handler reads item ids from it by position.
     */
    private AdapterStore mdater;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    String TAG = "StoreFragment   ";
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.ll_reload)
    LinearLayout llReload;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ly_head)
    LinearLayout lyHead;
    /**
     * Next page to request. It starts at 1, onRefresh resets it to 1, and it grows only after a
     * "200" reply that replaced the list or appended a non-empty page.
     */
    private int page = 1;

    Banner banner;
    LinearLayout llYi, llShi, llZhu, llJia, llJifenstore;


    public StoreFragment() {

    }

    public static StoreFragment newInstance() {
        StoreFragment fragment = new StoreFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        getStatusBarConfig().statusBarDarkFont(false).init();
        // Pads the head bar by the status bar height so its content starts below the status bar.
        int statusHeight = getStatusBarHeight(getContext());
        lyHead.setPadding(0, statusHeight, 0, 0);
        mSrlRefreshlayout.setOnRefreshListener(this);
        mSrlRefreshlayout.setColorSchemeResources(R.color.colorPrimary);
        // This starts before initHeadData assigns banner. The banner is only touched in a Runnable
        // posted to the main thread, and that cannot run until this method returns.
        initBannerData();//轮播 广告
        mdater = new AdapterStore(R.layout.item_store_project);
        RecyclerViewHelper.initRecyclerViewG(getActivity(), rvView, mdater, 2);
        // Load-more calls the same loader as the first fetch; the current value of page decides
        // which page is asked for.
        mdater.setOnLoadMoreListener(() -> {
            initStore();
        }, rvView);
        // The header is inflated without a parent and handed to the adapter, so it scrolls with
        // the list.
        View headView = View.inflate(getActivity(), R.layout.layout_store_head, null);
        mdater.addHeaderView(headView);
        initHeadData(headView);

        initOnClickListener();
    }


    @Override
    protected void initData() {
        initStore();
    }

    private void initOnClickListener() {
        mdater.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_project_onclick:
                    Intent intent = new Intent(MyApplication.getContext(), ActivityStoreCommodityHome.class);//商品列表
                    // The id is sent as a String under the Content.projectId key.
                    intent.putExtra(Content.projectId, "" + mdater.getData().get(position).getId());
                    startActivity(intent);
                    break;
            }
        });
    }

    /**
     * Loads one page of items. The onSucceed branch on page decides between replacing the list and
     * appending to it.
     */
    private void initStore() {
        llReload.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // When the login check fails, no request is sent and page stays unchanged.
        if (!LoginUtils.isLoginStartLogin()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNumber", page);
        map.put("pageSize", "10");
        map.put("isTop", "1");
        map.put("token", LoginUtils.getToken());
        EasyHttp.get(this)
                .api(new FormRequest(HttpShopContract.SHOP_lIST)
                        .setPramMap(map))
                .request(new HttpCallback<ShopListBean>(this) {

                    @Override
                    public void onSucceed(ShopListBean result) {
                        // The result code is compared as a String, so any other code, even a
                        // numeric-looking one, goes to the toast branch.
                        if (result.getCode().equals("200")) {
                            progressBar.setVisibility(View.GONE);
                            llReload.setVisibility(View.GONE);
                            // First page, or after onRefresh: the list is replaced and page
                            // becomes 2, so the next load-more asks for page 2.
                            if (page == 1) {
                                mSrlRefreshlayout.setRefreshing(false);
                                mdater.setNewData(result.getProjectSpus().getList());
                                page++;
                            } else {
                                // A later page with items is appended and page moves on, for
                                // example from 2 to 3. An empty page ends load-more and leaves
                                // page where it was.
                                if (!result.getProjectSpus().getList().isEmpty()) {
                                    mdater.loadMoreComplete();
                                    mdater.addData(result.getProjectSpus().getList());
                                    page++;
                                } else {
                                    mdater.loadMoreEnd();
                                }
                            }
                        } else {
                            // A failed code only shows the message. page is not changed, so reload
                            // or load-more asks for the same page again.
                            ToastUtil.showShort(result.getMsg());
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        mSrlRefreshlayout.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                        llReload.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Parallel lists, where index i holds the URL and title of banner i. They are written on the
     * OkHttp thread and read by initBannerView on the UI thread.
     */
    private ArrayList<String> images;
    private ArrayList<String> imageTitle;

    /**
     * Fetches the banner list asynchronously. On network failure it only logs, and the banner
     * stays unconfigured.
     */
    private void initBannerData() {
        String url = Content.NETWORK + Content.PC_SERVICE_BANNER + "?type=sc";
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).get().build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body can be read only once, so it is taken as a String before the
                // success check.
                String result = response.body().string();
                BeanYLBanner beanYLBanner;
                try {
                    // A non-2xx reply or a JSON parse error both become null and end the callback
                    // early.
                    beanYLBanner = response.isSuccessful() ? JSON.parseObject(result, BeanYLBanner.class) : null;
                } catch (JSONException e) {
                    beanYLBanner = null;
                }
                // A null activity means the fragment is no longer attached, so there is nothing to
                // post the UI work to.
                if (beanYLBanner == null || beanYLBanner.getBannerList() == null || getActivity() == null) {
                    return;
                }
                images = new ArrayList<>();
                imageTitle = new ArrayList<>();
                for (int i = 0; i < beanYLBanner.getBannerList().size(); i++) {
                    String url = beanYLBanner.getBannerList().get(i).getUrl();
                    images.add(url);
                    String namae = beanYLBanner.getBannerList().get(i).getBannerName();
                    imageTitle.add(namae);
                }

                // OkHttp callbacks run off the main thread, and the banner view must be changed on
                // the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initBannerView();
                    }
                });
            }
        });
    }

    /**
     * Configures the banner from images and imageTitle. start() must come last, after every
     * setting.
     */
    private void initBannerView() {
        //设置指示器与图片之间的关系（圆形指示器）
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);

        //设置图片加载器
        banner.setImageLoader(new PicassoImageLoader());
        //设置图片集合
        banner.setImages(images);

        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(imageTitle);
        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置指示器位置（居中）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Loads each banner image with Glide, showing a placeholder while loading and a fallback image
     * on error. path is cast to String, so the banner expects a list of String URLs.
     */
    public class PicassoImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = new RequestOptions().
                    placeholder(R.drawable.ic_default_image).
                    error(R.mipmap.image_default_circle).
                    centerCrop();
            Glide.with(context).load((String) path).apply(options).into(imageView);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next success replace the list instead of appending to it.
        page = 1;
        initStore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store;
    }

    @OnClick({R.id.ll_reload, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_reload:
                // Retries with the current page value.
                initStore();
                break;
            case R.id.rl_search:
                startActivity(new Intent(MyApplication.getContext(), ActivityStoreSearch.class));
                break;
        }
    }

    /**
     * Looks up the header's views and starts a screen for each shortcut.
     */
    private void initHeadData(View headView) {
        banner = headView.findViewById(R.id.banner);
        llYi = headView.findViewById(R.id.ll_yi);
        llShi = headView.findViewById(R.id.ll_shi);
        llZhu = headView.findViewById(R.id.ll_zhu);
        llJia = headView.findViewById(R.id.ll_jia);
        llJifenstore = headView.findViewById(R.id.ll_jifenstore);

        llShi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(MyApplication.getContext(), ActivityCommodityPage.class);
                // Each shortcut starts ActivityCommodityPage with a different "type" extra from
                // "1" to "4"; the points-store shortcut sends "5" to ActivityStoreIntegral.
                in.putExtra("type", "1");
                startActivity(in);
            }
        });
        llYi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(MyApplication.getContext(), ActivityCommodityPage.class);
                in.putExtra("type", "2");
                startActivity(in);
            }
        });
        llZhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(MyApplication.getContext(), ActivityCommodityPage.class);
                in.putExtra("type", "3");
                startActivity(in);
            }
        });
        llJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(MyApplication.getContext(), ActivityCommodityPage.class);
                in.putExtra("type", "4");
                startActivity(in);
            }
        });
        llJifenstore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(MyApplication.getContext(), ActivityStoreIntegral.class);
                in.putExtra("type", "5");
                startActivity(in);
            }
        });
    }


    /**
     * Does nothing while mListener is null, and onDetach sets it back to null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // 获得status_bar_height资源的ID
        Resources resources = context.getResources();
        // The status bar height is read from the platform's "status_bar_height" dimension. If that
        // name were not found, the id would be 0 and getDimensionPixelSize would throw.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * The body is empty and super is not called, so nothing is written to the saved state here.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
