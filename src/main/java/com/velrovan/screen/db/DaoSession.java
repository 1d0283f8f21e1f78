/*
 * Builds and holds one data-access object for each of eight entity types over a single database.
 * The constructor takes each access object's configuration from the passed map, clones it, gives
 * the clone an identity scope of the requested kind, builds the access object on that clone with
 * this session as its owner, and registers it under its entity class so the base session can route
 * generic calls by class. clear() empties every scope, and the getters return the objects built
 * here.
 */
package com.velrovan.screen.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * Clones owned by this session; each carries the identity scope that clear() empties, so these
     * and the access objects below share cache state.
     */
    public final DaoConfig chatDaoConfig;
    public final DaoConfig giftDataDaoConfig;
    public final DaoConfig labelDataDaoConfig;
    public final DaoConfig lifeImageDataDaoConfig;
    public final DaoConfig likeDataDaoConfig;
    public final DaoConfig unLikeDataDaoConfig;
    public final DaoConfig userDataDaoConfig;
    public final DaoConfig videoCommentDaoConfig;

    public final ChatDao chatDao;
    public final GiftDataDao giftDataDao;
    public final LabelDataDao labelDataDao;
    public final LifeImageDataDao lifeImageDataDao;
    public final LikeDataDao likeDataDao;
    public final UnLikeDataDao unLikeDataDao;
    public final UserDataDao userDataDao;
    public final VideoCommentDao videoCommentDao;

    public DaoSession(Database db, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the scope set up on the next line private to this session, so sessions
        // built from one map do not share cached entities; a class missing from the map gives null
        // here and clone() then throws NullPointerException.
        chatDaoConfig = daoConfigMap.get(ChatDao.class).clone();
        chatDaoConfig.initIdentityScope(identityScopeType);

        giftDataDaoConfig = daoConfigMap.get(GiftDataDao.class).clone();
        giftDataDaoConfig.initIdentityScope(identityScopeType);

        labelDataDaoConfig = daoConfigMap.get(LabelDataDao.class).clone();
        labelDataDaoConfig.initIdentityScope(identityScopeType);

        lifeImageDataDaoConfig = daoConfigMap.get(LifeImageDataDao.class).clone();
        lifeImageDataDaoConfig.initIdentityScope(identityScopeType);

        likeDataDaoConfig = daoConfigMap.get(LikeDataDao.class).clone();
        likeDataDaoConfig.initIdentityScope(identityScopeType);

        unLikeDataDaoConfig = daoConfigMap.get(UnLikeDataDao.class).clone();
        unLikeDataDaoConfig.initIdentityScope(identityScopeType);

        userDataDaoConfig = daoConfigMap.get(UserDataDao.class).clone();
        userDataDaoConfig.initIdentityScope(identityScopeType);

        videoCommentDaoConfig = daoConfigMap.get(VideoCommentDao.class).clone();
        videoCommentDaoConfig.initIdentityScope(identityScopeType);

        // Each access object is built on its already cloned and scoped configuration, so the steps
        // above must run first.
        chatDao = new ChatDao(chatDaoConfig, this);
        giftDataDao = new GiftDataDao(giftDataDaoConfig, this);
        labelDataDao = new LabelDataDao(labelDataDaoConfig, this);
        lifeImageDataDao = new LifeImageDataDao(lifeImageDataDaoConfig, this);
        likeDataDao = new LikeDataDao(likeDataDaoConfig, this);
        unLikeDataDao = new UnLikeDataDao(unLikeDataDaoConfig, this);
        userDataDao = new UserDataDao(userDataDaoConfig, this);
        videoCommentDao = new VideoCommentDao(videoCommentDaoConfig, this);

        // Registering maps an entity class to its access object, which lets the base session's
        // generic insert, update, delete and load calls pick the right one from the entity passed
        // in.
        registerDao(Chat.class, chatDao);
        registerDao(GiftData.class, giftDataDao);
        registerDao(LabelData.class, labelDataDao);
        registerDao(LifeImageData.class, lifeImageDataDao);
        registerDao(LikeData.class, likeDataDao);
        registerDao(UnLikeData.class, unLikeDataDao);
        registerDao(UserData.class, userDataDao);
        registerDao(VideoComment.class, videoCommentDao);
    }
    
    /**
     * Drops cached entities from every scope so later loads build fresh objects from rows; stored
     * rows are not changed.
     */
    public void clear() {
        chatDaoConfig.clearIdentityScope();
        giftDataDaoConfig.clearIdentityScope();
        labelDataDaoConfig.clearIdentityScope();
        lifeImageDataDaoConfig.clearIdentityScope();
        likeDataDaoConfig.clearIdentityScope();
        unLikeDataDaoConfig.clearIdentityScope();
        userDataDaoConfig.clearIdentityScope();
        videoCommentDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the one instance built in the constructor.
     */
    public ChatDao getChatDao() {
        return chatDao;
    }

    public GiftDataDao getGiftDataDao() {
        return giftDataDao;
    }

    public LabelDataDao getLabelDataDao() {
        return labelDataDao;
    }

    public LifeImageDataDao getLifeImageDataDao() {
        return lifeImageDataDao;
    }

    public LikeDataDao getLikeDataDao() {
        return likeDataDao;
    }

    public UnLikeDataDao getUnLikeDataDao() {
        return unLikeDataDao;
    }

    public UserDataDao getUserDataDao() {
        return userDataDao;
    }

    public VideoCommentDao getVideoCommentDao() {
        return videoCommentDao;
    }

}
