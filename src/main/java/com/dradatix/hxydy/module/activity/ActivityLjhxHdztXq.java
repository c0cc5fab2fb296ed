/*
 * Detail screen for one travel activity. It reads the travelActivityId extra set by the list
 * screen and POSTs it with the session token as a form to the detail endpoint. The JSON reply
 * fills a numbered-indicator banner and several text views. Reading and parsing happen on OkHttp's
 * thread, and only view updates are posted with runOnUiThread.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.bean.BeanLjhxHdzt;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ActivityLjhxHdztXq extends Activity {

    @BindView(R.id.iv_return_left_top)
    ImageView ivReturnLeftTop;

    @BindView(R.id.banner)
    Banner banner;
    /**
     * Parallel image URL and title lists for the banner, rebuilt by each response.
     */
    private ArrayList<String> images, imageTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jd)
    TextView tvJd;
    @BindView(R.id.tv_fw)
    TextView tvFw;
    @BindView(R.id.tv_sj_name)
    TextView tvSjName;
    @BindView(R.id.tv_sj_address)
    TextView tvSjAddress;
    @BindView(R.id.tv_sj_phone)
    TextView tvSjPhone;
    @BindView(R.id.tv_day)
    TextView tvDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ljhx_hdzt_xq);
        ButterKnife.bind(this);
        initTitleBar();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // The list screen puts this extra as a String, so it is read with getStringExtra.
        final String travelActivityId = intent.getStringExtra("travelActivityId");
        String token = LoginUtils.getToken();
        final String url = Content.NETWORK + Content.PC_TRAVELACTIVITY_DETAIL;
        OkHttpClient okHttpClient = new OkHttpClient();
        // Sent as form fields in a POST body, not as query parameters.
        final FormBody requestBody = new FormBody.Builder().add("token", token).add("travelActivityId", travelActivityId).build();
        final Request request = new Request.Builder().url(url).post(requestBody).build();
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply closes the body and goes to onFailure, which only logs, so the
                // screen stays unfilled.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                String string = response.body().string();
                // The lists are created before the code check, so the banner gets empty, non-null
                // lists when the code is not 200.
                images = new ArrayList<>();
                imageTitle = new ArrayList<>();
                final BeanLjhxHdzt hdzt = JSON.parseObject(string, BeanLjhxHdzt.class);
                // The code is compared as a number here.
                if (hdzt.getCode() == 200) {
                    for (int i = 0; i < hdzt.getImgList().size(); i++) {
                        images.add(hdzt.getImgList().get(i).getImgUrl());
                        // An empty title for each image keeps the titles list the same length as
                        // the images list.
                        imageTitle.add("");
                    }
                }
                final BeanLjhxHdzt.TravelActivityBean travelActivity = hdzt.getTravelActivity();
                ActivityLjhxHdztXq.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The banner starts before the null check, so it runs even when no details
                        // come back.
                        initBannerView();
                        if (travelActivity == null) {
                            ToastUtil.showShort(hdzt.getMsg());
                            return;
                        }
                        tvName.setText(travelActivity.getName());
                        tvJd.setText(travelActivity.getScenicDesc());
                        // Concatenating with "" turns getDays' value into a String, so the
                        // CharSequence overload of setText is used and not the int resource-id
                        // one; the phone number below is handled the same way.
                        tvDay.setText("" + travelActivity.getDays());
                        tvFw.setText(travelActivity.getServicesLabels());
                        tvSjName.setText(travelActivity.getOrgName());
                        tvSjAddress.setText(travelActivity.getOrgAddress());
                        tvSjPhone.setText("" + travelActivity.getPhone());
                    }
                });
            }
        });
    }

    private void initTitleBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
    }

    @OnClick({R.id.iv_return_left_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return_left_top:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Loads banner images with Picasso using MemoryPolicy.NO_CACHE, so images are neither read
     * from nor stored in Picasso's memory cache.
     */
    public class PicassoImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Picasso 加载图片简单用法
            Picasso.get().load((String) path).memoryPolicy(MemoryPolicy.NO_CACHE).into(imageView);
        }
    }

    private void initBannerView() {
        // NUM_INDICATOR shows the slide position as numbers instead of dots.
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        banner.setImageLoader(new PicassoImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.setBannerTitles(imageTitle);
        banner.isAutoPlay(true);
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
    }
}
