/*
 * Provides one lazily created UserDataManager, guarded by double-checked locking on the volatile
 * INSTANCE field, which writes UserData rows through the UserDataDao of DataManager's DaoSession.
 * insertUserIfAbsent stores a profile for a UserVo only when no row with its user id exists yet.
 */
package com.velrovan.screen.db;

import com.miriria.base_self_innovate.model.vo.UserVo;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class UserDataManager {

    public volatile static UserDataManager INSTANCE = null;

    public static UserDataManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (UserDataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserDataManager();
                }
            }
        }
        return INSTANCE;
    }

    public void insert(UserData userData) {
        DataManager.getINSTANCE().getDaoSession().getUserDataDao().insert(userData);
    }

    public void insertUserIfAbsent(UserVo currentUser) {
        QueryBuilder<UserData> queryBuilder = DataManager.getINSTANCE().getDaoSession().getUserDataDao().queryBuilder();
        // Matches on USER_ID, not on the _id row key.
        queryBuilder.where(UserDataDao.Properties.UserId.eq(currentUser.getUserId()));
        List<UserData> userDatas = queryBuilder.list();
        // If one or more rows already match, nothing is written or updated.
        if (userDatas.size() == 0) {
            UserData userData = new UserData();
            userData.setUserId(currentUser.getUserId());
            userData.setNick(currentUser.getNick());
            userData.setHeadPhoto(currentUser.getFace());
            // Fields that UserVo does not supply get empty strings or 0, so every NOT NULL column
            // of USER_DATA receives a value.
            userData.setJob("");
            userData.setSocialWill("");
            userData.setHeight(0);
            userData.setEducation("");
            userData.setHome("");
            userData.setAge(0);
            userData.setBirth(0L);
            userData.setCity("");
            userData.setSex(currentUser.getSex());
            userData.setSign("");
            insert(userData);
        }
    }
}
