/*
 * Holds an int code, set once; getInstance is the only way to create one.
 */
package com.dradatix.hxydy.common.wrap;

public class MemberOrderWrap {
    public int code;

    private MemberOrderWrap(int code){
        this.code = code;
    }

    /**
     * Creates a new object on every call, because the constructor is private.
     */
    public static MemberOrderWrap getInstance(int code){
        return new MemberOrderWrap(code);
    }
}
