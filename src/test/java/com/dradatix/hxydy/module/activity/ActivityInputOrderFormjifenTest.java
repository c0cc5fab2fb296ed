package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.server.Store;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class ActivityInputOrderFormjifenTest {

    @Test
    public void exchangesPointsAfterItsChecks() {
        Users.logIn("13800000002");
        pay(open("10", "150"));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        Users.logIn("13800000001");
        ActivityInputOrderFormjifen activity = open("10", "150");
        pay(activity);
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
        assertEquals(ActivityPayPwdUpdate.class.getName(), ActivityStoreCommodityHomeTest.next(activity));

        // the legacy login kept the pay password here; no screen of this app writes it (see the report)
        RxSPTool.putString(MyApplication.getContext(), Content.payPwd, "1234");
        pay(activity);
        assertEquals("请先设置六位数支付密码", ShadowToast.getTextOfLatestToast());
        RxSPTool.putString(MyApplication.getContext(), Content.payPwd, "123456");
        pay(activity);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(0, new BigDecimal("50").compareTo(Store.find("users", "userId", 1).getBigDecimal("sbalance")));
        assertEquals("积分", Store.find("orders", "projectSkuId", 10).getString("payType"));

        activity = open("9", "500");
        pay(activity);
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals(ActivityVipCard.class.getName(), ActivityStoreCommodityHomeTest.next(activity));
    }

    private static ActivityInputOrderFormjifen open(String skuId, String price) {
        Intent intent = new Intent().putExtra(Content.nowBuy, true).putExtra("name", "积分商品").putExtra("type", "标准款")
                .putExtra("num", "1").putExtra("price", price).putExtra("id", skuId);
        ActivityInputOrderFormjifen activity = Robolectric.buildActivity(ActivityInputOrderFormjifen.class, intent).setup().get();
        Network.settle();
        return activity;
    }

    private static void pay(ActivityInputOrderFormjifen activity) {
        activity.findViewById(R.id.tv_pay_order).performClick();
        Network.settle();
    }
}
