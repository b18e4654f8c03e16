/*
 * Holds base addresses for web requests and file storage as public static strings that any code
 * can read or reassign, since none is final.
 */
package com.fentavo.http;

/**
 * Has only static fields, so it is used without an instance; every address ends with a slash, so a
 * relative path can follow directly.
 */
public class UrlHelper {

    /**
     * 请求测试地址
     */
    public static String CHECK_TEST_URL = "https://api.example/android/";
    /**
     * 线上请求地址
     */
    public static String ON_LINE_URL = "https://api.example/android/";
    /**
     * 测试地址
     */
    public static String TEST_URL = "http://203.0.113.10:9000/";
    /**
     * 七牛服务器地址
     */
    public static String QINIUYUN_URL = "bucket.example/";
}
