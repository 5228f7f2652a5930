// Stand-in for RxCache's RxCache (library not served): turns a provider interface into a proxy that
// caches each method's loader result in memory (keyed by provider method and dynamic key, honouring @LifeCache and
// evict flags);
// a loader error reaches the subscriber as it is.
package io.rx_cache2.internal;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

public final class RxCache {
    private final boolean useExpiredDataIfLoaderNotAvailable;
    private final Map<String, Record> records = new ConcurrentHashMap<>();

    private RxCache(Builder builder) {
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(final Class<T> classProviders) {
        return (T) Proxy.newProxyInstance(classProviders.getClassLoader(), new Class<?>[]{classProviders},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return call(classProviders.getName() + "." + method.getName(), method, args);
                });
    }

    private Observable<Reply<Object>> call(String providerKey, Method method, Object[] args) {
        Observable<Object> loader = null;
        boolean evict = false;
        Object dynamicKey = null;
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof Observable) {
                    loader = (Observable<Object>) arg;
                } else if (arg instanceof DynamicKey) {
                    dynamicKey = ((DynamicKey) arg).getDynamicKey();
                } else if (arg instanceof EvictProvider) {
                    // An EvictProvider here clears only this one key, and only once the loader has
                    // failged, since until then the loader's data simply overwrites the record. In
                    // RxCache, an EvictProvider that evicts drops every record of the provider,
                    // across all dynamic keys, before the loader runs, and only EvictDynamicKey is
                    // limited to its own key.
                    evict = ((EvictProvider) arg).evict();
                }
            }
        }
        final String key = dynamicKey == null ? providerKey : providerKey + "$" + dynamicKey;
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        final long lifeMillis = lifeCache == null ? 0 : lifeCache.timeUnit().toMillis(lifeCache.duration());
        final Observable<Object> source = loader;
        final boolean evictFirst = evict;
        return Observable.defer(() -> {
            Record record = records.get(key);
            if (record != null && !evictFirst && !record.isExpired()) {
                return Observable.just(new Reply<>(record.data));
            }
            if (source == null) {
                return Observable.error(new RuntimeException("No loader given to " + key));
            }
            // The loader's data replaces what is kept; when the loader fails, what is kept (even if
            // expired or asked to be evicted) is handed out if useExpiredDataIfLoaderNotAvailable.
            return source.map(data -> {
                records.put(key, new Record(data, lifeMillis > 0 ? System.currentTimeMillis() + lifeMillis : 0));
                return new Reply<>(data);
            }).onErrorResumeNext((Throwable error) -> {
                if (evictFirst) {
                    records.remove(key);
                }
                if (useExpiredDataIfLoaderNotAvailable && record != null) {
                    return Observable.just(new Reply<>(record.data));
                }
                return Observable.error(error);
            });
        });
    }

    private static final class Record {
        final Object data;
        final long expiresAt;

        Record(Object data, long expiresAt) {
            this.data = data;
            this.expiresAt = expiresAt;
        }

        boolean isExpired() {
            return expiresAt != 0 && System.currentTimeMillis() >= expiresAt;
        }
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        public RxCache persistence(File cacheDirectory) {
            // Kept in memory only; the directory is not written.
            return new RxCache(this);
        }
    }
}
