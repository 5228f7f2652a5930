// Stand-in for Fragmentation's global configuration (library not served): keeps the exception handler.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class Fragmentation {
    static volatile Fragmentation INSTANCE;

    private final ExceptionHandler handler;

    Fragmentation(FragmentationBuilder builder) {
        handler = builder.handler;
    }

    public static Fragmentation getDefault() {
        if (INSTANCE == null) {
            INSTANCE = new Fragmentation(new FragmentationBuilder());
        }
        return INSTANCE;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    public ExceptionHandler getHandler() {
        return handler;
    }

    public static class FragmentationBuilder {
        ExceptionHandler handler;

        /**
         * Ignored in this stub; Fragmentation keeps the mode for the stack view it shows in debug.
         */
        public FragmentationBuilder stackViewMode(int mode) {
            return this;
        }

        public FragmentationBuilder debug(boolean debug) {
            return this;
        }

        public FragmentationBuilder handleException(ExceptionHandler handler) {
            this.handler = handler;
            return this;
        }

        public Fragmentation install() {
            INSTANCE = new Fragmentation(this);
            return INSTANCE;
        }
    }
}
