// Stand-in for RxCache's EvictProvider (library not served): asks the cache to drop the provider's data first.
package io.rx_cache2;

public class EvictProvider {
    protected final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
