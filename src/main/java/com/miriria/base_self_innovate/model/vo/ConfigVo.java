package com.miriria.base_self_innovate.model.vo;

/** The app's texts and settings from the config: where complaints go. */
public class ConfigVo {

    private String complaintTitle;
    private String complaintContent;

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public String getComplaintContent() {
        return complaintContent;
    }
}
