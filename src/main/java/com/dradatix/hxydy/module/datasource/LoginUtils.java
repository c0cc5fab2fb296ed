/*
 * Answers login questions from the user record stored under HawkUtil.USER_INFO: a saved record
 * means logged in, and none means logged out. Each method reads the store afresh, so results
 * follow whatever was last saved or cleared.
 */
package com.dradatix.hxydy.module.datasource;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dradatix.hxydy.common.help.ActivityStackManager;
import com.dradatix.hxydy.module.activity.LoginActivity;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.utils.HawkUtil;

public class LoginUtils {
    public static boolean isLogin(){
        boolean isLogin;
        UserBaseInfoVo info = (UserBaseInfoVo)HawkUtil.getInstance().getSaveData(HawkUtil.USER_INFO);
        if (info==null){

            isLogin= false;
        }else{

            isLogin= true;
        }
        return isLogin;
    }

    public static boolean isLoginStartLogin(){
        UserBaseInfoVo info = (UserBaseInfoVo)HawkUtil.getInstance().getSaveData(HawkUtil.USER_INFO);
        if (info==null){
            // When logged out, opens the login screen through ARouter, then asks
            // ActivityStackManager to finish activities, passing LoginActivity's class, before
            // returning false.
            ARouter.getInstance().build("/activity/LoginActivity").navigation();
            ActivityStackManager.getInstance().finishAllActivities(LoginActivity.class);
            return false;
        }else{
            return true;
        }
    }

    public static String getToken(){
        // Expects a saved record, as isLogin checks; the token is that record's session id.
        UserBaseInfoVo info = (UserBaseInfoVo)HawkUtil.getInstance().getSaveData(HawkUtil.USER_INFO);

        return info.getSessionId();
    }

    public static String getUserId(){

        return String.valueOf(((UserBaseInfoVo)HawkUtil.getInstance().getSaveData(HawkUtil.USER_INFO)).getUserId());

    }

    public static UserBaseInfoVo getUserInfo(){
        return (UserBaseInfoVo)HawkUtil.getInstance().getSaveData(HawkUtil.USER_INFO);
    }
}
