/*
 * Shows one agreement whose title, text and id come in through the launching Intent, and lets the
 * user accept or decline it. onCreate reads the extras and hides all three action areas, then
 * shows one of them according to the "flag" extra. It keeps the agreement id in a field for choose
 * to use later. A tap on agree or decline calls choose with "1" or "2", which sends an
 * asynchronous GET carrying userId, agreementId and flag and closes the screen when any response
 * arrives.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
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

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.utils.TitleBarUtils;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.vondear.rxtool.RxSPTool;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ActivityMyAgreementXq extends Activity {

    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_no_agree)
    TextView tvNoAgree;
    @BindView(R.id.tv_single_agree)
    TextView tvSingleAgree;
    @BindView(R.id.tv_single_no_agree)
    TextView tvSingleNoAgree;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_agree_or_no)
    LinearLayout llAgreeOrNo;

    /**
     * Set from the "id" extra in onCreate and read only by choose when it builds the request URL;
     * getStringExtra leaves it null when the extra is absent.
     */
    private String agreementId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_agreement_xq);
        // Must follow setContentView, because the binding finds views in the window, which holds
        // the layout only after it is set; until this call every @BindView field is null.
        ButterKnife.bind(this);
        TitleBarUtils.hideTitle(false,this);
        tvTitle.setText("协议详情");
        tvTitle.setTextColor(getResources().getColor(R.color.black));

        Intent intent = getIntent();

        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        agreementId = intent.getStringExtra("id");
        String flag = intent.getStringExtra("flag");

        // All three action areas start hidden, so at most one becomes visible below. Flag "0"
        // shows the two-button agree/decline row, "1" shows only the single agree view and "2"
        // only the single decline view; any other value leaves all three hidden.
        llAgreeOrNo.setVisibility(View.GONE);
        tvSingleAgree.setVisibility(View.GONE);
        tvSingleNoAgree.setVisibility(View.GONE);

        switch (flag){
            case "0":
                llAgreeOrNo.setVisibility(View.VISIBLE);
                break;
            case "1":
                tvSingleAgree.setVisibility(View.VISIBLE);
                break;
            case "2":
                tvSingleNoAgree.setVisibility(View.VISIBLE);
                break;
        }
        tvContentTitle.setText(title);
        tvContent.setText(content);
    }


    /**
     * Only the back arrow and the two buttons of the agree/decline row are listed here; the single
     * agree and decline views are not, so taps on them reach no handler in this class.
     */
    @OnClick({R.id.return_left_top, R.id.tv_agree, R.id.tv_no_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_left_top:
                finish();
                break;
            // The flag sent is "1" for agree and "2" for decline, the same codes onCreate maps to
            // the single agree and single decline views.
            case R.id.tv_agree://同意
                choose("1");
                break;
            case R.id.tv_no_agree://不同意
                choose("2");
                break;
        }
    }

    /**
     * Builds the URL by plain concatenation; for example, userId 7, agreementId 12 and flag "1"
     * give NETWORK + APP_USER_DOAGREEMENT + "?userId=7&agreementId=12&flag=1".
     */
    private void choose(String flag) {
        String userId = LoginUtils.getUserId();
        String urlWithParams = Content.NETWORK + Content.APP_USER_DOAGREEMENT
                + "?userId=" + userId + "&agreementId=" + agreementId + "&flag=" + flag;
        Log.e("url ", "url  " + urlWithParams);

        // enqueue hands the request to OkHttp's background threads and returns at once, so choose
        // does not block the UI thread.
        OkHttpClient client = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(urlWithParams)
                .get()//默认就是GET请求，可以不写
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            // On a network failure only a log line is written; the screen stays open and the user
            // can tap again.
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
            }

            // Runs for any HTTP response, whatever its status: it reads the whole body into the
            // log and then closes the screen without inspecting the server's answer.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("body", "body  " + response.body().string());
                finish();
            }
        });
    }
}
