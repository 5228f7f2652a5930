/*
 * Holds an enabled flag, a count and an optional label for a view. The flag and count are set only
 * by the constructor. The label can change later through its setter.
 */
package com.veltenia.player.bqlive.app.holder;

public class ViewState {

    /**
     * The constructor always overwrites this initial true.
     */
    private boolean enabled = true;     //  启用
    /**
     * Null until setLabel is called.
     */
    private String label;
    private int count;

    public ViewState(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
