// Stand-in for TakePhoto's TakePhotoOptions (library not served; nothing reads them): gallery and rotation settings.
package org.devio.takephoto.model;

public class TakePhotoOptions {
    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        /**
         * The values are dropped, unlike the library, which keeps them.
         */
        public Builder setWithOwnGallery(boolean withOwnGallery) {
            return this;
        }

        public Builder setCorrectImage(boolean correctImage) {
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
