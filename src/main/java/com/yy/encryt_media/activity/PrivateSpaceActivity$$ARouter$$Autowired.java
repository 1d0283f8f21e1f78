/*
 * Reads the router extra into the activity's type field when ARouter injects it, and also looks up
 * the serialization service through ARouter.
 */
package com.yy.encryt_media.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PrivateSpaceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrivateSpaceActivity substitute = (PrivateSpaceActivity)target;
    // Without the extra the field keeps its current value, 0 by default.
    substitute.type = substitute.getIntent().getIntExtra("encryt_arouter_key", substitute.type);
  }
}
