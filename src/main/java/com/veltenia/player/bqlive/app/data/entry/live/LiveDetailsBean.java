/*
 * Holds the details of one live room as a mutable data object: the anchor's profile in a nested
 * AnchorBean, the stream addresses and room name in a nested LiveInfoBean, the viewer's relation
 * flags, chat credentials, and the muted and recommended lists. Every member is a private field
 * with a plain getter and setter, so nothing is validated, converted or derived. Values stay at
 * Java defaults (null, false or 0) until a setter runs. Callers fill the object through the
 * setters and read it back through the getters, and the two nested beans follow the same pattern.
 */
package com.veltenia.player.bqlive.app.data.entry.live;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.LiveItemBean;

import java.util.List;

/**
 * Passes itself as the type argument of LiveBaseBean, so anything in the base that uses that
 * parameter is bound to LiveDetailsBean.
 */
public class LiveDetailsBean extends LiveBaseBean<LiveDetailsBean> {
    private static final long serialVersionUID = 6078273018515336899L;

    /**
     * Null until setAnchor is called; getAnchor returns this same instance, so edits made through
     * the returned object change this bean.
     */
    private AnchorBean anchor;
    private String chat_token;
    /**
     * The six is_ flags default to false, so a flag that was never set reads the same as an
     * explicit false.
     */
    private boolean is_attention;
    private boolean is_black;
    private boolean is_manager;
    private boolean is_muted;
    private boolean is_myself;
    private boolean is_super;
    /**
     * The room id is kept as text, while AnchorBean keeps the anchor's id as an int; convert
     * before comparing the two.
     */
    private String live_id;
    private LiveInfoBean live_info;
    /**
     * getMuted_list and getRecommend_list return these references directly with no copy, so adding
     * or removing through a returned list changes the list held here; either may be null until
     * set.
     */
    private List<ChatMuted> muted_list;
    private List<LiveItemBean> recommend_list;
    private String socket_domain;

    public AnchorBean getAnchor() {
        return anchor;
    }

    public String getChat_token() {
        return chat_token;
    }

    public String getLive_id() {
        return live_id;
    }

    public LiveInfoBean getLive_info() {
        return live_info;
    }

    public List<ChatMuted> getMuted_list() {
        return muted_list;
    }

    public List<LiveItemBean> getRecommend_list() {
        return recommend_list;
    }

    public String getSocket_domain() {
        return socket_domain;
    }

    public boolean isIs_attention() {
        return is_attention;
    }

    public boolean isIs_black() {
        return is_black;
    }

    public boolean isIs_manager() {
        return is_manager;
    }

    public boolean isIs_muted() {
        return is_muted;
    }

    public boolean isIs_myself() {
        return is_myself;
    }

    public boolean isIs_super() {
        return is_super;
    }

    public void setAnchor(AnchorBean anchor) {
        this.anchor = anchor;
    }

    public void setChat_token(String chat_token) {
        this.chat_token = chat_token;
    }

    public void setIs_attention(boolean is_attention) {
        this.is_attention = is_attention;
    }

    public void setIs_black(boolean is_black) {
        this.is_black = is_black;
    }

    public void setIs_manager(boolean is_manager) {
        this.is_manager = is_manager;
    }

    public void setIs_muted(boolean is_muted) {
        this.is_muted = is_muted;
    }

    public void setIs_myself(boolean is_myself) {
        this.is_myself = is_myself;
    }

    public void setIs_super(boolean is_super) {
        this.is_super = is_super;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public void setLive_info(LiveInfoBean live_info) {
        this.live_info = live_info;
    }

    public void setMuted_list(List<ChatMuted> muted_list) {
        this.muted_list = muted_list;
    }

    public void setRecommend_list(List<LiveItemBean> recommend_list) {
        this.recommend_list = recommend_list;
    }

    public void setSocket_domain(String socket_domain) {
        this.socket_domain = socket_domain;
    }

    /**
     * Static, so it can be built without a LiveDetailsBean instance and attached later with
     * setAnchor; fans and sex are ints that default to 0, while hots is kept as text.
     */
    public static class AnchorBean {

        private String avatar;
        private int fans;
        private String hots;
        private int id;
        private String nick_name;
        private int sex;
        private String signature;

        public String getAvatar() {
            return avatar;
        }

        public int getFans() {
            return fans;
        }

        public String getHots() {
            return hots;
        }

        public int getId() {
            return id;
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

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public void setHots(String hots) {
            this.hots = hots;
        }

        public void setId(int id) {
            this.id = id;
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

    /**
     * Keeps each stream address in its own field; nothing here chooses among flv_url, m3u8_url and
     * video_url, and play_type is stored as an int with no range check.
     */
    public static class LiveInfoBean {
        private String flv_url;
        private String m3u8_url;
        private String page_img;
        private int play_type;
        private String room_name;
        private String video_url;

        public String getFlv_url() {
            return flv_url;
        }

        public String getM3u8_url() {
            return m3u8_url;
        }

        public String getPage_img() {
            return page_img;
        }

        public int getPlay_type() {
            return play_type;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setFlv_url(String flv_url) {
            this.flv_url = flv_url;
        }

        public void setM3u8_url(String m3u8_url) {
            this.m3u8_url = m3u8_url;
        }

        public void setPage_img(String page_img) {
            this.page_img = page_img;
        }

        public void setPlay_type(int play_type) {
            this.play_type = play_type;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }
}
