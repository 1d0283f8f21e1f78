package com.velrovan.screen.db;

import h.a.a.c_2;
import h.a.a.j.d_2;
import h.a.a.k.a_2;

import java.util.Map;

/**
 * Session holding one DAO per entity table. All eight DAOs share this session and the database
 * passed to the super constructor.
 */
public class DaoSession extends c_2 {

    public final a_2 chatDaoConfig;
    public final a_2 giftDataDaoConfig;
    public final a_2 labelDataDaoConfig;
    public final a_2 lifeImageDataDaoConfig;
    public final a_2 likeDataDaoConfig;
    public final a_2 unLikeDataDaoConfig;
    public final a_2 userDataDaoConfig;
    public final a_2 videoCommentDaoConfig;

    public final ChatDao chatDao;
    public final GiftDataDao giftDataDao;
    public final LabelDataDao labelDataDao;
    public final LifeImageDataDao lifeImageDataDao;
    public final LikeDataDao likeDataDao;
    public final UnLikeDataDao unLikeDataDao;
    public final UserDataDao userDataDao;
    public final VideoCommentDao videoCommentDao;

    /**
     * The map must have an entry for each of the eight DAO classes used below. A missing key makes
     * get return null, and the constructor then fails with a NullPointerException.
     */
    public DaoSession(h.a.a.i.a_2 db, d_2 identityScopeType, Map<Class<? extends h.a.a.a_2<?, ?>>,
            a_2> daoConfigMap) {
        super(db);

        // a(identityScopeType) is called on the result of clone(), not on the map entry itself.
        chatDaoConfig = daoConfigMap.get(ChatDao.class).clone();
        chatDaoConfig.a(identityScopeType);

        giftDataDaoConfig = daoConfigMap.get(GiftDataDao.class).clone();
        giftDataDaoConfig.a(identityScopeType);

        labelDataDaoConfig = daoConfigMap.get(LabelDataDao.class).clone();
        labelDataDaoConfig.a(identityScopeType);

        lifeImageDataDaoConfig = daoConfigMap.get(LifeImageDataDao.class).clone();
        lifeImageDataDaoConfig.a(identityScopeType);

        likeDataDaoConfig = daoConfigMap.get(LikeDataDao.class).clone();
        likeDataDaoConfig.a(identityScopeType);

        unLikeDataDaoConfig = daoConfigMap.get(UnLikeDataDao.class).clone();
        unLikeDataDaoConfig.a(identityScopeType);

        userDataDaoConfig = daoConfigMap.get(UserDataDao.class).clone();
        userDataDaoConfig.a(identityScopeType);

        videoCommentDaoConfig = daoConfigMap.get(VideoCommentDao.class).clone();
        videoCommentDaoConfig.a(identityScopeType);

        // The DAOs are built only after every config is ready, because each DAO takes its config
        // and this session.
        chatDao = new ChatDao(chatDaoConfig, this);
        giftDataDao = new GiftDataDao(giftDataDaoConfig, this);
        labelDataDao = new LabelDataDao(labelDataDaoConfig, this);
        lifeImageDataDao = new LifeImageDataDao(lifeImageDataDaoConfig, this);
        likeDataDao = new LikeDataDao(likeDataDaoConfig, this);
        unLikeDataDao = new UnLikeDataDao(unLikeDataDaoConfig, this);
        userDataDao = new UserDataDao(userDataDaoConfig, this);
        videoCommentDao = new VideoCommentDao(videoCommentDaoConfig, this);

        // Registration happens after every DAO exists. Each entity class is paired with exactly
        // one DAO here.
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
     * Calls a() on all eight configs. A DAO added to this session needs a matching line here.
     */
    public void clear() {
        chatDaoConfig.a();
        giftDataDaoConfig.a();
        labelDataDaoConfig.a();
        lifeImageDataDaoConfig.a();
        likeDataDaoConfig.a();
        unLikeDataDaoConfig.a();
        userDataDaoConfig.a();
        videoCommentDaoConfig.a();
    }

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
