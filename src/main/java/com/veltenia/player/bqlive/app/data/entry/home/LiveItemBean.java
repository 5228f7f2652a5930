/*
 * Room summary with the anchor's avatar and nickname, popularity text, cover image, play type,
 * room name and anchor id, plus two ints set by the app.
 */
package com.veltenia.player.bqlive.app.data.entry.home;

/**
 * One live room of a list. user_id is the anchor id that opens the room; type and index are set
 * by the app when the item is put in a section.
 */
public class LiveItemBean {

    private String avatar;
    /**
     * Popularity is text, so sorting by it needs parsing first.
     */
    private String hots;
    private int index;
    private String nick_name;
    private String page_img;
    private String play_type;
    private String room_name;
    private int type;
    /**
     * Kept as a String, unlike the int user_id of ChatMessage, so comparing ids across the two
     * needs a conversion.
     */
    private String user_id;

    public String getAvatar() {
        return avatar;
    }

    public String getHots() {
        return hots;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPage_img() {
        return page_img;
    }

    public String getPlay_type() {
        return play_type;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setType(int type) {
        this.type = type;
    }
}
