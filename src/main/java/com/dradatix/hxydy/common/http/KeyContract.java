/*
 * Holds one request code for telling returned page results apart.
 */
package com.dradatix.hxydy.common.http;

/**
 * 页面请求码
 */
public interface KeyContract {
    int SELECT_ADDRESS_CODE = 1001;
}
