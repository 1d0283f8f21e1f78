/*
 * Holds one VIDEO_COMMENT row, which VideoCommentDao creates through the seven-argument
 * constructor and then refills or reads through the accessors; the fields are public as well.
 */
package com.velrovan.screen.db;

public class VideoComment {

    /**
     * Row key; it stays null until an insert writes the assigned row id back.
     */
    public Long id;
    public Long userId;
    public String nick;
    public String head;
    public String url;
    /**
     * Stored as 1 or 0; any nonzero value read back counts as true.
     */
    public boolean isLike;
    public String comment;

    /**
     * Argument order matches the column order 0 to 6 used by VideoCommentDao.readEntity.
     */
    public VideoComment(Long id, Long userId, String nick, String head,
            String url, boolean isLike, String comment) {
        this.id = id;
        this.userId = userId;
        this.nick = nick;
        this.head = head;
        this.url = url;
        this.isLike = isLike;
        this.comment = comment;
    }

    /**
     * Leaves id and userId null and isLike false.
     */
    public VideoComment() {
    }

    public String getComment() {
        return this.comment;
    }

    public String getHead() {
        return this.head;
    }

    public Long getId() {
        return this.id;
    }

    public boolean getIsLike() {
        return this.isLike;
    }

    public String getNick() {
        return this.nick;
    }

    public String getUrl() {
        return this.url;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

}
