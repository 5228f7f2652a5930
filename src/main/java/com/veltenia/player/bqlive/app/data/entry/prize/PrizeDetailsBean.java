/*
 * Carries one prize record's details as strings: record id, activity and goods names, delivery
 * address, shipping info, creation time and status text. Each is read and written through a plain
 * accessor pair with no checks.
 */
package com.veltenia.player.bqlive.app.data.entry.prize;

import com.veltenia.player.bqlive.app.data.entry.BaseBean;

public class PrizeDetailsBean extends BaseBean {
    private static final long serialVersionUID = 5499772956795322690L;

    private String id;

    private String activity_name;

    private String goods_name;

    /**
     * Starts as an empty string rather than null, so reading the address before setAddress is
     * called never yields null; setAddress(null) still stores null.
     */
    private String address="";

    private String express_info;

    /**
     * The creation time is kept as unparsed text; no date parsing or format check is done here.
     */
    private String created_at;

    private String status_text;

    public String getActivity_name() {
        return activity_name;
    }

    public String getAddress() {
        return address;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getExpress_info() {
        return express_info;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getId() {
        return id;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setExpress_info(String express_info) {
        this.express_info = express_info;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }
}
