// Stand-in for MVPArms' ImageLoader (library not served): forwards loads to the configured strategy.
package com.jess.arms.http.imageloader;

import android.content.Context;

public final class ImageLoader {
    private BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        if (mStrategy == null) {
            throw new IllegalStateException("No image loader strategy set in GlobalConfigModule");
        }
        mStrategy.loadImage(context, config);
    }
}
