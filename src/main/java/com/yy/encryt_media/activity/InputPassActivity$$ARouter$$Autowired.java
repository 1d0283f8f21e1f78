/*
 * Copies the int extra "encryt_arouter_key" from the launching intent into InputPassActivity's
 * encryptKey.
 */
package com.yy.encryt_media.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class InputPassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputPassActivity substitute = (InputPassActivity)target;
    // The field's current value is passed as the default, so it is left unchanged when the extra
    // is absent.
    substitute.encryptKey = substitute.getIntent().getIntExtra("encryt_arouter_key", substitute.encryptKey);
  }
}
