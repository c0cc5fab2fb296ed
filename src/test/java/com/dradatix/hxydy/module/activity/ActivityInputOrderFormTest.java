package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.DialogButtons;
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
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityInputOrderFormTest {

    @Test
    public void ordersTheCartAndPaysFromTheBalance() {
        Users.logIn("13800000001");
        RxSPTool.putString(MyApplication.getContext(), Content.projectSkuId, "3,7");
        ActivityInputOrderForm activity = open(new Intent().putExtra("price", "167"));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_view)).getAdapter().getItemCount());
        assertEquals("张建国", text(activity, R.id.tv_add_name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_address).getVisibility());
        assertEquals("167.00", text(activity, R.id.tv_heji));
        RecyclerView coupons = activity.findViewById(R.id.main_body).findViewById(R.id.rv_view);
        assertEquals(2, coupons.getAdapter().getItemCount());

        click(activity, R.id.tv_pay_order);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_pay_vip).getVisibility());
        EditText password = activity.findViewById(R.id.et_alipay);
        password.setText("654321");
        Network.settle();
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        password.setText("");
        password.setText("123456");
        Network.settle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        List<JSONObject> orders = Store.findAll("orders", "isOrder", "2");
        assertEquals(3, orders.size());
        assertEquals(0, new BigDecimal("833").compareTo(Store.find("users", "userId", 1).getBigDecimal("rbalance")));
        assertTrue(Store.findAll("cart", "userId", 1).isEmpty());
        assertEquals(48, Store.find("skus", "id", 3).getIntValue("nums"));
    }

    @Test
    public void buyNowNeedsAnAddressAndAPayPassword() {
        Users.logIn("13800000002");
        ActivityInputOrderForm activity = open(new Intent().putExtra(Content.nowBuy, true).putExtra("name", "五常稻花香大米")
                .putExtra("type", "5kg装").putExtra("num", "2").putExtra("price", "68").putExtra("id", "1"));
        assertEquals("136.00", text(activity, R.id.tv_heji));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_address_choose).getVisibility());
        click(activity, R.id.tv_pay_order);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        JSONObject home = new JSONObject();
        home.put("userId", 2);
        home.put("linkMan", "李秀英");
        home.put("linkPhone", "13800000002");
        home.put("linkStreet", "上海市 上海市 徐汇区");
        home.put("linkAddress", "漕溪北路88号");
        home.put("isDefault", "0");
        Store.insert("addresses", home);
        click(activity, R.id.ll_address_choose);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        ActivityCenterAddress addresses = Robolectric.buildActivity(ActivityCenterAddress.class, pick).setup().get();
        Network.settle();
        ((RecyclerView) addresses.findViewById(R.id.rv_view)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.ll_item_address).performClick();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        assertEquals("上海市 上海市 徐汇区漕溪北路88号", text(activity, R.id.tv_add_details));

        click(activity, R.id.tv_pay_order);
        DialogButtons.click("确定");
        assertEquals(ActivityPwdUpdate.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5, Store.table("orders").size());
    }

    private static ActivityInputOrderForm open(Intent intent) {
        ActivityInputOrderForm activity = Robolectric.buildActivity(ActivityInputOrderForm.class, intent).setup().get();
        Network.settle();
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Network.settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
