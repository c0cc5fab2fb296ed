/*
 * Carries one int code, fixed at creation; getInstance is the only way to create one.
 */
package com.dradatix.hxydy.common.wrap;

public class RefreshUserDataWrap {
    public int code;

    private RefreshUserDataWrap(int code) {
        this.code = code;
    }

    /**
     * Creates a new object on every call, because the constructor is private.
     */
    public static RefreshUserDataWrap getInstance(int code) {
        return new RefreshUserDataWrap(code);
    }
}
