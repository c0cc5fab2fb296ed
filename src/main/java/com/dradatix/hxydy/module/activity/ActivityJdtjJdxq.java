/*
 * Shows one travel entry's details: a swipeable image banner plus name, comment, destination,
 * scenic spot, opening time and phone. onCreate binds the views with ButterKnife, makes the status
 * bar transparent, and then calls initData. initData posts the token and the "travelId" intent
 * extra to the detail endpoint. The OkHttp callback parses the reply on a background thread, fills
 * the shared images and imageTitle lists, and hands them to initBannerView on the UI thread. The
 * back arrow closes the screen, and the more row expands the comment text.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
import android.content.Context;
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
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.bean.BeanLjhxJdtj;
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

public class ActivityJdtjJdxq extends Activity {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_return_left_top)
    ImageView ivReturnLeftTop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jd)
    TextView tvJd;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tv_destination)
    TextView tvDestination;
    @BindView(R.id.tv_jqjd)
    TextView tvJqjd;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Filled on the OkHttp callback thread before the UI runnable is posted, then read by
     * initBannerView; both lists are rebuilt on every response.
     */
    private ArrayList<String> images;
    private ArrayList<String> imageTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jdtj_jdxq);
        // Binding must come before initData, because its callback writes into these view fields.
        ButterKnife.bind(this);
        initTitleBar();
        initData();
    }

    private void initData() {
        String travelId = getIntent().getStringExtra("travelId");
        String token = LoginUtils.getToken();
        final String url = Content.NETWORK + Content.PC_TRAVEL_DETAIL;
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("token",token)
                .add("travelId",travelId)
                .build();
        Request build = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        Call call = okHttpClient.newCall(build);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", "onFailure: "+e.getMessage() );
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply is closed and routed to onFailure, which only logs, so the
                // screen keeps its layout defaults.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                String string = response.body().string();
                // Fresh lists are made for each response; with a code other than 200 both stay
                // empty and the banner starts with no slides.
                images = new ArrayList<>();
                imageTitle=new ArrayList<>();
                BeanLjhxJdtj beanLjhxJdtj = JSON.parseObject(string, BeanLjhxJdtj.class);
                if(beanLjhxJdtj.getCode()==200){
                    // One title per image keeps the two lists the same length; for example, three
                    // image entries give three URLs and three empty titles.
                    for(int i=0;i<beanLjhxJdtj.getImgList().size();i++){
                        images.add(beanLjhxJdtj.getImgList().get(i).getImgUrl());
                        imageTitle.add("");
                    }
                }
                BeanLjhxJdtj.TravelBean travel = beanLjhxJdtj.getTravel();
                // View calls must run on the main thread, so binding happens in this posted
                // runnable rather than in the network callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The banner is set up before the null check, so it runs even when no
                        // travel data came back.
                        initBannerView();
                        if (travel == null) {
                            // With no travel object, the server's msg is shown as a toast and the
                            // text fields keep their defaults.
                            ToastUtil.showShort(beanLjhxJdtj.getMsg());
                            return;
                        }
                        tvName.setText(travel.getName());
                        tvJd.setText(travel.getComment());
                        tvDestination.setText(travel.getDestination());
                        tvJqjd.setText(travel.getScenic());
                        tvOpenTime.setText(travel.getOpenTime());
                        tvPhone.setText(travel.getPhoneOne());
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
    private void initBannerView() {

        //设置banner样式
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new ActivityJdtjJdxq.PicassoImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner滚动动画
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置banner上的标题
        banner.setBannerTitles(imageTitle);
        //设置是否自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置指示器位置
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Banner hands each slide here with path set to one URL from images, cast back to String;
     * MemoryPolicy.NO_CACHE makes Picasso skip its memory cache lookup for every slide.
     */
    public class PicassoImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Picasso.get().load((String) path).memoryPolicy(MemoryPolicy.NO_CACHE).into(imageView);
        }
    }

    @OnClick({R.id.iv_return_left_top, R.id.ll_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return_left_top:
                finish();
                break;
            case R.id.ll_more:
                // Raising the line limit to 100 shows the full comment, and hiding the more row
                // makes the expansion one-way for this screen.
                tvJd.setMaxLines(100);
                llMore.setVisibility(View.GONE);
                break;
        }
    }
}
