/*
 * Redeems a card password for VIP membership on a screen topped by a banner. initView starts the
 * banner request and registers this activity as the user-info listener. initData requests user
 * info, and onUserInfo shows or hides the tip layout from the VIP state. The commit button posts
 * the trimmed password; on success it shows the tip, broadcasts a refresh event, and opens an
 * ActivateDialog whose callback closes the activity.
 */
package com.dradatix.hxydy.module.activity.member;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpUserContract;
import com.dradatix.hxydy.common.lister.OnUserInfoListener;
import com.dradatix.hxydy.common.wrap.RefreshUserDataWrap;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.bean.BannerBean;
import com.dradatix.hxydy.module.dialog.ActivateDialog;
import com.dradatix.hxydy.module.user.UserInfoUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.view.ClearEditText;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActivityCarmi extends MyActivity implements OnUserInfoListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_activate)
    TextView tvActivate;
    @BindView(R.id.ly_tip)
    LinearLayout lyTip;
    @BindView(R.id.ed_card_pass)
    ClearEditText edCardPass;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carmi;
    }

    @Override
    protected void initData() {

        // The result comes back through onUserInfo, which toggles lyTip.
        UserInfoUtils.getInstance(this).getUserInfo(this);
    }


    @Override
    protected void initView() {
        getBanner();
        // Static registration on UserInfoUtils, so the listener is held at class level rather than
        // per instance.
        UserInfoUtils.setListener(this);
    }


    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        if (TextUtils.isEmpty(edCardPass.getText().toString().trim())) {
            toast(edCardPass.getHint());
            return;
        }
        // The password goes into the URL as a path segment after "/", not as a form parameter.
        EasyHttp.post(this).api(new FormRequest(HttpUserContract.camiloExchangeVip + "/" + edCardPass.getText().toString().trim())).request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> result) {
                lyTip.setVisibility(View.VISIBLE);
                // Broadcasts code 200 so subscribers reload user data after the redemption.
                EventBus.getDefault().post(RefreshUserDataWrap.getInstance(200));
                // The dialog's callback finishes this activity, so closing the dialog also leaves
                // the screen.
                new ActivateDialog(ActivityCarmi.this, "", () -> finish()).show();
            }
        });

    }


    private void getBanner() {
        // "vip_camilo" is appended as a path segment to choose which banner set is returned.
        EasyHttp.get(this).api(new FormRequest(HttpUserContract.getBanner + "/vip_camilo")).request(new HttpCallback<HttpData<List<BannerBean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<BannerBean>> data) {
                initBannerView(data.getData());
                // Also broadcasts a refresh event carrying the banner response's own code.
                EventBus.getDefault().post(RefreshUserDataWrap.getInstance(data.getCode()));
            }
        });
    }

    private void initBannerView(List<BannerBean> list) {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new PicassoImageLoader());
        banner.setImages(list);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        // Pages advance every 1500 ms while auto-play is on.
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
    }

    @Override
    public void onUserInfo(UserBaseInfoVo userBaseInfoVo) {
        // Only state "2" shows the tip; any other value, including null, hides it.
        if ("2".equals(userBaseInfoVo.getUserVipState())) {
            lyTip.setVisibility(View.VISIBLE);
        } else {
            lyTip.setVisibility(View.GONE);
        }
    }


    /**
     * Loads each banner image with Glide, using a placeholder while loading and a fallback image
     * on error, center-cropped.
     */
    public class PicassoImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_default_image)   //等待时的图片
                    .error(R.mipmap.image_default_circle)   //加载失败的图片
                    .centerCrop();
            // Items given to setImages are BannerBean objects, so each path is cast back to read
            // its URL.
            BannerBean banner = (BannerBean) path;
            Glide.with(context).load(banner.getUrl()).apply(options).into(imageView);

        }
    }
}
