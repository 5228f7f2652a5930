// Stand-in for ARouter's SerializationService (served one scans dex files the host lacks): a service type the injectors
// look up; no implementation is registered, so the lookup yields null.
package com.alibaba.android.arouter.facade.service;

/**
 * The library's interface declares JSON conversion methods; this one is empty.
 */
public interface SerializationService {
}
