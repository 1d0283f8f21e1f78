/*
 * Holds the IM service's app id from the config; it is 0 when absent.
 */
package com.miriria.base_self_innovate.model.vo;

/** The IM service's app id. */
public class TxImVo {

    private long sdkappid;

    public long getSdkappid() {
        return sdkappid;
    }
}
