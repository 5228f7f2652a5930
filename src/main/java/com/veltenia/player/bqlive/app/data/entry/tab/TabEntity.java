/*
 * Immutable tab description for the tab layout library, set once in the constructor and read
 * through the CustomTabEntity getters.
 */
package com.veltenia.player.bqlive.app.data.entry.tab;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of the bottom navigation: its title and its selected and unselected icons.
 */
public class TabEntity implements CustomTabEntity {

    private int selectedIcon;
    private String title;
    private int unSelectedIcon;

    /**
     * Takes the selected icon before the unselected one; both are ints, so swapping them compiles
     * and silently inverts the icons.
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
