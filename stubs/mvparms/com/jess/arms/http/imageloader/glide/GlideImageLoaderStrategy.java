// Stand-in for MVPArms' GlideImageLoaderStrategy (library not served): loads an ImageConfigImpl with Glide.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.utils.Preconditions;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(@Nullable Context ctx, @Nullable ImageConfigImpl config) {
        Preconditions.checkNotNull(ctx);
        Preconditions.checkNotNull(config);
        Preconditions.checkNotNull(config.getImageView());
        // Only the placeholder and error picture are applied here, whereas MVPArms' Glide strategy
        // also applies the cache strategy, transformations and other config options.
        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        Glide.with(ctx).load(config.getUrl()).apply(options).into(config.getImageView());
    }
}
