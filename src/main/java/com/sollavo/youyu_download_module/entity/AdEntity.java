/*
 * Serializable record of one promoted app. AdFragment passes it through its fragment arguments and
 * reads it through the getters to build the ad.
 */
package com.sollavo.youyu_download_module.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AdEntity implements Serializable {

    public String developer;
    public String appName;
    public String appVersion;
    /**
     * Milliseconds since the epoch, as handed to Date when displayed.
     */
    public long updateTime;
    /**
     * 0 shows the close icon and allows cancelling; any other value hides the icon and blocks
     * cancelling.
     */
    public int closeMode;
    public String imageUrl;
    public String downloadUrl;
    /**
     * 1 selects the full-screen layout, any other value the dialog layout; only 0 also wires the
     * leave button.
     */
    public int layoutType;
    /**
     * Each map is read with the keys targetName and targetUrl; the list and maps must themselves
     * be serializable for the record to pass through fragment arguments.
     */
    public List<Map<String, String>> targets;

    public AdEntity(long appId, String developer, String appName, String appVersion,
            long updateTime, int closeMode, String imageUrl, String downloadUrl, int layoutType,
            List<Map<String, String>> targets) {
        this.developer = developer;
        this.appName = appName;
        this.appVersion = appVersion;
        this.updateTime = updateTime;
        this.closeMode = closeMode;
        this.imageUrl = imageUrl;
        this.downloadUrl = downloadUrl;
        this.layoutType = layoutType;
        this.targets = targets;
    }

    public String getAppName() {
        return appName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getCloseMode() {
        return closeMode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDeveloper() {
        return developer;
    }

    public List<Map<String, String>> getTargets() {
        return targets;
    }
}
