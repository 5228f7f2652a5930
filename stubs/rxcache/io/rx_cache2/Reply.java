// Stand-in for RxCache's Reply (library not served): the data a provider hands out.
package io.rx_cache2;

/**
 * Holds only the data; the library's Reply also tells which Source the data came from and whether
 * it was encrypted.
 */
public final class Reply<T> {
    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
