/*
 * Plain record of one chat message. It holds the owner and partner ids, the partner's nick, both
 * head photos, the text, a time and three flag values, all public and also reachable through
 * getters and setters. The full constructor sets every field in the order declared. The empty one
 * leaves object fields null, ints at 0 and isSend false.
 */
package com.velrovan.screen.db;

/**
 * One row of CHAT: a message of userId's conversation with toUserId, with the partner's nick and both heads as they were when it was sent. id stays null until insert.
 */
public class Chat {
    public Long id;
    public Long userId;
    public Long toUserId;
    public int chatType;
    public String userHeadPhoto;
    public String toUserNick;
    public String toUserHeadPhoto;
    public String content;
    /**
     * Boxed, so getTime returns null for a record made with the empty constructor; unboxing that
     * into a long throws NullPointerException.
     */
    public Long time;
    public int type;
    public boolean isSend;
    /**
     * Arguments run in field order. userHeadPhoto, toUserNick, toUserHeadPhoto and content are all
     * Strings, so a swap among them compiles and stores text in the wrong field.
     */
    public Chat(Long id, Long userId, Long toUserId, int chatType, String userHeadPhoto, String toUserNick, String toUserHeadPhoto, String content, Long time, int type, boolean isSend) {
        this.id = id;
        this.userId = userId;
        this.toUserId = toUserId;
        this.chatType = chatType;
        this.userHeadPhoto = userHeadPhoto;
        this.toUserNick = toUserNick;
        this.toUserHeadPhoto = toUserHeadPhoto;
        this.content = content;
        this.time = time;
        this.type = type;
        this.isSend = isSend;
    }
    public Chat() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Long getUserId() {
        return this.userId;
    }
    public void setUserId(Long userId) {
        this.userId = userId;
    }
    public Long getToUserId() {
        return this.toUserId;
    }
    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }
    public int getChatType() {
        return this.chatType;
    }
    public void setChatType(int chatType) {
        this.chatType = chatType;
    }
    public String getUserHeadPhoto() {
        return this.userHeadPhoto;
    }
    public void setUserHeadPhoto(String userHeadPhoto) {
        this.userHeadPhoto = userHeadPhoto;
    }
    public String getToUserNick() {
        return this.toUserNick;
    }
    public void setToUserNick(String toUserNick) {
        this.toUserNick = toUserNick;
    }
    public String getToUserHeadPhoto() {
        return this.toUserHeadPhoto;
    }
    public void setToUserHeadPhoto(String toUserHeadPhoto) {
        this.toUserHeadPhoto = toUserHeadPhoto;
    }
    public String getContent() {
        return this.content;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public Long getTime() {
        return this.time;
    }
    public void setTime(Long time) {
        this.time = time;
    }
    public int getType() {
        return this.type;
    }
    public void setType(int type) {
        this.type = type;
    }
    /**
     * Returns the stored flag as is. It is false both when set so and for a record made with the
     * empty constructor.
     */
    public boolean getIsSend() {
        return this.isSend;
    }
    public void setIsSend(boolean isSend) {
        this.isSend = isSend;
    }
}
