/*
 * Read-only holder of three strings, the image URL, the target link and the title, all filled from
 * outside.
 */
package com.veltenia.player.bqlive.app.data.entry.home;

/**
 * One banner of the recommend page: its image, the web page it opens and that page's title.
 */
public class BannerBean {

    private String h5_img;
    private String h5_link;
    private String title;

    public String getH5_img() {
        return h5_img;
    }

    public String getH5_link() {
        return h5_link;
    }

    public String getTitle() {
        return title;
    }
}
