/*
 * Persists values in a named private SharedPreferences file, storing strings directly and objects
 * as Gson JSON strings that are read back with Gson. Every write goes through the one shared
 * Editor and is committed synchronously before returning. Reads treat a missing or empty entry as
 * absent, giving "" for strings and the default for objects. getObjectObservable follows a key
 * through RxSharedPreferences and decodes each emitted string the same way.
 */
package com.bellavex.tools.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bellavex.tools.storage.support.HasValue;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.gson.Gson;

import rx.Observable;
import rx.functions.Func1;

/**
 * Store data to SharedPreferences using RxSharedPreferences reactive API.
 * {@link BasicStorage.writeString(key, data, timeToLive) timeToLive} is ignored
 */
public class SharedPreferencesStorage implements BasicStorage {

    private Gson gson;
    private SharedPreferences sharedPreferences;
    /**
     * One editor is reused for all writes. Each write method commits right after changing it, so
     * no change waits for a later call.
     */
    private SharedPreferences.Editor sharedPrefEdit;
    private RxSharedPreferences rxSharedPreferences;

    public SharedPreferencesStorage(Context context, Gson gson, String name) {
        this.gson = gson;
        this.sharedPreferences = context.getSharedPreferences(name, context.MODE_PRIVATE);
        sharedPrefEdit = sharedPreferences.edit();
        rxSharedPreferences = RxSharedPreferences.create(sharedPreferences);
    }

    @Override
    public void writeString(String key, String data) {
        sharedPrefEdit.putString(key, data);
        // commit writes synchronously and returns whether it succeeded; that result is discarded
        // here.
        sharedPrefEdit.commit();
    }

    @Override
    public void writeString(String key, String data, long timeToLive) {
        writeString(key, data);
    }

    @Override
    public void writeString(HasValue<String> key, String data) {
        writeString(key.getValue(), data);
    }

    @Override
    public void writeString(HasValue<String> key, String data, long timeToLive) {
        writeString(key.getValue(), data);
    }

    @Override
    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    @Override
    public String getString(HasValue<String> key) {
        return getString(key.getValue());
    }

    @Override
    public <T> Observable<T> getObjectObservable(HasValue<String> key, final Class<T> clazz) {
        // Each string the preference emits is decoded to clazz. A null or empty string becomes a
        // null item rather than an error.
        return rxSharedPreferences.getString(key.getValue()).asObservable().map(new Func1<String, T>() {
            @Override
            public T call(String s) {
                if (TextUtils.isEmpty(s)) {
                    return null;
                }

                return gson.fromJson(s, clazz);
            }
        });
    }

    @Override
    public void writeObject(String key, Object data) {
        writeString(key, gson.toJson(data));
    }

    @Override
    public void writeObject(HasValue<String> key, Object data) {
        writeObject(key.getValue(), data);
    }

    @Override
    public <T> T getObject(String key, Class<T> clazz) {
        return getObject(key, clazz, null);
    }

    @Override
    public <T> T getObject(String key, Class<T> clazz, T defaultValue) {
        // An entry that is missing or stored as "" returns defaultValue, so an empty string
        // written with writeString cannot be told apart from no entry.
        if (TextUtils.isEmpty(getString(key))) {
            return defaultValue;
        }

        return gson.fromJson(getString(key), clazz);
    }

    @Override
    public <T> T getObject(HasValue<String> key, Class<T> clazz) {
        return getObject(key, clazz, null);
    }

    @Override
    public <T> T getObject(HasValue<String> key, Class<T> clazz, T defaultValue) {
        if (TextUtils.isEmpty(getString(key.getValue()))) {
            return defaultValue;
        }

        return gson.fromJson(getString(key.getValue()), clazz);
    }

    @Override
    public void clear() {
        // Removes every key in this preferences file, not only those written through this class.
        sharedPrefEdit.clear().commit();
    }

    @Override
    public void remove(String key) {
        sharedPrefEdit.remove(key).commit();
    }

    @Override
    public void remove(HasValue<String> key) {
        remove(key.getValue());
    }

    @Override
    public boolean isExpired() {
        return true;
    }
}
