// Stand-in for TakePhoto's CompressConfig (library not served; nothing is compressed): the compression settings the app makes.
package org.devio.takephoto.compress;

import org.devio.takephoto.model.LubanOptions;

public class CompressConfig {
    /**
     * The options are dropped, unlike the library.
     */
    public static CompressConfig ofLuban(LubanOptions options) {
        return new CompressConfig();
    }

    public CompressConfig enableReserveRaw(boolean enableReserveRaw) {
        return this;
    }
}
