/*
 * Converts a request object into a map from field name to value, walking the class and its
 * superclasses and skipping static, synthetic and null fields; a Map argument is copied into a new
 * HashMap as it is.
 */
package com.dradatix.hxydy.common.sign;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数对象转成参数表（字段名为键，空值不传）
 */
public final class TokenUtils {

    @SuppressWarnings("unchecked")
    public static HashMap<String, Object> objectMap(Object object) {
        if (object instanceof Map) {
            return new HashMap<>((Map<String, Object>) object);
        }
        HashMap<String, Object> map = new HashMap<>();
        // Subclass fields are read first and containsKey keeps the first value found, so a
        // subclass field shadows a superclass field of the same name. A null argument throws
        // NullPointerException at getClass.
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(object);
                    if (value != null && !map.containsKey(field.getName())) {
                        map.put(field.getName(), value);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return map;
    }
}
