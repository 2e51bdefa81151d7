/*
 * Holds values as-is in an in-memory androidx LruCache keyed by the plain String, with no
 * serialization, so a read returns the very instance that was written. HasValue overloads unwrap
 * the key and take the same path. Time-to-live arguments are dropped, no change notifications are
 * produced, and contents last only as long as the instance.
 */
package com.bellavex.tools.storage;

import android.app.ActivityManager;
import android.content.Context;

import androidx.collection.LruCache;

import com.bellavex.tools.storage.support.HasValue;

import rx.Observable;

/**
 * In memory Lru Cache Storage <br/><br/>
 * {@link BasicStorage.writeString(key, data, timeToLive) timeToLive} is ignored
 */
public class LruCacheStorage implements BasicStorage {

    private LruCache lruCache;

    public LruCacheStorage(Context context) {
        // The memory class is in megabytes, so this product is in bytes. Because sizeOf isn't
        // overridden, each entry counts as 1 and the limit acts as an entry count: a memory class
        // of 64 gives 67108864 / 8 = 8388608 entries.
        final int maxMemory = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024 * 1024;
        lruCache = new LruCache(maxMemory / 8);
    }

    @Override
    public void writeObject(String key, Object data) {
        lruCache.put(key, data);
    }

    @Override
    public void writeString(String key, String data) {
        lruCache.put(key, data);
    }

    @Override
    public void writeString(String key, String data, long timeToLive) {
        writeString(key, data);
    }

    @Override
    public void writeObject(HasValue<String> key, Object data) {
        lruCache.put(key.getValue(), data);
    }

    @Override
    public void writeString(HasValue<String> key, String data) {
        lruCache.put(key.getValue(), data);
    }

    @Override
    public void writeString(HasValue<String> key, String data, long timeToLive) {
        writeString(key.getValue(), data);
    }

    @Override
    public String getString(String key) {
        // A missing key yields the empty string, and an object stored by writeObject comes back as
        // its toString().
        return lruCache.get(key) == null ? "" : lruCache.get(key).toString();
    }

    @Override
    public String getString(HasValue<String> key) {
        return lruCache.get(key.getValue()) == null ? "" : lruCache.get(key.getValue()).toString();
    }

    @Override
    public <T> T getObject(String key, Class<T> clazz) {
        return getObject(key, clazz, null);
    }

    @Override
    public <T> T getObject(String key, Class<T> clazz, T defaultValue) {
        // clazz is never consulted. The unchecked cast is erased, so a stored value of another
        // type only fails where the caller uses it as T.
        T value = (T) lruCache.get(key);

        if (value == null) {
            return defaultValue;
        }

        return value;
    }

    @Override
    public <T> T getObject(HasValue<String> key, Class<T> clazz) {
        return getObject(key, clazz, null);
    }

    @Override
    public <T> T getObject(HasValue<String> key, Class<T> clazz, T defaultValue) {
        T value = (T) lruCache.get(key.getValue());

        if (value == null) {
            return defaultValue;
        }

        return value;
    }

    @Override
    public void clear() {
        lruCache.evictAll();
    }

    @Override
    public void remove(String key) {
        lruCache.remove(key);
    }

    @Override
    public void remove(HasValue<String> key) {
        remove(key.getValue());
    }

    @Override
    public <T> Observable<T> getObjectObservable(HasValue<String> key, Class<T> clazz) {
        // Returns a stream that completes at once without emitting, so subscribers never see
        // changes.
        return Observable.empty();
    }

    @Override
    public boolean isExpired() {
        return true;
    }
}
