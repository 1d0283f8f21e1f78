package com.yy.base.db;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.AbstractDao;
import java.util.Map;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig photoListItemEntityDaoConfig;
    private final DaoConfig privateSpaceEntityDaoConfig;

    private final PhotoListItemEntityDao photoListItemEntityDao;
    private final PrivateSpaceEntityDao privateSpaceEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // The shared config is cloned so that initIdentityScope(type) affects only this session. A DAO missing
        // from the map makes get return null and clone throw.
        photoListItemEntityDaoConfig = daoConfigMap.get(PhotoListItemEntityDao.class).clone();
        photoListItemEntityDaoConfig.initIdentityScope(type);

        privateSpaceEntityDaoConfig = daoConfigMap.get(PrivateSpaceEntityDao.class).clone();
        privateSpaceEntityDaoConfig.initIdentityScope(type);

        photoListItemEntityDao = new PhotoListItemEntityDao(photoListItemEntityDaoConfig, this);
        privateSpaceEntityDao = new PrivateSpaceEntityDao(privateSpaceEntityDaoConfig, this);

        registerDao(PhotoListItemEntity.class, photoListItemEntityDao);
        registerDao(PrivateSpaceEntity.class, privateSpaceEntityDao);
    }
    
    /**
     * Calls clearIdentityScope on this session's own config copies only; other sessions keep theirs.
     */
    public void clear() {
        photoListItemEntityDaoConfig.clearIdentityScope();
        privateSpaceEntityDaoConfig.clearIdentityScope();
    }

    public PhotoListItemEntityDao getPhotoListItemEntityDao() {
        return photoListItemEntityDao;
    }

    public PrivateSpaceEntityDao getPrivateSpaceEntityDao() {
        return privateSpaceEntityDao;
    }

}
