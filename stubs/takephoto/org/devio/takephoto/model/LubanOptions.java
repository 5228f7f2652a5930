// Stand-in for TakePhoto's LubanOptions (library not served; nothing is compressed, nothing reads them): the Luban compression limits.
package org.devio.takephoto.model;

public class LubanOptions {
    public static class Builder {
        private final LubanOptions options = new LubanOptions();

        /**
         * The values are dropped, unlike the library, which keeps them.
         */
        public Builder setMaxSize(int maxSize) {
            return this;
        }

        public Builder setMaxWidth(int maxWidth) {
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            return this;
        }

        public LubanOptions create() {
            return options;
        }
    }
}
