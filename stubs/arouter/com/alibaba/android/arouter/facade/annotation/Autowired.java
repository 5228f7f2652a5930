// Stand-in for ARouter's @Autowired (served one scans dex files the host lacks): marks a field filled from the intent by the
// checked-in <Class>$$ARouter$$Autowired injector.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Autowired {
    // The library's annotation also declares required and desc.
    String name() default "";
}
