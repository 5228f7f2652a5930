// Stand-in for RxCache's EvictDynamicKey (library not served): evicts the data kept under the call's dynamic key.
package io.rx_cache2;

public class EvictDynamicKey extends EvictProvider {

    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
