/* Stand-in for the app's backend: log in, SMS codes, register, forgotten password, WeChat login and binding. */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.common.http.HttpContract;
import com.dradatix.hxydy.common.http.HttpUserContract;

import java.util.Random;
import java.util.UUID;

/** Tables "users" (password, sessionId, invCode ...) and "smsCodes" (the codes sent, by codeId; the test reads them as the phone would). */
public class LoginApi {
    private static final Random random = new Random();

    static void register(Routes r) {
        // E63 LoginActivity
        r.on(HttpUserContract.USER_LOGIN, req -> {
            JSONObject user = Store.find("users", "phone", req.param("phone"));
            String refusal = refusal(user, req.param("userPwd"));
            return refusal != null ? Reply.fail(refusal) : Reply.ok(UserApi.profile(user), "登录成功");
        });
        // E1 ActivityWeChatBinding: log in and bind the WeChat account to it
        r.on(HttpUserContract.USER_BINDINGLOGIN, req -> {
            JSONObject user = Store.find("users", "phone", req.param("phone"));
            String refusal = refusal(user, req.param("userPwd"));
            if (refusal != null) {
                return Reply.fail(refusal);
            }
            user.put("openId", req.param("openId"));
            user.put("unionId", req.param("unionId"));
            return Reply.ok(UserApi.profile(user), "绑定成功");
        });
        // WXEntryActivity: WeChat's sign-in service can't be had. In this plain stand-in the code WeChat hands over stands
        // for the WeChat account itself: it is the account's openId and unionId. A user bound to it logs in.
        r.on(HttpUserContract.USER_WECHAT_LOGIN, req -> {
            JSONObject user = Store.find("users", "openId", req.param("code"));
            JSONObject weChat = new JSONObject(true);
            if (user != null) {
                weChat.put("userInfo", UserApi.profile(user));
            } else {
                weChat.put("openId", req.param("code"));
                weChat.put("unionId", req.param("code"));
            }
            return Reply.ok(weChat);
        });
        // E65 RegisterOneActivity (codeUse 1: the phone must be new), ForgetPasswordActivity (2: it must be registered)
        r.on(HttpContract.NOT_REGISTER_SEND_MSG, req -> {
            String phone = req.param("mobile");
            boolean registered = Store.find("users", "phone", phone) != null;
            if ("1".equals(req.param("codeUse")) && registered) {
                return Reply.fail("该手机号已注册");
            }
            if ("2".equals(req.param("codeUse")) && !registered) {
                return Reply.fail("该手机号未注册");
            }
            JSONObject sms = new JSONObject(true);
            sms.put("phone", phone);
            sms.put("code", String.format("%06d", random.nextInt(1000000)));
            return Reply.ok(Store.insert("smsCodes", sms).getString("id"), "验证码已发送");
        });
        // E66 RegisterOneActivity: an invitation code is a user's invCode
        r.prefix(HttpContract.regCodeValidation + "/", req -> Store.find("users", "invCode", req.tail) == null
                ? Reply.fail("邀请码不存在") : Reply.ok(null, "邀请码有效"));
        // E64 RegisterOneActivity
        r.on(HttpContract.USER_REGISTER, req -> {
            String phone = req.param("phone");
            JSONObject inviter = Store.find("users", "invCode", req.param("regCode"));
            if (!codeMatches(req)) {
                return Reply.fail("验证码错误");
            }
            if (Store.find("users", "phone", phone) != null) {
                return Reply.fail("该手机号已注册");
            }
            if (req.param("regCode") != null && !req.param("regCode").isEmpty() && inviter == null) {
                return Reply.fail("邀请码不存在");
            }
            JSONObject user = new JSONObject(true);
            user.put("phone", phone);
            user.put("password", req.param("userPwd"));
            user.put("userName", req.param("nickName") == null ? "" : req.param("nickName"));
            user.put("realAuthenticationState", "0");
            user.put("grade", "0");
            user.put("vipNumber", "");
            user.put("headUrl", "");
            user.put("invCode", String.format("%06X", random.nextInt(0x1000000)));
            user.put("isSetPayPassword", "0");
            for (String balance : new String[]{"rbalance", "sbalance", "dbalance", "distributedAmount", "profitBalance"}) {
                user.put(balance, 0);
            }
            user.put("sessionId", UUID.randomUUID().toString());
            if (inviter != null) {
                user.put("inviterId", inviter.get("userId"));
            }
            if ("1".equals(req.param("authorizedRegisterState"))) {
                user.put("openId", req.param("openId"));
                user.put("unionId", req.param("unionId"));
            }
            Store.insert("users", user).put("userId", user.get("id"));
            Store.remove("smsCodes", req.param("codeId"));
            return Reply.ok(null, "注册成功");
        });
        // ForgetPasswordActivity
        r.on(HttpUserContract.USER_FORGET_PWD, req -> {
            JSONObject user = Store.find("users", "phone", req.param("phone"));
            if (!codeMatches(req)) {
                return Reply.fail("验证码错误");
            }
            if (user == null) {
                return Reply.fail("该手机号未注册");
            }
            user.put("password", req.param("userPwd"));
            Store.remove("smsCodes", req.param("codeId"));
            return Reply.ok(null, "密码修改成功");
        });
    }

    /** Why this phone and password don't log in, or null when they do. */
    private static String refusal(JSONObject user, String password) {
        if (user == null) {
            return "该手机号未注册";
        }
        return user.getString("password").equals(password) ? null : "密码错误";
    }

    /** The code sent as codeId went to this phone and is the one typed. */
    private static boolean codeMatches(Req req) {
        JSONObject sms = Store.find("smsCodes", "id", req.param("codeId"));
        return sms != null && sms.getString("phone").equals(req.param("phone")) && sms.getString("code").equals(req.param("code"));
    }
}
