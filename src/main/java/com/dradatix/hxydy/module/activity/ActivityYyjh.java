/*
 * Shows an auto-playing image banner and links to two sub-screens. On create it requests the
 * banner list over OkHttp and turns the reply into two parallel lists, image URLs and titles,
 * which are handed to the Banner on the UI thread. An HTTP error, unreadable JSON or a missing
 * list all end in onFailure. onFailure starts the banner with empty lists so the screen still
 * shows. Both return controls close the screen, and each of the two list rows opens its own
 * activity.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.bean.BeanYLBanner;
import com.dradatix.hxydy.module.utils.TitleBarUtils;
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
 * 医养结合Activity
 */
public class ActivityYyjh extends Activity {

    /**
     * Banner
     */
    @BindView(R.id.banner)
    Banner banner;
    /**
     * 返回按钮
     */
    @BindView(R.id.iv_return_left_top)
    ImageView ivReturnLeftTop;
    /**
     * 返回
     */
    @BindView(R.id.yyjh_return)
    TextView yyjhReturn;
    /**
     * 网上医院
     */
    @BindView(R.id.ll_wsyy)
    LinearLayout llWsyy;
    /**
     * 网上专家就诊
     */
    @BindView(R.id.ll_wszjjz)
    LinearLayout llWszjjz;
    /**
     * 轮播图url集合
     */
    private ArrayList<String> images;
    /**
     * 轮播图标题集合
     */
    private ArrayList<String> imageTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yyjh);
        ButterKnife.bind(this);
        TitleBarUtils.hideTitle(false, this);
        initData();
    }

    private void initData() {
        String url = Content.NETWORK + Content.PC_SERVICE_BANNER + "?type=yl3";
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
                // New empty lists replace any earlier ones, so initBannerView never receives null
                // here.
                images = new ArrayList<>();
                imageTitle = new ArrayList<>();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initBannerView();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response is closed before handing off to onFailure because its body is never
                // read on this path.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                BeanYLBanner beanYLBanner;
                // A parse error becomes the null case checked below, so bad JSON takes the same
                // route as a missing list.
                try {
                    beanYLBanner = JSON.parseObject(response.body().string(), BeanYLBanner.class);
                } catch (JSONException e) {
                    beanYLBanner = null;
                }
                if (beanYLBanner == null || beanYLBanner.getBannerList() == null) {
                    onFailure(call, new IOException("No banner list"));
                    return;
                }
                images = new ArrayList<>();
                imageTitle = new ArrayList<>();
                // Index i of images and of imageTitle describe the same banner. For example, three
                // entries give three URLs and three titles in the same order, so each title lines
                // up with its picture.
                for (int i = 0; i < beanYLBanner.getBannerList().size(); i++) {
                    images.add(beanYLBanner.getBannerList().get(i).getUrl());
                    imageTitle.add(beanYLBanner.getBannerList().get(i).getBannerName());
                }
                // The lists are filled on OkHttp's thread. Only the Banner calls are posted to the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initBannerView();
                    }
                });
            }
        });
    }

    /**
     * 轮播图View
     */
    private void initBannerView() {
        // start() is called last, after the images, titles and every display option are set. The
        // banner changes slides every 1500 ms with a depth-page transition and shows a centred
        // circle indicator.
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

    @OnClick({R.id.iv_return_left_top, R.id.yyjh_return, R.id.ll_wsyy, R.id.ll_wszjjz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return_left_top:
            // The arrow icon and the text label both close the screen.
            case R.id.yyjh_return:
                finish();
                break;
            case R.id.ll_wsyy:
                //合作医院
                startActivity(new Intent(this, ActivityYyjhWsyy.class));
                break;
            case R.id.ll_wszjjz:
                //专家就诊
                startActivity(new Intent(this, ActivityYyjhSpecialist.class));
                break;
        }
    }

    /**
     * 轮播图加载器
     */
    public class PicassoImageLoader extends ImageLoader {
        /**
         * Loads each banner path with Glide. path is cast to String, so images must hold URL
         * strings. A placeholder shows while loading, an error image shows on failure, and the
         * picture is centre-cropped.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_default_image)
                    .error(R.mipmap.image_default_circle)
                    .centerCrop();
            Glide.with(context).load((String) path).apply(options).into(imageView);
        }
    }
}
