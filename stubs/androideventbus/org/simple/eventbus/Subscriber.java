// Stand-in for AndroidEventBus's @Subscriber (library not served): marks a one-parameter method receiving events of a tag.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscriber {
    /**
     * The library gives tag() a default; here every use must set one.
     */
    String tag();

    ThreadMode mode() default ThreadMode.MAIN;
}
