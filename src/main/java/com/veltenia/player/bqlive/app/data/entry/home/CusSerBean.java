/*
 * Mutable row for the contact list, set up through its setters with a type, a link and the label
 * text.
 */
package com.veltenia.player.bqlive.app.data.entry.home;

/**
 * One row of the customer-service list: its type (1 link, 2 QQ), the link and the text shown.
 */
public class CusSerBean {

    private String serviceCon;
    private String serviceLinkUrl;
    /**
     * Plain int, so any value besides 1 and 2 is stored as is; a caller switching on it should
     * handle unknown types.
     */
    private int serviceType;

    public String getServiceCon() {
        return serviceCon;
    }

    public String getServiceLinkUrl() {
        return serviceLinkUrl;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceCon(String serviceCon) {
        this.serviceCon = serviceCon;
    }

    public void setServiceLinkUrl(String serviceLinkUrl) {
        this.serviceLinkUrl = serviceLinkUrl;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }
}
