/*
 * Single-method callback handing a UserBaseInfoVo to whoever asked for it.
 */
package com.dradatix.hxydy.common.lister;

import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;

/**
 * 用户信息加载完成
 */
public interface OnUserInfoListener {
    void onUserInfo(UserBaseInfoVo userInfo);
}
