/*
 * Stand-in for Realm's io.realm.Realm. Realm's own library runs only on Android's native library,
 * so this one keeps the models in memory (RealmStore): queries, sorts, write transactions with
 * rollback, primary-key updates, links and deletes, for the calls the chat's repositories make.
 */
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class Realm {

    /** The module of the app's own models; the app declares none, so it stands for "no classes". */
    private static final Object DEFAULT_MODULE = new Object();
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        // A new application is a new process: its stores are those in its own files folder.
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static Object getDefaultModule() {
        return DEFAULT_MODULE;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (applicationContext == null || defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        String file = new File(applicationContext.getFilesDir(), defaultConfiguration.getRealmFileName()).getPath();
        RealmStore store = STORES.get(file);
        if (store == null) {
            store = new RealmStore(defaultConfiguration.getSchemaVersion());
            STORES.put(file, store);
        }
        return new Realm(store);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    /**
     * Runs the transaction as one write; if it throws, every change it made is undone and the
     * exception is passed on.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        store.executeTransaction(this, transaction);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return store.copyOrUpdate(object);
    }

    public void insertOrUpdate(RealmObject object) {
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        store.copyOrUpdate(object);
    }

    public void deleteAll() {
        store.deleteAll();
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
