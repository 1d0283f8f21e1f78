/*
 * Keeps app-wide settings in one instance made at class load, set through chained calls that each
 * return that same instance. init empties every field, so it belongs first in a chain such as
 * getInstance().init().setAppKeys(id, key).setToolType(ProjectConfig.TOOL_TYPE); calling it after
 * the setters would discard them. Each setter overwrites its field, so the last call wins.
 */
package com.sdk.core.manager;

/** The app-wide settings that the libraries read: keys, agreement pages, tool type and theme. */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private String appId;
    private String appKey;
    private String userPactUrl;
    private String privacyPactUrl;
    private String userInfoManifestUrl;
    private String sdkManifestUrl;
    private String childPactUrl;
    private int toolType;
    private int contentCount;
    private int themeColor;

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /** Clears every setting. */
    public AppManager init() {
        // Strings go back to null and numbers to 0, the same state as a fresh instance.
        appId = appKey = userPactUrl = privacyPactUrl = userInfoManifestUrl = sdkManifestUrl = childPactUrl = null;
        toolType = contentCount = themeColor = 0;
        return this;
    }

    /**
     * Both keys are set together, so passing null for one clears it.
     */
    public AppManager setAppKeys(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
        return this;
    }

    public AppManager setUserPactUrl(String url) {
        userPactUrl = url;
        return this;
    }

    public AppManager setPrivacyPactUrl(String url) {
        privacyPactUrl = url;
        return this;
    }

    public AppManager setUserInfoManifestUrl(String url) {
        userInfoManifestUrl = url;
        return this;
    }

    public AppManager setSdkManifestUrl(String url) {
        sdkManifestUrl = url;
        return this;
    }

    public AppManager setChildPactUrl(String url) {
        childPactUrl = url;
        return this;
    }

    public AppManager setToolType(int toolType) {
        this.toolType = toolType;
        return this;
    }

    public AppManager setContentCount(int contentCount) {
        this.contentCount = contentCount;
        return this;
    }

    public AppManager setThemeColor(int themeColor) {
        this.themeColor = themeColor;
        return this;
    }
}
