/*
 * Shows a home-care screen that fetches a banner list over HTTP, fills two parallel lists of image
 * URLs and titles, and then starts an auto-playing carousel on the UI thread. onCreate binds the
 * views and calls initData, whose OkHttp callback runs off the main thread. Both the success path
 * and the failure path end by posting initBannerView through runOnUiThread, so the banner always
 * starts, and it starts empty when the request or parsing fails. Clicks close the screen, open one
 * of two other screens, or launch an external takeout app when its package is installed.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import com.dradatix.hxydy.module.utils.ToastUtil;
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
 * 居家医养Activity
 */
public class ActivityJjyy extends Activity {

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
    @BindView(R.id.jjyy_return)
    TextView jjyyReturn;
    /**
     * 家政派单
     */
    @BindView(R.id.ll_jzph)
    LinearLayout llJzph;
    /**
     * 外卖
     */
    @BindView(R.id.ll_wm)
    LinearLayout llWm;
    /**
     * 医疗设备
     */
    @BindView(R.id.ll_yl)
    LinearLayout llYl;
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
        setContentView(R.layout.activity_jjyy);
        // Views must be bound before initData, because the banner callback later touches the bound
        // banner field.
        ButterKnife.bind(this);
        TitleBarUtils.hideTitle(false, this);
        initData();
    }

    private void initData() {
        // The query asks for banners of type yl2; the base address and path come from Content
        // constants.
        String url = Content.NETWORK+ Content.PC_SERVICE_BANNER+"?type=yl2";
        // A new client is created for each load.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        // enqueue runs the request asynchronously, so both callback methods run on an OkHttp
        // worker thread, not the UI thread.
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d("onFailure", "onFailure: ");
                        // Fresh empty lists are assigned so the banner is set up with no images
                        // instead of reading null lists.
                        images = new ArrayList<>();
                        imageTitle = new ArrayList<>();
                        // Banner views may only be touched on the UI thread, hence the hop through
                        // runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                initBannerView();
                            }
                        });

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A non-2xx status is routed into onFailure after the response is closed,
                        // so an error page shows as an empty banner; a 404, for example, becomes
                        // an IOException with the message HTTP 404.
                        if (!response.isSuccessful()) {
                            response.close();
                            onFailure(call, new IOException("HTTP " + response.code()));
                            return;
                        }
                        // The body is read fully into a string, and string() can be consumed only
                        // once.
                        String body = response.body().string();
                        BeanYLBanner beanYLBanner;
                        // Malformed JSON is folded into the null case below instead of being
                        // thrown out of the callback.
                        try {
                            beanYLBanner = JSON.parseObject(body, BeanYLBanner.class);
                        } catch (JSONException e) {
                            beanYLBanner = null;
                        }
                        // Unparsable bodies and bodies without a banner list both reuse the
                        // failure path.
                        if (beanYLBanner == null || beanYLBanner.getBannerList() == null) {
                            onFailure(call, new IOException("No banner list: " + body));
                            return;
                        }
                        // The two lists are rebuilt in step, so position i of images and
                        // imageTitle describe the same banner; three entries give three slides
                        // with matching titles.
                        images = new ArrayList<>();
                        imageTitle = new ArrayList<>();
                        for (int i = 0; i < beanYLBanner.getBannerList().size(); i++) {
                            images.add(beanYLBanner.getBannerList().get(i).getUrl());
                            imageTitle.add(beanYLBanner.getBannerList().get(i).getBannerName());
                        }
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
        //设置样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new PicassoImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(imageTitle);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_return_left_top, R.id.jjyy_return, R.id.ll_jzph, R.id.ll_wm, R.id.ll_yl})
    public void onViewClicked(View view) {
        // Both back controls share one case that finishes the activity. The two tiles start local
        // activities, and the takeout tile goes through the installed-app check.
        switch (view.getId()) {
            case R.id.iv_return_left_top:
            case R.id.jjyy_return:
                finish();
                break;
            case R.id.ll_jzph:
                //家政派单
                startActivity(new Intent(this, ActivityJjyyJzph.class));
                break;
            case R.id.ll_wm:
                //美团外卖
                jumpMeituanWaimai();
                break;
            case R.id.ll_yl:
                //医疗设备
                startActivity(new Intent(this, ActivityJjyyYlsb.class));
                break;
        }
    }

    /**
     * 跳转到美团外卖
     */
    private void jumpMeituanWaimai() {
        // The package is looked up first so that a missing app yields a toast instead of a failed
        // launch.
        boolean isAllow = checkPackInfo("com.sankuai.meituan.takeoutnew");
        if (isAllow) {
            openPackage("com.sankuai.meituan.takeoutnew");
        } else {
            ToastUtil.showShort("您并没有安装美团外卖应用");
        }
    }

    /**
     * 打开APP
     *
     * @param packageName 包名
     */
    private void openPackage(String packageName) {
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and in
        // that case nothing happens.
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * 检查包是否存在
     *
     * @param packname 包名
     * @return 是否存在
     */
    private boolean checkPackInfo(String packname) {
        // getPackageInfo throws NameNotFoundException for an absent package, which leaves
        // packageInfo null so the method returns false; an installed package returns true.
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(packname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * 轮播图加载器
     */
    public class PicassoImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_default_image)
                    .error(R.mipmap.image_default_circle)
                    .centerCrop();
            // The path is cast to String, so every element handed to setImages must be a URL
            // string, as initData provides. Glide shows the placeholder while loading and the
            // circle image on error, cropped to fill the view.
            Glide.with(context).load((String) path).apply(options).into(imageView);
        }
    }
}
