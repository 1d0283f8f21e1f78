/*
 * Holds one user profile row, which UserDataDao builds through the 14-argument constructor and
 * refills through the setters. The fields are public, so they can also be read or changed directly
 * without the accessors.
 */
package com.velrovan.screen.db;

public class UserData {

    /**
     * Row key; it stays null until the DAO writes the assigned row id back on insert.
     */
    public Long id;
    /**
     * Wrapper fields default to null, but the DAO unboxes userId and birth when binding, so both
     * need values before an insert.
     */
    public Long userId;
    public String nick;
    public String headPhoto;
    public String sign;
    public Long birth;
    /**
     * Primitive fields such as age, sex and height default to 0 when the no-argument constructor
     * is used.
     */
    public int age;
    /**
     * Stored in an INTEGER column and read back through a cast to byte, so a stored value outside
     * -128..127 wraps; for example, 300 reads as 44.
     */
    public byte sex;
    public String job;
    public String education;
    public String city;
    public String home;
    public int height;
    public String socialWill;

    /**
     * Argument order matches the column order 0 to 13 that UserDataDao.readEntity passes in.
     */
    public UserData(Long id, Long userId, String nick, String headPhoto,
            String sign, Long birth, int age, byte sex, String job,
            String education, String city, String home, int height,
            String socialWill) {
        this.id = id;
        this.userId = userId;
        this.nick = nick;
        this.headPhoto = headPhoto;
        this.sign = sign;
        this.birth = birth;
        this.age = age;
        this.sex = sex;
        this.job = job;
        this.education = education;
        this.city = city;
        this.home = home;
        this.height = height;
        this.socialWill = socialWill;
    }

    /**
     * Used when a profile is built field by field, as insertUserIfAbsent in UserDataManager does.
     */
    public UserData() {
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

    public String getNick() {
        return this.nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHeadPhoto() {
        return this.headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getSign() {
        return this.sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public Long getBirth() {
        return this.birth;
    }

    public void setBirth(Long birth) {
        this.birth = birth;
    }

    public int getAge() {
        return this.age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public byte getSex() {
        return this.sex;
    }

    public void setSex(byte sex) {
        this.sex = sex;
    }

    public String getJob() {
        return this.job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getEducation() {
        return this.education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getHome() {
        return this.home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getSocialWill() {
        return this.socialWill;
    }

    public void setSocialWill(String socialWill) {
        this.socialWill = socialWill;
    }
}
