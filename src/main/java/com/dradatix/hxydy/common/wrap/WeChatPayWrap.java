/*
 * Carries one int payCode, fixed at creation; getInstance is the only way to create one.
 */
package com.dradatix.hxydy.common.wrap;

public class WeChatPayWrap {

    public int payCode;

    private WeChatPayWrap(int payCode) {
        this.payCode = payCode;
    }

    /**
     * Creates a new object on every call, because the constructor is private.
     */
    public static WeChatPayWrap getInstance(int payCode) {
        return new WeChatPayWrap(payCode);
    }
}
