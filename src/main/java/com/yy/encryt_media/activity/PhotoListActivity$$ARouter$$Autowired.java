/*
 * Copies values from the activity's launch intent into its fields. The int and the directory path
 * keep their current field values as defaults when their key is absent, while the space entity is
 * read with no default.
 */
package com.yy.encryt_media.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.yy.base.db.PrivateSpaceEntity;

import com.alibaba.android.arouter.launcher.ARouter;

public class PhotoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoListActivity substitute = (PhotoListActivity)target;
    substitute.mediaType = substitute.getIntent().getIntExtra("encryt_arouter_key", substitute.mediaType);
    // getExtras() is checked for null before reading the path, while getIntExtra above needs no
    // such check because it returns its default itself.
    substitute.currentDirPath = substitute.getIntent().getExtras() == null ? substitute.currentDirPath : substitute.getIntent().getExtras().getString("currentDirPathKey", substitute.currentDirPath);
    substitute.privateSpace = (PrivateSpaceEntity) substitute.getIntent().getParcelableExtra("PRIVATE_SPACE_ID");
  }
}
