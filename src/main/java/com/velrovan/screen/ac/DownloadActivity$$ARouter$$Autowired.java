/*
 * Copies intent extras into the autowired fields of a DownloadActivity when ARouter injects it,
 * keeping each field's current value as the default whenever an extra is absent.
 */
package com.velrovan.screen.ac;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DownloadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DownloadActivity substitute = (DownloadActivity)target;
    // Both string fields are read only when the extras bundle exists; with no bundle, or no such
    // key, the field keeps whatever it already held.
    substitute.downloadUrl = substitute.getIntent().getExtras() == null ? substitute.downloadUrl : substitute.getIntent().getExtras().getString("download_url", substitute.downloadUrl);
    substitute.imageUrl = substitute.getIntent().getExtras() == null ? substitute.imageUrl : substitute.getIntent().getExtras().getString("image_url", substitute.imageUrl);
    // getLongExtra needs no null check on the bundle, so tailId falls back to its existing value,
    // 0 for a fresh activity, when the extra is missing.
    substitute.tailId = substitute.getIntent().getLongExtra("tailId", substitute.tailId);
  }
}
