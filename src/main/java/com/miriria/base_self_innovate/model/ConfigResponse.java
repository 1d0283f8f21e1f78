/*
 * Holds the config reply split into its parts: the IM app id, the splash ad, per-install data,
 * texts and pay ways, switches, and tool download settings. It has no setters or constructor, so
 * the JSON parser fills it reflectively. A part absent from the reply stays null, and a reader
 * such as VipActivity, which calls getConfigVo without a check, needs the server to send that
 * part.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.ConfigVo;
import com.miriria.base_self_innovate.model.vo.InitDataVo;
import com.miriria.base_self_innovate.model.vo.StartUpAdVo;
import com.miriria.base_self_innovate.model.vo.SwitchVo;
import com.miriria.base_self_innovate.model.vo.ToolUpVo;
import com.miriria.base_self_innovate.model.vo.TxImVo;

/** The app's config from /api/v1/svc/loadData. */
public class ConfigResponse {

    private TxImVo txImVo;
    private StartUpAdVo startUpAdVo;
    private InitDataVo initDataVo;
    private ConfigVo configVo;
    private SwitchVo switchVo;
    private ToolUpVo toolUpVo;

    public TxImVo getTxImVo() {
        return txImVo;
    }

    public StartUpAdVo getStartUpAdVo() {
        return startUpAdVo;
    }

    public InitDataVo getInitDataVo() {
        return initDataVo;
    }

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public ToolUpVo getToolUpVo() {
        return toolUpVo;
    }
}
