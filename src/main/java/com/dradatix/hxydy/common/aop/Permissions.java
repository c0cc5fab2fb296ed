/*
 * Declares a method annotation whose value lists the permission names that method needs; runtime
 * retention keeps it readable through reflection.
 */
package com.dradatix.hxydy.common.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注方法需要的权限
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Permissions {

    String[] value();
}
