/*
 * Shows a detail page for one service entry. The "type" intent extra decides how the layout is
 * styled, and the "id" extra is used to load the content from the service-detail endpoint.
 * initData styles the screen for one of four types, then fetches the details off the main thread
 * and, on a 200 code, fills the banner and text fields through runOnUiThread. The id field is
 * shared with setAppointment. Any of the three sign-up buttons, once confirmed in a dialog, sends
 * an appointment request for that same entry and toasts the server's msg.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.bean.BeanBasicYLXQ;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.TitleBarUtils;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.siberiadante.customdialoglib.EnsureDialog;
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

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityJgxq extends Activity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_wybm)
    TextView tvWybm;
    @BindView(R.id.tv_yygh)
    TextView tvYygh;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_jbdw)
    LinearLayout llJbdw;
    @BindView(R.id.tv_jbdw)
    TextView tvJbdw;
    @BindView(R.id.iv_jbdw_top)
    ImageView ivJbdwTop;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_add_jt)
    TextView tvAddJt;
    @BindView(R.id.iv_js_left)
    ImageView ivJsLeft;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.tv_time_jt)
    TextView tvTimeJt;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_xq)
    TextView tvXq;
    @BindView(R.id.ll_more_xq)
    LinearLayout llMoreXq;
    @BindView(R.id.tv_more_xq)
    TextView tvMoreXq;
    @BindView(R.id.iv_more_xq)
    ImageView ivMoreXq;
    @BindView(R.id.tv_jbdw_jt)
    TextView tvJbdwJt;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_phone_jt)
    TextView tvPhoneJt;
    @BindView(R.id.rl_bm)
    RelativeLayout rlBm;
    @BindView(R.id.tv_wybm_lndx)
    TextView tvWybmLndx;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private ArrayList<String> images;
    private ArrayList<String> imageTitle;
    /**
     * Set from the intent in initData and reused by setAppointment; it stays empty until then.
     */
    private String id = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jgxq);
        ButterKnife.bind(this);
        // ButterKnife.bind must already have run, since initData styles bound views right away.
        TitleBarUtils.hideTitle(false, this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        String type = intent.getStringExtra("type");

        // Each known type chooses which bottom button shows and restyles the section markers; any
        // other value keeps the layout as inflated.
        switch (type) {
            case "jglb":

                // The plain listing type hides the sign-up bar and the contact-person row
                // entirely.
                rlBm.setVisibility(View.GONE);
                tvTitle.setText("机构详情");
                llJbdw.setVisibility(View.GONE);
                tvJbdwJt.setVisibility(View.GONE);
                break;
            case "hzyy":
                // Hospitals show the booking button, hide the contact-person row and switch to the
                // blue marker images and accent color.
                tvYygh.setVisibility(View.VISIBLE);
                tvTitle.setText("医院详情");
                llJbdw.setVisibility(View.GONE);
                tvJbdwJt.setVisibility(View.GONE);
                tvTime.setText("上班时间");
                tvAdd.setText("地址详情");
                tvMoreXq.setTextColor(Color.parseColor("#2AA6E6"));
                ivJsLeft.setImageResource(R.mipmap.image_yyxq_juxing);
                ivTime.setImageResource(R.mipmap.image_yyxq_juxing);
                ivAdd.setImageResource(R.mipmap.image_yyxq_juxing);
                ivPhone.setImageResource(R.mipmap.image_yyxq_juxing);
                ivJsLeft.setImageResource(R.mipmap.image_yyxq_juxing);
                ivMoreXq.setImageResource(R.mipmap.image_down_yyxq_blue);
                break;
            case "lndx":
                // This type uses its own sign-up button and red markers, and keeps the
                // contact-person row visible.
                tvWybmLndx.setVisibility(View.VISIBLE);
                tvTitle.setText("老年大学");
                tvTime.setText("开课时间");
                tvAdd.setText("地址");
                tvMoreXq.setTextColor(Color.parseColor("#FF4040"));
                ivJbdwTop.setImageResource(R.mipmap.image_lndx_juxing);
                ivJsLeft.setImageResource(R.mipmap.image_lndx_juxing);
                ivTime.setImageResource(R.mipmap.image_lndx_juxing);
                ivAdd.setImageResource(R.mipmap.image_lndx_juxing);
                ivPhone.setImageResource(R.mipmap.image_lndx_juxing);
                ivJsLeft.setImageResource(R.mipmap.image_lndx_juxing);
                ivMoreXq.setImageResource(R.mipmap.image_down_red);
                break;
            case "jhhd":
                // Activity entries show the general sign-up button with their own marker images
                // and accent color.
                tvWybm.setVisibility(View.VISIBLE);
                tvTitle.setText("活动详情");
                tvTime.setText("活动时间");
                tvAdd.setText("地址");
                tvMoreXq.setTextColor(Color.parseColor("#F78D0F"));
                ivJbdwTop.setImageResource(R.mipmap.image_hdxq_juxing);
                ivJsLeft.setImageResource(R.mipmap.image_hdxq_juxing);
                ivTime.setImageResource(R.mipmap.image_hdxq_juxing);
                ivAdd.setImageResource(R.mipmap.image_hdxq_juxing);
                ivPhone.setImageResource(R.mipmap.image_hdxq_juxing);
                ivJsLeft.setImageResource(R.mipmap.image_hdxq_juxing);
                ivMoreXq.setImageResource(R.mipmap.image_down_yellow);
                break;
        }

        // A GET with the id in the query string; unlike setAppointment, no token is sent.
        String url = Content.NETWORK + Content.PC_SERVICE_DETAIL + "?id=" + id;
        OkHttpClient okHttpClient = new OkHttpClient();
        Request rebuild = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = okHttpClient.newCall(rebuild);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-2xx replies are closed and passed to onFailure, which only logs.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                String body = response.body().string();
                Log.d("body", "body : " + body);
                images = new ArrayList<>();
                imageTitle = new ArrayList<>();
                BeanBasicYLXQ beanBasicYLXQ;
                // A body that fastjson cannot parse is treated like an empty result, so both cases
                // reach onFailure with the raw body in the message.
                try {
                    beanBasicYLXQ = JSON.parseObject(body, BeanBasicYLXQ.class);
                } catch (com.alibaba.fastjson.JSONException e) {
                    beanBasicYLXQ = null;
                }
                if (beanBasicYLXQ == null) {
                    onFailure(call, new IOException("No details: " + body));
                    return;
                }
                // Only a 200 code fills the images and updates the screen; any other code leaves
                // the styled defaults and never starts the banner.
                if (beanBasicYLXQ.getCode() == 200) {
                    for (int i = 0; i < beanBasicYLXQ.getImgList().size(); i++) {
                        images.add(beanBasicYLXQ.getImgList().get(i).getImgUrl());
                        // An empty title per image keeps banner titles aligned with images; for
                        // example, two image entries give two URLs and two empty titles.
                        imageTitle.add("");
                    }
                    BeanBasicYLXQ.ServicesOrgBean servicesOrg = beanBasicYLXQ.getServicesOrg();
                    // Text views may only be changed on the main thread, so the fields are
                    // captured here and applied in a posted runnable.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initBannerView();
                            tvName.setText(servicesOrg.getName());
                            tvXq.setText(servicesOrg.getOrgIntroduce());
                            tvTimeJt.setText(servicesOrg.getWorkTime());
                            tvAddJt.setText(servicesOrg.getAddress());
                            // Both phone numbers share one view, with eight spaces between them.
                            tvPhoneJt.setText(servicesOrg.getPhone1() + "        " + servicesOrg.getPhone2());
                            tvJbdwJt.setText(servicesOrg.getLinkMan());
                        }
                    });
                }
            }
        });


    }

    /**
     * Called only after images and imageTitle are filled for a 200 reply; here the slide indicator
     * is centered.
     */
    private void initBannerView() {

        //设置banner样式
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new ActivityJgxq.PicassoImageLoader());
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
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Three sign-up buttons, each shown for one type by initData, all lead to the same
     * confirmation.
     */
    @OnClick({R.id.ll_more_xq, R.id.return_left_top, R.id.tv_wybm, R.id.tv_wybm_lndx, R.id.tv_yygh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_left_top:
                finish();
                break;
            case R.id.ll_more_xq:
                // Hiding the more row and lifting the limit to 100 lines reveals the whole
                // introduction, and it cannot be collapsed again.
                llMoreXq.setVisibility(View.GONE);
                tvXq.setMaxLines(100);
                break;
            case R.id.tv_wybm:
            case R.id.tv_yygh:
            case R.id.tv_wybm_lndx:
                areYouAppointment();
                break;
        }
    }

    /**
     * The request goes out only from the positive button, which dismisses the dialog before
     * calling setAppointment. setCancelable(false) keeps the dialog from being cancelled, so the
     * choice must come from one of its buttons.
     */
    private void areYouAppointment() {
        EnsureDialog ensureDialog = new EnsureDialog(this).builder();
        ensureDialog.setGravity(Gravity.CENTER)
                .setTitle("是否确认", getResources().getColor(R.color.black))
                .setCancelable(false)
                .setSubTitle("")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("确认", getResources().getColor(R.color.red), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ensureDialog.dismiss();
                        setAppointment();
                    }
                });
        ensureDialog.show();
    }

    private void setAppointment() {
        // The token and the shared id both go in the query string of a GET to the appointment
        // endpoint.
        String token = LoginUtils.getToken();
        String url = Content.NETWORK + Content.APP_USER_DOAPPOINTMENT + "?id=" + id + "&token=" + token;
        OkHttpClient okHttpClient = new OkHttpClient();
        Request rebuild = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = okHttpClient.newCall(rebuild);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The HTTP status is not checked here; whatever body arrives is parsed for its msg
                // on the UI thread.
                final String body = response.body().string();
                Log.d("body", "body : " + body);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            // The server's msg is toasted as the result; a body that is not JSON
                            // or has no msg throws JSONException, which is only printed.
                            ToastUtil.showShort(jsonObject.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }


    /**
     * Loads each slide through Glide, center-cropped, with a placeholder while loading and a
     * fallback image on error.
     */
    public class PicassoImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide加载图片详细配置
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_default_image)
                    .error(R.mipmap.image_default_circle)
                    .centerCrop();

            Glide.with(context).load((String) path).apply(options).into(imageView);
        }

    }
}
