/*
 * Lazily created singleton that adds Chat rows through the shared session's ChatDao.
 */
package com.velrovan.screen.db;

public class ChatManager {

    public volatile static ChatManager INSTANCE = null;

    public static ChatManager getINSTANCE() {
        // Double-checked locking: the volatile field and the second null test under the lock keep
        // two threads from each building an instance.
        if (INSTANCE == null) {
            synchronized (ChatManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ChatManager();
                }
            }
        }
        return INSTANCE;
    }

    /** With a null id, each call adds a row. */
    public void insert(Chat chat) {
        DataManager.getINSTANCE().getDaoSession().getChatDao().insert(chat);
    }

}
