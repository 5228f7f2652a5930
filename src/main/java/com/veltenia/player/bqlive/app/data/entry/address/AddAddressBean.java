/*
 * Read-only holder for one delivery address: the street text, the recipient's name and phone, and
 * a code and a name for each of province, city and district.
 */
package com.veltenia.player.bqlive.app.data.entry.address;

import com.veltenia.player.bqlive.app.data.entry.BaseBean;

/**
 * The user's delivery address as the server stores it. Serializable so it can travel in a
 * fragment's arguments.
 */
public class AddAddressBean extends BaseBean {
    private static final long serialVersionUID = -6378934370962153327L;

    /**
     * There is no constructor or setter, so fields are only filled by mechanisms that write fields
     * directly, such as deserialization.
     */
    private String address;
    /**
     * Each level keeps its code and its name side by side; nothing here keeps the two in step.
     */
    private String city_code;
    private String city_name;
    private String client_name;
    private String district_code;
    private String district_name;
    private String mobile;
    private String province_code;
    private String province_name;

    public String getAddress() {
        return address;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getDistrict_code() {
        return district_code;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince_code() {
        return province_code;
    }

    public String getProvince_name() {
        return province_name;
    }
}
