/*
 * Holds the file key of the tool download from the config; it is null when the reply leaves it
 * out.
 */
package com.miriria.base_self_innovate.model.vo;

/** The tool download's settings: the name a downloaded file is kept under. */
public class ToolUpVo {

    private String fileKey;

    public String getFileKey() {
        return fileKey;
    }
}
