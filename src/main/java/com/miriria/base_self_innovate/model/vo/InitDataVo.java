/*
 * Holds per-install values from the config: the install id, a key, a base address for stored
 * pictures, and the update offer's state and picture. Absent numbers read as 0 and absent texts as
 * null.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * Per-install data: the install's unique id, the key of downloaded payloads, and the address that
 * stored pictures' paths are relative to.
 */
public class InitDataVo {

    private long uniqueId;
    private String fileKey;
    private String staticUrl;
    /** The update offer: 0 may be closed, 1 cannot be passed; and its picture. */
    private int forceState;
    private String backFace;

    public long getUniqueId() {
        return uniqueId;
    }

    public String getFileKey() {
        return fileKey;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public int getForceState() {
        return forceState;
    }

    public String getBackFace() {
        return backFace;
    }
}
