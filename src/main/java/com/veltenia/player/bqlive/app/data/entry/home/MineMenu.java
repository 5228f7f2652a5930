/*
 * Mutable menu entry built in app code: an int id, an int icon resource and a title.
 */
package com.veltenia.player.bqlive.app.data.entry.home;

/**
 * One entry of the "mine" menu: its id (40001 and up), icon and title.
 */
public class MineMenu {

    /**
     * Nothing here keeps ids distinct, so two entries with the same id cannot be told apart by it.
     */
    private int menuId;
    private int menuRes;
    private String menuTitle;

    public int getMenuId() {
        return menuId;
    }

    public int getMenuRes() {
        return menuRes;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public void setMenuRes(int menuRes) {
        this.menuRes = menuRes;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }
}
