// Stand-in for AndroidAutoSize's AutoSizeConfig (library not served): keeps the orientation flag; no density is
// rewritten on this host.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean isVertical = true;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setVertical(boolean vertical) {
        this.isVertical = vertical;
        return this;
    }

    public boolean isVertical() {
        return isVertical;
    }
}
