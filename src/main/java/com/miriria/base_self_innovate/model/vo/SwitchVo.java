/*
 * Holds the config's switches; an absent hasVipEntrance reads false.
 */
package com.miriria.base_self_innovate.model.vo;

/** Which parts of the app the config turns on. */
public class SwitchVo {

    private boolean hasVipEntrance;

    public boolean isHasVipEntrance() {
        return hasVipEntrance;
    }
}
