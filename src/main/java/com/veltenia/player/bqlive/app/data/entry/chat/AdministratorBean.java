/*
 * Mutable holder for one moderation menu entry, filled through setters by whatever builds the
 * menu; only the id and the label can be read back.
 */
package com.veltenia.player.bqlive.app.data.entry.chat;

/**
 * One entry of the chat moderation menu: its position, its numeric id as text ("100" to "106")
 * and the label shown.
 */
public class AdministratorBean {

    private int index;
    /**
     * Kept as text, so a caller matching it must compare strings, not ints.
     */
    private String operateId;
    private String operateName;

    public String getOperateId() {
        return operateId;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }
}
