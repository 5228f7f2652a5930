// Stand-in for MVPArms' BaseImageLoaderStrategy (library not served): the image library behind ImageLoader.
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.support.annotation.Nullable;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    /**
     * MVPArms' BaseImageLoaderStrategy also declares clear(Context, T); this stub has only
     * loadImage.
     */
    void loadImage(@Nullable Context ctx, @Nullable T config);
}
