/*
 * Pairs a list of user rows with paging counters, each held in a static nested class with plain
 * accessors. Nothing is validated or derived: lists and nested beans are null and numbers 0 until
 * their setters run, and the getters hand back the stored references.
 */
package com.veltenia.player.bqlive.app.data.entry.user;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

import java.util.List;

/**
 * 关注/被关注列表返回数据
 */
public class AttentionBean extends LiveBaseBean<AttentionBean> {
    private static final long serialVersionUID = -57746784984300164L;

    /**
     * getList returns this list itself, so a caller that edits it changes the bean's contents.
     */
    private List<ListBean> list;
    private PageDataBean page_data;

    public List<ListBean> getList() {
        return list;
    }

    public PageDataBean getPage_data() {
        return page_data;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPage_data(PageDataBean page_data) {
        this.page_data = page_data;
    }

    /**
     * Its fields match ManagerBean.ListBean, but the types are distinct, so a change to one leaves
     * the other as it is.
     */
    public static class ListBean {

        private String avatar;
        /**
         * fans is text here, while AnchorBean and UserInfo hold it as an int; convert before
         * comparing values across them.
         */
        private String fans;
        private String id;
        /**
         * Defaults to false, so a row whose flag was never set reads as not live.
         */
        private boolean is_live;
        private String nick_name;

        public String getAvatar() {
            return avatar;
        }

        public String getFans() {
            return fans;
        }

        public String getId() {
            return id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public boolean isIs_live() {
            return is_live;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_live(boolean is_live) {
            this.is_live = is_live;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
    }

    public static class PageDataBean {

        private int current_page;
        private int page_size;
        private int page_count;
        /**
         * The total count is text while the page counters are ints, so it needs parsing before use
         * in arithmetic.
         */
        private String totalCount;

        public int getCurrent_page() {
            return current_page;
        }

        public int getPage_count() {
            return page_count;
        }

        public int getPage_size() {
            return page_size;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setPage_count(int page_count) {
            this.page_count = page_count;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }
    }
}
