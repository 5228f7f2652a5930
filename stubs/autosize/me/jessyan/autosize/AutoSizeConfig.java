// Stand-in for AndroidAutoSize's AutoSizeConfig (library not served): no density is rewritten on this host, so the
// orientation flag is not kept.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setVertical(boolean vertical) {
        return this;
    }
}
