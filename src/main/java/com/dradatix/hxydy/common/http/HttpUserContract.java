/*
 * Request paths for login variants, password resets, verification codes, profile edits,
 * authentication, bank cards, VIP code exchange and banners.
 */
package com.dradatix.hxydy.common.http;

/**
 * 用户接口
 */
public interface HttpUserContract {
    String USER_LOGIN = "user/login";
    String USER_FORGET_PWD = "user/forgetPwd";
    String USER_BINDINGLOGIN = "user/bindingLogin";
    String USER_WECHAT_LOGIN = "user/weChatLogin";
    String userSendCode = "user/sendCode";
    String UPDATE_PAY_PWD = "user/updatePayPwd";
    String USER_UPSEX = "user/upSex";
    String USER_UPHEAD = "user/upHead";
    String USER_UPNICKNAME = "user/upNickName";
    String USER_GET_AUTHENTICATION = "user/getAuthentication";
    String USER_LISTBANKCARD = "user/listBankCard";
    String USER_SAVEORUPBANKCARD = "user/saveOrUpBankCard";
    String DEL_BANK_CARD = "user/delBankCard";
    String camiloExchangeVip = "user/camiloExchangeVip";
    String getBanner = "user/getBanner";
}
