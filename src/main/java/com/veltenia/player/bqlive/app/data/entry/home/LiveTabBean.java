/*
 * Read-only id and title pair for one category tab.
 */
package com.veltenia.player.bqlive.app.data.entry.home;

/**
 * One category tab of the home page; id selects the category's rooms.
 */
public class LiveTabBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
