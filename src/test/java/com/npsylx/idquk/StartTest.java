package com.npsylx.idquk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.base.core.util.AppDataCache;
import com.velrovan.screen.ac.WBYStart;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void startWithoutLoginFetchesConfig() {
        WBYStart start = launch(WBYStart.class);
        waitFor(() -> AppDataCache.getConfigResponse() != null);
        assertEquals(1400123456L, AppDataCache.getConfigResponse().getTxImVo().getSdkappid());
        assertNotNull(backend.lastRequest("/api/v1/svc/loadData"));
    }
}
