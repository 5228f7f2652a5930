// Stand-in for TakePhoto's CropOptions (library not served; nothing is cropped, nothing reads them): the crop settings.
package org.devio.takephoto.model;

public class CropOptions {
    public static class Builder {
        private final CropOptions options = new CropOptions();

        /**
         * The values are dropped, unlike the library, which keeps them.
         */
        public Builder setAspectX(int aspectX) {
            return this;
        }

        public Builder setAspectY(int aspectY) {
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
