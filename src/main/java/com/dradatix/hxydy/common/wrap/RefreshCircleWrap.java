/*
 * Carries one int code, fixed at creation; getInstance is the only way to create one.
 */
package com.dradatix.hxydy.common.wrap;

public class RefreshCircleWrap {
    public int code;

    private RefreshCircleWrap(int code) {
        this.code = code;
    }

    /**
     * Creates a new object on every call, because the constructor is private.
     */
    public static RefreshCircleWrap getInstance(int code) {
        return new RefreshCircleWrap(code);
    }

}
