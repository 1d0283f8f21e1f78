/*
 * Copies the "videoPath" intent extra into CutVideoActivity.videoPath when
 * ARouter.getInstance().inject is called on that activity.
 */
package com.account.video_cut.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CutVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CutVideoActivity substitute = (CutVideoActivity)target;
    // With no extras bundle, or no such key, the field keeps the value it already had, so it stays
    // null unless something set it earlier.
    substitute.videoPath = substitute.getIntent().getExtras() == null ? substitute.videoPath : substitute.getIntent().getExtras().getString("videoPath", substitute.videoPath);
  }
}
