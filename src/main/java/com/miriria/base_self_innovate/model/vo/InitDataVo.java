package com.miriria.base_self_innovate.model.vo;

/** Per-install data: the install's unique id and the key of downloaded payloads. */
public class InitDataVo {

    private long uniqueId;
    private String fileKey;

    public long getUniqueId() {
        return uniqueId;
    }

    public String getFileKey() {
        return fileKey;
    }
}
