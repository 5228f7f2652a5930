// Stand-in for AndroidEventBus's ThreadMode (library not served): where a subscriber method runs.
package org.simple.eventbus;

/**
 * The library's enum also has POST and ASYNC.
 */
public enum ThreadMode {
    /** On the main thread. */
    MAIN
}
