/*
 * Shows the details of one organisation whose id comes in the launching intent. The screen is laid
 * out and bound first, and a "type" extra of "yl" swaps in other labels and icons. Then a GET
 * request for that id runs in the background, and its JSON reply fills the name, introduction,
 * address, phones and icon on the UI thread. Clicks expand the introduction or close the screen.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.utils.TitleBarUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityJzphGsxq extends Activity {


    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rcIv_icon)
    ImageView rcIvIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_xqjs)
    ImageView ivXqjs;
    @BindView(R.id.tv_js_top)
    TextView tvJsTop;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_add_top)
    TextView tvAddTop;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_phone_top)
    TextView tvPhoneTop;
    @BindView(R.id.tv_xq)
    TextView tvXq;
    @BindView(R.id.iv_xq)
    ImageView ivXq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jzph_gsxq);
        // Binding must follow setContentView, because the lookups search the inflated layout; done
        // earlier, the required views are absent and binding throws.
        ButterKnife.bind(this);

        TitleBarUtils.hideTitle(false, this);
        initData();
    }

    private void initData() {

        Intent intent = getIntent();
        final String id = intent.getStringExtra("id");
        final String type = intent.getStringExtra("type");

        // Only "yl" restyles the labels and icons; any other value keeps the texts and images set
        // in the layout.
        switch (type) {
            case "yl":
                tvXq.setTextColor(Color.parseColor("#FF5F5F"));
                tvJsTop.setText("医院介绍");
                tvAddTop.setText("医院地址");
                tvPhoneTop.setText("医院电话");
                ivXqjs.setImageResource(R.mipmap.image_yyxq_yyimg);
                ivAdd.setImageResource(R.mipmap.image_yyxq_add);
                ivPhone.setImageResource(R.mipmap.image_yyxq_phone);
                ivXq.setImageResource(R.mipmap.image_yyxq_more);
                break;
        }


        // The id is appended as the only query parameter; for example, id "12" gives
        // Content.NETWORK + Content.PC_SERVICE_DETAIL + "?id=12".
        String url = Content.NETWORK + Content.PC_SERVICE_DETAIL + "?id=" + id;
        OkHttpClient httpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).get().build();

        Call call = httpClient.newCall(request);
        // enqueue returns at once and OkHttp calls back on a worker thread, so the views are
        // touched only inside runOnUiThread. A failed request is just logged and the layout keeps
        // its defaults.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in a string for both the log line
                // and the parse.
                String body = response.body().string();
                Log.d("body", "body : " + body);

                try {
                    // The reply must be an object holding a "servicesOrg" object with all six
                    // keys; if any is missing, getString throws JSONException, caught below, and
                    // no view is updated.
                    JSONObject jsonObject = new JSONObject(body);
                    JSONObject servicesOrg = jsonObject.getJSONObject("servicesOrg");
                    final String name = servicesOrg.getString("name");
                    final String orgIntroduce = servicesOrg.getString("orgIntroduce");
                    final String address = servicesOrg.getString("address");
                    final String phone1 = servicesOrg.getString("phone1");
                    final String phone2 = servicesOrg.getString("phone2");
                    final String iconUrl = servicesOrg.getString("iconUrl");


                    // Every value is extracted before posting, so the Runnable only sets views and
                    // does no parsing on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvName.setText(name);
                            tvJs.setText(orgIntroduce);
                            tvAddress.setText(address);
                            // Both phone numbers share one TextView, separated by a run of spaces.
                            tvPhone.setText(phone1 + "        " + phone2);

                            // The default image shows while the icon loads and stays if the load
                            // fails; centerCrop fills the ImageView and trims the overflow.
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.drawable.ic_default_image)
                                    .error(R.drawable.ic_default_image)
                                    .centerCrop();

                            // The request is started with the application context, so Glide ties
                            // it to the application's lifecycle rather than to this activity.
                            Glide.with(MyApplication.getContext()).load(iconUrl).apply(options).into(rcIvIcon);
                        }
                    });


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Both views lead here, and the view id picks the action.
     */
    @OnClick({R.id.ll_more, R.id.return_left_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_more:
                // Raising the line limit to 100 expands the collapsed introduction, and the "more"
                // row is hidden because it has nothing left to do.
                tvJs.setMaxLines(100);
                llMore.setVisibility(View.GONE);
                break;
            case R.id.return_left_top:
                finish();
                break;
            default:
                break;
        }
    }
}
