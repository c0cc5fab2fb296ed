/* Stand-in for the app's backend: the member's own settings, passwords, agreements, version, referrals and appointments. */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.http.HttpShareContract;
import com.dradatix.hxydy.common.http.HttpUserContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Tables "users", "vips", "smsCodes" (codes sent, read by a test as the phone would), "versions", "agreements",
 * "agreementChoices", "appointments", "vipQuits" (leave-membership requests), "contact", "posters", "appMenus";
 * O1 counts the user's favourites in "collects".
 */
public class ProfileApi {
    private static final Random RANDOM = new Random();

    static void register(Routes r) {
        // E2 an SMS code for the phone of a registered user; data = codeId
        r.on("POST", HttpUserContract.userSendCode, req -> {
            if (Store.find("users", "phone", req.param("mobile")) == null) {
                return Reply.fail("该手机号未注册");
            }
            JSONObject sms = new JSONObject(true);
            sms.put("phone", req.param("mobile"));
            sms.put("codeUse", req.param("codeUse"));
            sms.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
            Store.insert("smsCodes", sms);
            return Reply.ok(sms.getString("id"), "验证码已发送");
        });
        // E3 the logged-in user's new pay password, with the code sent to the user's phone
        r.on("POST", HttpUserContract.UPDATE_PAY_PWD, req -> {
            JSONObject user = Session.currentUser(req);
            if (user == null) {
                return Reply.fail("请先登录");
            }
            String phone = req.param("phone");
            JSONObject sms = Store.find("smsCodes", "id", req.param("codeId"));
            if (sms == null || !sms.getString("phone").equals(phone) || !sms.getString("code").equals(req.param("code"))) {
                return Reply.fail("验证码错误");
            }
            if (!phone.equals(user.getString("phone"))) {
                return Reply.fail("手机号与当前账号不一致");
            }
            Store.remove("smsCodes", sms.get("id"));
            user.put("payPassword", req.param("password"));
            user.put("isSetPayPassword", "1");
            return Reply.ok(null, "支付密码设置成功");
        });
        // E4 sex 0 male, 1 female; fixed once the user is verified
        r.on("GET", HttpUserContract.USER_UPSEX, req -> {
            JSONObject user = Session.currentUser(req);
            if (user == null) {
                return Reply.fail("请先登录");
            }
            if ("2".equals(user.getString("realAuthenticationState"))) {
                return Reply.fail("已实名认证，不能修改性别");
            }
            user.put("sex", req.intParam("sex", 0));
            return Reply.ok(null, "修改成功");
        });
        // E5 the avatar's URL (from the upload)
        r.on("GET", HttpUserContract.USER_UPHEAD, req -> {
            JSONObject user = Session.currentUser(req);
            if (user == null) {
                return Reply.fail("请先登录");
            }
            user.put("headUrl", req.param("headUrl"));
            return Reply.ok(null, "头像修改成功");
        });
        // E6 nickname: the profile's userName
        r.on("GET", HttpUserContract.USER_UPNICKNAME, req -> {
            JSONObject user = Session.currentUser(req);
            if (user == null) {
                return Reply.fail("请先登录");
            }
            String name = req.param("nickName");
            if (name == null || name.isEmpty()) {
                return Reply.fail("昵称不能为空");
            }
            user.put("userName", name);
            user.put("nickName", name);
            return Reply.ok(null, "昵称修改成功");
        });
        // E7 the newest version of a platform (1 = Android)
        r.prefix("version/getNewestVersion/", req -> {
            JSONObject newest = null;
            for (JSONObject v : Store.findAll("versions", "platform", req.tail)) {
                if (newest == null || v.getIntValue("versionCode") > newest.getIntValue("versionCode")) {
                    newest = v;
                }
            }
            return newest == null ? Reply.fail("暂无版本信息") : Reply.ok(newest);
        });
        // E9 the link of an agreement by type (1 registration, 3 user agreement)
        r.prefix("agreement/getAgreementLink/", req -> {
            JSONObject a = Store.find("agreements", "type", req.tail);
            return a == null ? Reply.fail("协议不存在") : Reply.ok(a.getString("url"));
        });
        // O9 agree (1) or disagree (2) to an agreement; the answer is not read
        r.on("GET", Content.APP_USER_DOAGREEMENT, req -> {
            if (Store.find("users", "userId", req.param("userId")) == null) {
                return legacy(201, "用户不存在");
            }
            for (JSONObject c : Store.findAll("agreementChoices", "userId", req.param("userId"))) {
                if (c.getString("agreementId").equals(req.param("agreementId"))) {
                    Store.remove("agreementChoices", c.get("id"));
                }
            }
            JSONObject choice = new JSONObject(true);
            choice.put("userId", req.param("userId"));
            choice.put("agreementId", req.param("agreementId"));
            choice.put("flag", req.param("flag"));
            Store.insert("agreementChoices", choice);
            return legacy(200, "操作成功");
        });
        // O4 new login password of the user with this id
        r.on("POST", Content.APP_USER_UPPWD, req -> {
            JSONObject user = Store.find("users", "userId", req.param("id"));
            if (user == null) {
                return legacy(201, "用户不存在");
            }
            user.put("password", req.param("pwd"));
            return legacy(200, "密码修改成功");
        });
        // O7 the users this user invited; 201 when there are none
        r.on("GET", Content.APP_USER_GETINV, req -> {
            if (Store.find("users", "userId", req.param("id")) == null) {
                return legacy(201, "用户不存在");
            }
            List<JSONObject> users = new ArrayList<>();
            for (JSONObject u : Store.findAll("users", "inviterId", req.param("id"))) {
                JSONObject o = new JSONObject(true);
                o.put("userName", u.getString("userName"));
                o.put("phone", u.getString("phone"));
                o.put("headUrl", u.getString("headUrl"));
                o.put("createDate", u.getString("createDate"));
                users.add(o);
            }
            if (users.isEmpty()) {
                return legacy(201, "暂无推荐的用户");
            }
            JSONObject o = legacy(200, "成功");
            o.put("users", users);
            return o;
        });
        // O8 the user's appointments of one kind (0 registration, 1 activity, 2 study)
        r.on("GET", Content.APP_USER_JHAPPOINTMENT, req -> {
            if (Store.find("users", "userId", req.param("id")) == null) {
                return legacy(201, "用户不存在");
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : Store.findAll("appointments", "userId", req.param("id"))) {
                if (a.getString("type").equals(req.param("type"))) {
                    list.add(a);
                }
            }
            JSONObject o = legacy(200, "成功");
            o.put("appointmentList", list);
            return o;
        });
        // O1 the legacy personal center: balances, favourites, the next grade, whether the member may leave
        r.on("POST", Content.APP_USER_GETINFO, req -> {
            JSONObject user = Store.find("users", "userId", req.param("id"));
            if (user == null) {
                return legacy(201, "用户不存在");
            }
            int grade = user.getIntValue("grade");
            JSONObject next = Store.find("vips", "grade", grade + 1);
            JSONObject o = legacy(200, "成功");
            o.put("Integral", user.getString("sbalance"));
            o.put("RMB", user.get("rbalance"));
            o.put("Gold", user.get("dbalance"));
            o.put("collect", Store.findAll("collects", "userId", user.get("userId")).size());
            o.put("user", UserApi.profile(user));
            o.put("maxGradeFlag", next == null);
            if (next != null) {
                o.put("nextGrade", next.get("grade"));
                o.put("nextName", next.get("name"));
                o.put("nextMoney", next.get("price"));
            }
            o.put("flag", grade > 0 && Store.findAll("vipQuits", "userId", user.get("userId")).isEmpty());
            return o;
        });
        // O2 leave membership with a reason; the request waits for review
        r.on("POST", Content.User_Real_Refund, req -> {
            JSONObject user = Session.currentUser(req);
            if (user == null) {
                return legacy("201", "请先登录");
            }
            if (user.getIntValue("grade") == 0 || !Store.findAll("vipQuits", "userId", user.get("userId")).isEmpty()) {
                return legacy("201", "不能重复申请退会员");
            }
            JSONObject quit = new JSONObject(true);
            quit.put("userId", user.get("userId"));
            quit.put("refundReason", req.param("refundReason"));
            quit.put("state", "0");
            Store.insert("vipQuits", quit);
            return legacy("200", "退会员申请已提交，等待审核");
        });
        // ActivityContactUs: the platform's contact details as text
        r.on("GET", HttpShareContract.CONTACT_US, req -> Reply.ok(Store.table("contact").get(0).getString("content")));
        // ActivityPoster: the share posters
        r.on("GET", HttpShareContract.LIST_POSTER, req -> Reply.ok(Store.table("posters")));
    }

    /** The legacy OkHttp shape {"code":code,"msg":msg}; code is an int or a String as each caller reads it. */
    private static JSONObject legacy(Object code, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        return o;
    }
}
