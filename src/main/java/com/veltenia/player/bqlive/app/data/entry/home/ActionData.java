/*
 * Read-only pair of a title and a page URL for one entry of the activities list.
 */
package com.veltenia.player.bqlive.app.data.entry.home;

/**
 * One activity of the activities page; tapping it opens h5_detail_url in the web page.
 */
public class ActionData {

    private String h5_detail_url;
    private String title;

    public String getH5_detail_url() {
        return h5_detail_url;
    }

    public String getTitle() {
        return title;
    }
}
