/*
 * One page of rooms together with the total page count.
 */
package com.veltenia.player.bqlive.app.data.entry.home;

import java.util.List;

/**
 * One page of the live rooms of a category, with the paging data.
 */
public class ClassifierBean {

    private List<LiveItemBean> list_data;
    private PageDataBean page_data;

    public List<LiveItemBean> getList_data() {
        return list_data;
    }

    public PageDataBean getPage_data() {
        return page_data;
    }

    /**
     * Static, so it can be created without an enclosing ClassifierBean instance, as field-filling
     * parsers need.
     */
    public static class PageDataBean {

        /**
         * Total number of pages; it stays 0 when not supplied.
         */
        private int page_count;

        public int getPage_count() {
            return page_count;
        }
    }
}
