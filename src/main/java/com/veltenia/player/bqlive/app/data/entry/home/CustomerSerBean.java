/*
 * Read-only pair of contact strings: a web link, and a QQ number kept as text.
 */
package com.veltenia.player.bqlive.app.data.entry.home;

/**
 * Customer-service contacts from the server: a web link and a QQ number.
 */
public class CustomerSerBean {

    private String service_link;
    private String service_qq;

    public String getService_link() {
        return service_link;
    }

    public String getService_qq() {
        return service_qq;
    }
}
