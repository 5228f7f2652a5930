// Stand-in for ARouter's ISyringe (served one scans dex files the host lacks): the injector of a target's @Autowired fields.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
