/*
 * Pairs a list of user rows with paging counters, in the same shape as AttentionBean but with its
 * own nested types. Accessors only store and return values. Lists and nested beans start null,
 * numbers 0 and flags false.
 */
package com.veltenia.player.bqlive.app.data.entry.user;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

import java.util.List;

public class ManagerBean extends LiveBaseBean<ManagerBean> {
    private static final long serialVersionUID = -8600104842894456674L;

    /**
     * getList returns this exact list, so edits made by a caller change the bean's contents.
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
     * Distinct from AttentionBean.ListBean despite matching fields, so values must be copied field
     * by field to move between them.
     */
    public static class ListBean {

        private String avatar;
        /**
         * fans is a string here but an int in UserInfo and AnchorBean.
         */
        private String fans;
        private String id;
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
         * Text rather than an int like the other counters, so parse it before using it in
         * arithmetic.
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
