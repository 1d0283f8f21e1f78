package com.base.core.config;

/**
 * The app's identity and the address of its API server. baseUrl stays empty until
 * BaseActivity.initBase reads the configured address.
 */
public class AppConfig {

    /** Debug builds open ARouter's log and debug mode. */
    public static boolean DEBUG = false;

    public static String appId = "10086";
    public static String appKey = "idquk";

    /** Base address of the API server, ending in "/". */
    public static String baseUrl = "";

    /** Set when baseUrl changed, so that cached clients are built again. */
    public static boolean needRefresh = false;
}
