/*
 * greenDAO entity for one gift: a numeric key, a name, a price kept as text, a thumbnail image and
 * a selection flag. It has full getters and setters and two constructors, one empty and one taking
 * every column.
 */
package com.veltenia.player.bqlive.app.data.entry.gift;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One gift of the gift panel, kept in the local table GIFT_LIST_BEAN. isSelect is 1 for the
 * selected gift and 0 otherwise.
 */
@Entity
public class GiftListBean {

    @Id
    private long id;
    private String giftName;
    /**
     * Price kept as text; any arithmetic needs parsing first.
     */
    private String unitPrice;
    private String thumbnails;
    /**
     * Plain int rather than boolean; values other than 1 and 0 are not rejected.
     */
    private int isSelect;

    /**
     * Arguments follow field order; giftName, unitPrice and thumbnails are all Strings, so
     * swapping two of them still compiles.
     */
    public GiftListBean(long id, String giftName, String unitPrice, String thumbnails,
            int isSelect) {
        this.id = id;
        this.giftName = giftName;
        this.unitPrice = unitPrice;
        this.thumbnails = thumbnails;
        this.isSelect = isSelect;
    }

    public GiftListBean() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getUnitPrice() {
        return this.unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getThumbnails() {
        return this.thumbnails;
    }

    public void setThumbnails(String thumbnails) {
        this.thumbnails = thumbnails;
    }

    public int getIsSelect() {
        return this.isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
