/*
 * Shows an "about us" text that is fetched from the server. onCreate inflates the layout, binds
 * the views and sets up the title bar, whose left button closes the screen. It then starts one
 * asynchronous GET request. When the JSON reply has code "200", the HTML in about.content is drawn
 * into tvContent on the UI thread; for any other code the reply's msg is shown as a toast. Network
 * failures, non-2xx responses and malformed JSON only reach the log, so the text view keeps its
 * layout content.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityAboutUs extends Activity {

    /**
     * Both views stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // The binding looks the views up in the window's decor view, so it must come after
        // setContentView; called earlier, the required-view lookup fails.
        ButterKnife.bind(this);
        titleBar.setTitle("关于我们");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
        // The request starts only after binding, so tvContent is already set when the callback
        // posts its text.
        initInternet();
    }

    private void initInternet() {
        String url = Content.NETWORK + Content.APP_USER_GETABOUT;
        // A new client is built for each call to this method.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).get().build();
        // enqueue runs the call off the main thread, and OkHttp calls back on a background thread,
        // so every view change below is wrapped in runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures are only logged; the user sees no message.
                Log.e("onFailure", "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses outside the 2xx range are dropped without feedback.
                if (response.isSuccessful()) {
                    // string() reads the whole body in one go, and a body can only be read once.
                    String body = response.body().string();
                    Log.e("body", "body  " + body);
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        // getString turns a numeric code into text as well, so both 200 and "200"
                        // reach the "200" case.
                        String code = jsonObject.getString("code");
                        switch (code) {
                            case "200":
                                // A missing "about" object or "content" key throws JSONException,
                                // which is caught below, and the text view stays unchanged.
                                JSONObject jsonObject1 = jsonObject.getJSONObject("about");
                                final String content = jsonObject1.getString("content");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Html.fromHtml turns the server's HTML tags into styled
                                        // text for the TextView.
                                        tvContent.setText(Html.fromHtml(content));
                                    }
                                });
                                break;
                            default:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // This runnable runs later, outside the outer try, so it
                                        // needs its own catch for a missing "msg" key.
                                        try {
                                            ToastUtil.showShort(jsonObject.getString("msg"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                break;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
