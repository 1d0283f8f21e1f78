/*
 * Gives the config's complaint texts, pay ways, VIP texts and folder limits, as the parser fills
 * them. VipActivity works on a JSON copy of payTypeModels when it marks a way as chosen, so the
 * list kept here is not changed by the page. The page also shows payJoinTitle.
 */
package com.miriria.base_self_innovate.model.vo;

import com.yy.base.model.vo.PayWayModel;

import java.util.List;
import java.util.Map;

/** The app's texts and settings from the config: where complaints go, and the ways to pay. */
public class ConfigVo {

    private String complaintTitle;
    private String complaintContent;
    private List<PayWayModel> payTypeModels;
    private String payJoinTitle;
    /** What VIP gives, each with its "title". */
    private List<Map<String, String>> vipPrivileges;
    /** How many private spaces, and files in each, a user may keep. */
    private int folderMaxNum;
    private int folderFileMaxNum;

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public List<PayWayModel> getPayTypeModels() {
        return payTypeModels;
    }

    public String getPayJoinTitle() {
        return payJoinTitle;
    }

    public List<Map<String, String>> getVipPrivileges() {
        return vipPrivileges;
    }

    /**
     * An int absent from the reply stays 0, so a limit of 0 can mean either that none was sent or
     * that none is allowed.
     */
    public int getFolderMaxNum() {
        return folderMaxNum;
    }

    public int getFolderFileMaxNum() {
        return folderFileMaxNum;
    }
}
