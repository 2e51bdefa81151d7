/*
 * Defines a key-value store addressed either by a plain String or by a HasValue<String>, whose
 * getValue supplies the key. Values go in as Strings or arbitrary objects and come back typed by a
 * Class. The three implementations that follow are an in-memory LRU, SharedPreferences and a disk
 * LRU.
 */
package com.bellavex.tools.storage;

import com.bellavex.tools.storage.support.HasValue;

import rx.Observable;

public interface BasicStorage {
    void writeObject(String key, Object data);

    void writeString(String key, String data);

    /**
     * @param timeToLive {@link Document.Meta#timeToLive}
     */
    void writeString(String key, String data, long timeToLive);

    void writeObject(HasValue<String> key, Object data);

    void writeString(HasValue<String> key, String data);

    /**
     * @param timeToLive {@link Document.Meta#timeToLive}
     */
    void writeString(HasValue<String> key, String data, long timeToLive);

    String getString(String key);

    String getString(HasValue<String> key);

    <T> T getObject(String key, Class<T> clazz);

    <T> T getObject(String key, Class<T> clazz, T defaultValue);

    <T> T getObject(HasValue<String> key, Class<T> clazz);

    <T> T getObject(HasValue<String> key, Class<T> clazz, T defaultValue);

    void clear();

    void remove(String key);

    void remove(HasValue<String> key);

    /**
     * listen for change at `key`
     */
    <T> Observable<T> getObjectObservable(HasValue<String> key, Class<T> clazz);

    /**
     * Each implementation here returns a constant: true for the memory and preferences stores,
     * false for the disk store.
     */
    boolean isExpired();
}
