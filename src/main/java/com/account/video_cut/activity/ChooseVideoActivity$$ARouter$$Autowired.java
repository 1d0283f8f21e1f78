package com.account.video_cut.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "clickType" intent extra into the activity. A missing extra keeps the field's current
 * value, 0 by default.
 */
public class ChooseVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseVideoActivity substitute = (ChooseVideoActivity)target;
    substitute.clickType = substitute.getIntent().getIntExtra("clickType", substitute.clickType);
  }
}
