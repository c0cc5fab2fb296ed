package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.RegisterOneActivityTest.click;
import static com.dradatix.hxydy.module.activity.RegisterOneActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.bean.WeChatBean;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.HawkUtil;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityWeChatBindingTest {

    @Test
    public void bindsTheWeChatAccountByLoggingIn() {
        WeChatBean weChat = new WeChatBean();
        weChat.setOpenId("o-wx-1001");
        weChat.setUnionId("u-wx-1001");
        HawkUtil.getInstance().saveData(HawkUtil.WE_CHAT_USER_INFO, weChat);
        ActivityWeChatBinding binding = Robolectric.setupActivity(ActivityWeChatBinding.class);
        click(binding, R.id.forget_pwd);
        assertEquals(ForgetPasswordActivity.class.getName(), shadowOf(binding).getNextStartedActivity().getComponent().getClassName());

        assertEquals("请输入正确的手机号", click(binding, R.id.btn_login));
        type(binding, R.id.edit_user, "13800000001");
        assertEquals("请输入密码", click(binding, R.id.btn_login));
        type(binding, R.id.edit_pwd, "000000");
        assertEquals("密码错误", click(binding, R.id.btn_login));
        assertFalse(LoginUtils.isLogin());

        type(binding, R.id.edit_pwd, "123456");
        assertEquals("绑定成功", click(binding, R.id.btn_login));
        JSONObject user = Store.find("users", "phone", "13800000001");
        assertEquals("o-wx-1001", user.getString("openId"));
        assertEquals("u-wx-1001", user.getString("unionId"));
        assertEquals("13800000001", LoginUtils.getUserInfo().getPhone());
        assertEquals(HomeActivity.class.getName(), shadowOf(binding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(binding.isFinishing());
    }
}
