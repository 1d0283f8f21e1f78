/*
 * Lazily creates one shared VideoCommentManager under double-checked locking on its volatile
 * INSTANCE field, and passes VideoComment inserts to the VideoCommentDao of DataManager's
 * DaoSession.
 */
package com.velrovan.screen.db;

public class VideoCommentManager {

    public volatile static VideoCommentManager INSTANCE = null;

    public static VideoCommentManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (VideoCommentManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VideoCommentManager();
                }
            }
        }
        return INSTANCE;
    }

    public void insert(VideoComment videoComment) {
        DataManager.getINSTANCE().getDaoSession().getVideoCommentDao().insert(videoComment);
    }

}
