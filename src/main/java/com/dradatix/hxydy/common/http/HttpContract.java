/*
 * Request paths for registering, sending a code to an unregistered number and validating that
 * code.
 */
package com.dradatix.hxydy.common.http;

/**
 * 注册接口
 */
public interface HttpContract {
    String USER_REGISTER = "user/register";
    String NOT_REGISTER_SEND_MSG = "user/notRegisterSendMsg";
    String regCodeValidation = "user/regCodeValidation";
}
