/*
 * Shows a pull-to-refresh screen with an auto-playing image banner loaded over HTTP and six tiles,
 * each of which opens its own activity. onCreateView binds the views, registers the refresh
 * listener and calls initData. Pulling to refresh calls initData again. The OkHttp callback runs
 * off the main thread, fills the shared images and imageTitle lists, then posts to the UI thread
 * to stop the spinner and rebuild the banner in initBannerView. A network error, a non-success
 * status, unparsable JSON or a missing banner list all go through onFailure, which empties both
 * lists before the banner is rebuilt.
 */
package com.dradatix.hxydy.module.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.activity.ActivityJgyy;
import com.dradatix.hxydy.module.activity.ActivityJjyy;
import com.dradatix.hxydy.module.activity.ActivityLjhx;
import com.dradatix.hxydy.module.activity.ActivityYsbj;
import com.dradatix.hxydy.module.activity.ActivityYyjh;
import com.dradatix.hxydy.module.activity.ActivityZmxy;
import com.dradatix.hxydy.module.bean.BeanYLBanner;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Acts as its own refresh listener, so a swipe on mSrlRefreshlayout lands in onRefresh.
 */
public class OldCareFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * The bound views below are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbinder.unbind in onDestroyView.
     */
    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_ljhx)
    LinearLayout llLjhx;
    @BindView(R.id.ll_jjyy)
    LinearLayout llJjyy;
    @BindView(R.id.ll_jgyy)
    LinearLayout llJgyy;
    @BindView(R.id.ll_yyjh)
    LinearLayout llYyjh;
    @BindView(R.id.ll_zmxy)
    LinearLayout llZmxy;
    @BindView(R.id.ll_ysbj)
    LinearLayout llYsbj;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;

    View view;
    /**
     * The two lists are parallel: index i of each comes from the same banner entry. Each load
     * replaces both lists rather than appending to them.
     */
    private ArrayList<String> images;
    private ArrayList<String> imageTitle;
    Unbinder unbinder;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Typed as CircleFragment's listener interface rather than the one declared below; here it is
     * only read in onButtonPressed and cleared in onDetach.
     */
    private CircleFragment.OnFragmentInteractionListener mListener;

    public OldCareFragment() {
        // Required empty public constructor
    }
    /**
     * Puts both strings in the argument bundle so they come back in onCreate, including when the
     * fragment is recreated.
     */
    public static OldCareFragment newInstance(String param1, String param2) {
        OldCareFragment fragment = new OldCareFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are null when the fragment is built with the empty constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_old_care, container, false);
        // Binding must happen before any bound field is touched; the returned unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        mSrlRefreshlayout.setOnRefreshListener(this);
        mSrlRefreshlayout.setColorSchemeResources(R.color.colorPrimary);
        tvTitle.setText("颐养老");
        returnLeftTop.setVisibility(View.GONE);
        // The first load runs without the spinner showing; only a swipe turns it on, and both
        // callback paths turn it off.
        initData();
        return view;
    }
    private void initData(){
        String address = Content.NETWORK+Content.PC_SERVICE_BANNER+"?type=yl0";
        // A new client is built on every load, so each refresh also gets its own client.
        final  OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(address)
                .get()
                .build();
        Call call = client.newCall(request);
        // enqueue returns at once; both callback methods run on an OkHttp worker thread, so all
        // view work is posted to the UI thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
                // The lists are replaced with empty ones so the banner is rebuilt with nothing
                // rather than with images from an earlier load.
                images = new ArrayList<>();
                imageTitle = new ArrayList<>();
                // getActivity() is null once the fragment has detached, and then the result is
                // dropped.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // getView() is null after onDestroyView; by then unbind has nulled
                            // mSrlRefreshlayout and banner, so this check must come first.
                            if (getView() == null) {
                                return;
                            }
                            mSrlRefreshlayout.setRefreshing(false);
                            initBannerView();
                        }
                    });
                }
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status closes the response and reuses onFailure with a made-up
                // IOException, so that case is shown the same way as a network error.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                BeanYLBanner beanfreeService;
                // The body can be read only once. Malformed JSON is caught and treated like a null
                // result.
                try {
                    beanfreeService = JSON.parseObject(response.body().string(), BeanYLBanner.class);
                } catch (JSONException e) {
                    beanfreeService = null;
                }
                // A null bean or a null list counts as a failure. An empty list passes and gives
                // an empty banner.
                if (beanfreeService == null || beanfreeService.getBannerList() == null) {
                    onFailure(call, new IOException("No banner list"));
                    return;
                }
                images = new ArrayList<>();
                imageTitle = new ArrayList<>();
                // For example, three entries give images [url0, url1, url2] and imageTitle [name0,
                // name1, name2], in the same order.
                for (int i = 0; i <beanfreeService.getBannerList().size() ; i++) {
                    images.add(beanfreeService.getBannerList().get(i).getUrl());
                    imageTitle.add(beanfreeService.getBannerList().get(i).getBannerName());
                }
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getView() == null) {
                                return;
                            }
                            mSrlRefreshlayout.setRefreshing(false);
                            initBannerView();
                        }
                    });
                }
            }
        });
    }
    /**
     * Must run on the UI thread after images and imageTitle are set. Every option is applied again
     * on each call, so a refresh restarts the banner with the new lists.
     */
    private void initBannerView() {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new PicassoImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(imageTitle);
        //设置自动轮播，默认为true
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置小圆点指示器在中央
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

    }

    /**
     * Each tile id maps to exactly one activity. The intent is built with the application context
     * and started through the fragment.
     */
    @OnClick({R.id.ll_ljhx,R.id.ll_jjyy,R.id.ll_jgyy,R.id.ll_yyjh,R.id.ll_zmxy,R.id.ll_ysbj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ljhx:
                startActivity(new Intent(MyApplication.getContext(),ActivityLjhx.class));
                break;
            case R.id.ll_jjyy:
                startActivity(new Intent(MyApplication.getContext(),ActivityJjyy.class));
                break;
            case R.id.ll_jgyy:
                startActivity(new Intent(MyApplication.getContext(),ActivityJgyy.class));
                break;
            case R.id.ll_yyjh:
                startActivity(new Intent(MyApplication.getContext(),ActivityYyjh.class));
                break;
            case R.id.ll_zmxy:
                startActivity(new Intent(MyApplication.getContext(),ActivityZmxy.class));
                break;
            case R.id.ll_ysbj:
                startActivity(new Intent(MyApplication.getContext(),ActivityYsbj.class));
                break;
        }
    }
    @Override
    public void onRefresh() {
        initData();
    }

    /**
     * Passes the uri on only when a listener is set; otherwise the call does nothing.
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
    public void onSaveInstanceState(Bundle outState) {
    }
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);

    }

    /*
         * 注释：初始化图片加载器
         */
    public class PicassoImageLoader extends ImageLoader {
        /**
         * path is cast to String because the banner receives the String URLs from images. The
         * placeholder shows while loading, the error image shows if the load fails, and the result
         * is center-cropped.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_default_image)
                    .error(R.mipmap.image_default_circle)//加载失败显示的图片
                    .centerCrop();
            Glide.with(context)
                    .load((String) path)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound field and removes the tile click listeners. A second call
        // throws IllegalStateException.
        unbinder.unbind();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
