/*
 * Invokes a named method by reflection, searching the object's class and then each superclass so
 * that private and inherited methods can be reached.
 */
package com.fentavo.commonlib.utils;

import com.blankj.ALog;

import java.lang.reflect.Method;

/**
 * 反射调用
 */
public class ReflectionUtil {

    /**
     * 调用 object 上名为 methodName 的方法（含父类的非 public 方法），args 为 null 表示无参；
     * 找不到或调用失败时返回 null
     */
    public static Object invokeMethod(Object object, String methodName, Object[] args) {
        // Parameter types come from the runtime classes of args, so a method is found only when
        // its declared types equal those classes exactly.
        Class<?>[] types = new Class<?>[args == null ? 0 : args.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = args[i].getClass();
        }
        // Walks up until the superclass is null. The first class that declares a matching
        // signature wins, so an override shadows its parent's version.
        for (Class<?> cls = object.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Method method = cls.getDeclaredMethod(methodName, types);
                method.setAccessible(true);
                return method.invoke(object, args);
            } catch (NoSuchMethodException e) {
                // 继续找父类
            } catch (Exception e) {
                // Access failures and exceptions thrown by the method itself are logged and turned
                // into null, the same result as a void or missing method.
                ALog.e("------invokeMethod " + methodName + " " + e);
                return null;
            }
        }
        return null;
    }
}
