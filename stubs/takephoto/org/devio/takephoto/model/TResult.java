// Stand-in for TakePhoto's TResult (library not served): the pictures a take gave.
package org.devio.takephoto.model;

import java.util.ArrayList;

public class TResult {
    private ArrayList<TImage> images;
    private TImage image;

    public static TResult of(TImage image) {
        TResult result = new TResult();
        result.image = image;
        result.images = new ArrayList<>();
        result.images.add(image);
        return result;
    }

    public TImage getImage() {
        return image;
    }
}
