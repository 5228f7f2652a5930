/*
 * Holds one user's profile fields, chat token, coin and invite counts, and status markers as a
 * flat mutable object. Each field has one plain getter and setter, with no validation and no
 * derived values.
 */
package com.veltenia.player.bqlive.app.data.entry.user;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

public class UserInfo extends LiveBaseBean<UserInfo> {
    private static final long serialVersionUID = 4215725246228052938L;

    private String avatar;
    private String chat_token;
    /**
     * coins and invited_count are strings while fans is an int, so numeric work on them needs
     * parsing first.
     */
    private String coins;
    private int fans;
    /**
     * has_set_nickname and is_anchor are ints, not booleans like is_check_in; any int is stored as
     * given, and both default to 0.
     */
    private int has_set_nickname;
    /**
     * id is an int here, while the list rows in AttentionBean and ManagerBean carry id as a
     * string.
     */
    private int id;
    private String invite_code;
    private String invited_count;
    private int is_anchor;
    private boolean is_check_in;
    private String nick_name;
    /**
     * sex is an int with no range check, and it stays 0 until setSex runs.
     */
    private int sex;
    private String signature;

    public String getAvatar() {
        return avatar;
    }

    public String getChat_token() {
        return chat_token;
    }

    public String getCoins() {
        return coins;
    }

    public int getFans() {
        return fans;
    }

    public int getHas_set_nickname() {
        return has_set_nickname;
    }

    public int getId() {
        return id;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getInvited_count() {
        return invited_count;
    }

    public int getIs_anchor() {
        return is_anchor;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public boolean isIs_check_in() {
        return is_check_in;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChat_token(String chat_token) {
        this.chat_token = chat_token;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setHas_set_nickname(int has_set_nickname) {
        this.has_set_nickname = has_set_nickname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setInvited_count(String invited_count) {
        this.invited_count = invited_count;
    }

    public void setIs_anchor(int is_anchor) {
        this.is_anchor = is_anchor;
    }

    public void setIs_check_in(boolean is_check_in) {
        this.is_check_in = is_check_in;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
