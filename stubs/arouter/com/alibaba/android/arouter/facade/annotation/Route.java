// Stand-in for ARouter's @Route (served one scans dex files the host lacks): kept at runtime so the stand-in router reads it.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    // The library's Route also declares group, name and priority.
    String path();
}
