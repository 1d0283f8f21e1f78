package com.yy.base.db;

import java.util.Map;

import u3faf.u46c.u12ef.u15bc_2;
import u3faf.u46c.u12ef.u3c33.u2c38_2;
import u3faf.u46c.u12ef.u926.u46c_2;

public class DaoSession extends u15bc_2 {

    private final u46c_2 photoListItemEntityDaoConfig;
    private final u46c_2 privateSpaceEntityDaoConfig;

    private final PhotoListItemEntityDao photoListItemEntityDao;
    private final PrivateSpaceEntityDao privateSpaceEntityDao;

    public DaoSession(u3faf.u46c.u12ef.u47a.u46c_2 db, u2c38_2 type, Map<Class<? extends u3faf.u46c.u12ef.u46c_2<?, ?>>,
            u46c_2> daoConfigMap) {
        super(db);

        // The shared config is cloned so that ⰸ(type) affects only this session. A DAO missing
        // from the map makes get return null and clone throw.
        photoListItemEntityDaoConfig = daoConfigMap.get(PhotoListItemEntityDao.class).clone();
        photoListItemEntityDaoConfig.ⰸ(type);

        privateSpaceEntityDaoConfig = daoConfigMap.get(PrivateSpaceEntityDao.class).clone();
        privateSpaceEntityDaoConfig.ⰸ(type);

        photoListItemEntityDao = new PhotoListItemEntityDao(photoListItemEntityDaoConfig, this);
        privateSpaceEntityDao = new PrivateSpaceEntityDao(privateSpaceEntityDaoConfig, this);

        registerDao(PhotoListItemEntity.class, photoListItemEntityDao);
        registerDao(PrivateSpaceEntity.class, privateSpaceEntityDao);
    }
    
    /**
     * Calls Ѭ on this session's own config copies only; other sessions keep theirs.
     */
    public void clear() {
        photoListItemEntityDaoConfig.Ѭ();
        privateSpaceEntityDaoConfig.Ѭ();
    }

    public PhotoListItemEntityDao getPhotoListItemEntityDao() {
        return photoListItemEntityDao;
    }

    public PrivateSpaceEntityDao getPrivateSpaceEntityDao() {
        return privateSpaceEntityDao;
    }

}
