/*
 * Collects a refund reason for an order and submits it, choosing one of two endpoints by the
 * "type" Intent extra. initView reads the order id, amount and type from the launching Intent and
 * shows the amount. The button handler checks that a reason was entered and then posts it. On
 * success it opens ActivityExamine and closes this screen.
 */
package com.dradatix.hxydy.module.activity.member;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpVIPContract;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import java.util.HashMap;

public class ActivityApplyRefund extends MyActivity {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_sm)
    EditText tvSm;
    @BindView(R.id.btn_login)
    Button btnLogin;
    /**
     * Sent under the key "vipOrderId" by otherRefund, and under "orderId" by serviceRefund.
     */
    private String vipOrderId;
    private String money;
    /**
     * 1 selects serviceRefund; any other value, including the default 0 when the extra is absent,
     * selects otherRefund.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("申请退款");
        type = getIntent().getIntExtra("type",0);
        vipOrderId = getIntent().getStringExtra("vipOrderId");
        money = getIntent().getStringExtra("money");
        tvMoney.setText(money+"元");
    }

    @OnClick(R.id.btn_login)
    public void onViewClicked() {
        // Trimming makes a reason of only spaces count as empty, so the field's hint is shown as
        // the toast instead.
        String sm = tvSm.getText().toString().trim();
        if (TextUtils.isEmpty(sm)) {
            toast(tvSm.getHint());
            return;
        }
        if (type==1){
            serviceRefund(sm);
        }else {
            otherRefund(sm);
        }
    }

    private void otherRefund(String sm) {
        HashMap<String, Object> pramMap = new HashMap<>();
        pramMap.put("vipOrderId", vipOrderId);
        pramMap.put("applyRefundReason", sm);
        // Only success is handled here: this screen is replaced by ActivityExamine, and finish()
        // keeps Back from returning to the submitted form.
        EasyHttp.post(this).api(new FormRequest(HttpVIPContract.VIP_REFUND).setPramMap(pramMap)).request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> result) {
                startActivity(ActivityExamine.class);
                finish();
            }
        });
    }

    private void serviceRefund(String sm) {
        HashMap<String, Object> pramMap = new HashMap<>();
        // This endpoint takes the same id as otherRefund but under the key "orderId".
        pramMap.put("orderId", vipOrderId);
        pramMap.put("applyRefundReason", sm);
        EasyHttp.post(this).api(new FormRequest("service/applyRefundOrder").setPramMap(pramMap)).request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> result) {
                startActivity(ActivityExamine.class);
                finish();
            }
        });
    }
}
