package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.InitDataVo;
import com.miriria.base_self_innovate.model.vo.StartUpAdVo;
import com.miriria.base_self_innovate.model.vo.TxImVo;

/** The app's config from /api/v1/svc/loadData. */
public class ConfigResponse {

    private TxImVo txImVo;
    private StartUpAdVo startUpAdVo;
    private InitDataVo initDataVo;

    public TxImVo getTxImVo() {
        return txImVo;
    }

    public StartUpAdVo getStartUpAdVo() {
        return startUpAdVo;
    }

    public InitDataVo getInitDataVo() {
        return initDataVo;
    }
}
