/*
 * Describes the splash ad from the config. All fields come from the parser and have no setters, so
 * an absent advertState reads 0, which means no ad.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * The splash ad: advertState 0 means none; type 0 is an image (backFace) shown for countdown
 * seconds, whose tap downloads face.
 */
public class StartUpAdVo {

    private int advertState;
    private int type;
    private String backFace;
    private long countdown;
    private String face;

    public int getAdvertState() {
        return advertState;
    }

    public int getType() {
        return type;
    }

    public String getBackFace() {
        return backFace;
    }

    public long getCountdown() {
        return countdown;
    }

    public String getFace() {
        return face;
    }
}
