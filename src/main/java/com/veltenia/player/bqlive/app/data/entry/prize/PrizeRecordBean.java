/*
 * Holds one page of prize records: paging counters in PageDataBean and the records as a list of
 * PrizeRecordList entries. Both parts are set and read through plain accessors with no checks. The
 * nested classes are static, so they can be built on their own before being attached with
 * setPage_data and setList_data.
 */
package com.veltenia.player.bqlive.app.data.entry.prize;

import com.veltenia.player.bqlive.app.data.entry.BaseBean;

import java.util.List;

public class PrizeRecordBean extends BaseBean {
    private static final long serialVersionUID = -5381200562722265844L;

    private PageDataBean page_data;
    /**
     * getList_data returns this reference without copying, so changes made through it show up
     * here; it stays null until set.
     */
    private List<PrizeRecordList> list_data;

    public List<PrizeRecordList> getList_data() {
        return list_data;
    }

    public PageDataBean getPage_data() {
        return page_data;
    }

    public void setList_data(List<PrizeRecordList> list_data) {
        this.list_data = list_data;
    }

    public void setPage_data(PageDataBean page_data) {
        this.page_data = page_data;
    }

    /**
     * Its fields match the PageDataBean classes in AttentionBean and ManagerBean, but it is a
     * separate type and cannot be passed where those are expected.
     */
    public static class PageDataBean {

        private int current_page;
        private int page_size;
        private int page_count;
        /**
         * Unlike the int counters, the total is text, so it needs parsing before arithmetic; the
         * int counters default to 0 until set.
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

    /**
     * One record row; status and goods_type are free strings, and no set of allowed values is
     * enforced here.
     */
    public static class PrizeRecordList {
        private String activity_name;

        private String status;

        private String id;

        private String created_at;

        private String goods_name;

        private String goods_type;

        public String getActivity_name() {
            return activity_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

}
