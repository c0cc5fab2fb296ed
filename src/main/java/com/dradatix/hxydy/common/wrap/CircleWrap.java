/*
 * Holds an int type, set once at construction.
 */
package com.dradatix.hxydy.common.wrap;

public class CircleWrap {

    public int type;

    public CircleWrap(int type) {
        this.type = type;
    }

    /**
     * Returns a new object on every call; it behaves the same as calling the public constructor.
     */
    public static CircleWrap getInstance(int type){
        return new CircleWrap(type);
    }
}
