/*
 * Fills FinallyResultActivity.videoPath from the "videoPath" intent extra when ARouter injects the
 * activity.
 */
package com.velrovan.screen.ac;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class FinallyResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FinallyResultActivity substitute = (FinallyResultActivity)target;
    // When there is no extras bundle, or no such key, videoPath keeps its current value, which
    // stays null for a fresh activity.
    substitute.videoPath = substitute.getIntent().getExtras() == null ? substitute.videoPath : substitute.getIntent().getExtras().getString("videoPath", substitute.videoPath);
  }
}
