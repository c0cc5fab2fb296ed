/*
 * Shows one service's details and lets the user choose a quantity before buying. initData fetches
 * the service named by the launching Intent's "id" extra; on success it stores the result in
 * details and fills the banner and text views. The click handler changes the quantity kept in
 * number. Once details has loaded and the login check passes, it opens ActivityPayOrder with the
 * details and quantity as extras.
 */
package com.dradatix.hxydy.module.activity.travel;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.Arrays;

/**
 * 服务详情
 */
public class ActivityTravel extends MyActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    /**
     * Stays null until the detail request succeeds; the buy branch checks it, so no order screen
     * opens before the data is loaded.
     */
    private ServiceDetails details;
    /** 购买份数 */
    private int number = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_travel;
    }

    @Override
    protected void initView() {
        setTitle("服务详情");
        banner.setImageLoader(new GlideImageLoader());
        tvNumber.setText(String.valueOf(number));
    }

    @Override
    protected void initData() {
        // The path is built by plain concatenation, so a missing "id" extra puts the text "null"
        // into the URL.
        EasyHttp.get(this)
                .api(new FormRequest("service/getServiceInfoById/" + getIntent().getStringExtra("id")))
                .request(new HttpCallback<HttpData<ServiceDetails>>(this) {
                    @Override
                    public void onSucceed(HttpData<ServiceDetails> data) {
                        details = data.getData();
                        // Splits the comma-separated list into one URL per banner page, so
                        // "a.jpg,b.jpg" gives two slides. albumPics must not be null here.
                        banner.setImages(Arrays.asList(details.getAlbumPics().split(",")));
                        banner.start();
                        tvTitle.setText(details.getServiceName());
                        tvServiceName.setText(details.getName());
                        tvPrice.setText("￥" + details.getPrice());
                        tvDescription.setText(details.getDescription());
                    }
                });
    }

    @OnClick({R.id.tv_minus, R.id.tv_add, R.id.btn_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_minus:
                // Keeps the quantity at 1 or more; at 1 a tap on minus does nothing.
                if (number > 1) {
                    number--;
                    tvNumber.setText(String.valueOf(number));
                }
                break;
            case R.id.tv_add:
                number++;
                tvNumber.setText(String.valueOf(number));
                break;
            case R.id.btn_buy:
                // Because && short-circuits, the login check is not reached while details is still
                // null.
                if (details != null && LoginUtils.isLoginStartLogin()) {
                    Intent intent = new Intent(this, ActivityPayOrder.class);
                    // putExtra accepts the details only as a Parcelable or Serializable, which
                    // ServiceDetails gets through its parent.
                    intent.putExtra("details", details);
                    intent.putExtra("number", number);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Passes each banner image to GlideUserHead.SetFixImage. The path is cast to String, so
     * setImages must be given strings only.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            GlideUserHead.SetFixImage(imageView, (String) path);
        }
    }
}
