/*
 * Copies the Parcelable extra "photo_entity_item" from the launching intent into
 * LookVideoAndImageActivity's photoEntity.
 */
package com.yy.encryt_media.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.yy.base.db.PhotoListItemEntity;

import com.alibaba.android.arouter.launcher.ARouter;

public class LookVideoAndImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LookVideoAndImageActivity substitute = (LookVideoAndImageActivity)target;
    // getParcelableExtra returns null when the extra is missing, and onCreate then closes the
    // screen.
    substitute.photoEntity = (PhotoListItemEntity) substitute.getIntent().getParcelableExtra("photo_entity_item");
  }
}
