/*
 * Fills PayWebActivity.url from the launching intent's extras under "ROUTER_PARAM_URL", keeping
 * the field's current value when there are no extras or no such key.
 */
package com.miriria.module_vip.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PayWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is given anything other than a PayWebActivity.
    PayWebActivity substitute = (PayWebActivity)target;
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("ROUTER_PARAM_URL", substitute.url);
  }
}
