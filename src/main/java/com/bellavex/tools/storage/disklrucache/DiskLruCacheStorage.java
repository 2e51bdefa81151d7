/*
 * Persists values in a DiskLruCache under the app cache directory, mapping each caller key to an
 * MD5 hex name through buildKey and storing one JSON string per entry. writeString wraps the text
 * in a Document carrying a time-to-live and creation time, and getString unwraps it and returns
 * null once it has expired. writeObject and getObject store and parse raw Gson JSON, with no
 * Document and no expiry. Every operation catches and prints its exceptions instead of throwing
 * them, and clear deletes the whole cache and reopens it with the same size.
 */
package com.bellavex.tools.storage.disklrucache;

import android.app.ActivityManager;
import android.content.Context;

import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.tools.storage.support.HasValue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import rx.Observable;

/**
 * Disk base storage to cache value based on <b>DiskLruCache</b>
 */
public class DiskLruCacheStorage implements BasicStorage {

    private DiskLruCache diskLruCache;
    private Context context;
    private Gson gson;

    public DiskLruCacheStorage(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
        // If opening fails, open returns null and that null is what gets stored here.
        this.diskLruCache = open(context, getDefaultCacheSize(context));
    }

    private long getDefaultCacheSize(Context context) {
        // The memory class in megabytes times 1024 * 1024 gives bytes, and an eighth of that
        // becomes the disk byte limit: a memory class of 64 gives 8388608 bytes, or 8 MB.
        final int maxMemory = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024 * 1024;
        return maxMemory / 8;
    }

    /**
     * Initialize disk Lru Cache
     * @param context
     * @param maxSize maximum size for the caches
     * @return instance DiskLruCache
     */
    private DiskLruCache open(Context context, long maxSize) {

        try {
            // The app versionCode is passed as appVersion, so the library discards entries written
            // under a different versionCode. The value count is 1, which is why every entry uses
            // index 0.
            DiskLruCache mDiskLruCache = DiskLruCache.open(
                    getDiskCacheDir(context, "cacheStorage"),
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode,
                    1,
                    maxSize
            );

            return mDiskLruCache;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private File getDiskCacheDir(Context context, String uniqueName) {
        final String cachePath = context.getCacheDir().getPath();
        return new File(cachePath + File.separator + uniqueName);
    }

    /** Sets the entry's JSON and commits it; a failed write aborts the edit, so the entry is not left locked. */
    private void commit(DiskLruCache.Editor editor, Object value) throws IOException {
        try {
            editor.set(0, gson.toJson(value));
            editor.commit();
        } catch (Exception e) {
            editor.abort();
            throw e;
        }
    }

    @Override
    public void writeObject(String key, Object data) {
        try {
            // edit returns null while another edit on this entry is open, and in that case the
            // write is skipped silently.
            DiskLruCache.Editor editor = diskLruCache.edit(buildKey(key));
            if (editor == null) {
                return;
            }

            commit(editor, data);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void writeString(String key, String data) {
        writeString(key, data, 0);
    }

    @Override
    public void writeString(String key, String data, long timeToLive) {
        try {
            DiskLruCache.Editor editor = diskLruCache.edit(buildKey(key));
            if (editor == null) {
                return;
            }

            // The Document records the current time as createdAt, so expiry counts from this
            // write. For example, a timeToLive of 500 written at 1000 ms is expired on a read at
            // 1600 ms, because diff 600 > 500.
            Document document = new Document(data, timeToLive);

            commit(editor, document);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void writeObject(HasValue<String> key, Object data) {
        try {
            DiskLruCache.Editor editor = diskLruCache.edit(buildKey(key.getValue()));
            if (editor == null) {
                return;
            }

            commit(editor, data);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void writeString(HasValue<String> key, String data) {
        writeString(key, data, 0);
    }

    @Override
    public void writeString(HasValue<String> key, String data, long timeToLive) {
        try {
            DiskLruCache.Editor editor = diskLruCache.edit(buildKey(key.getValue()));
            if (editor == null) {
                return;
            }

            Document document = new Document(data, timeToLive);

            commit(editor, document);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getString(String key) {
        try {
            DiskLruCache.Snapshot snapshot = diskLruCache.get(buildKey(key));
            if (snapshot != null) {
                // The anonymous TypeToken keeps the String type argument that erasure would
                // otherwise drop, so Gson builds a Document<String>.
                Type type = new TypeToken<Document<String>>(){}.getType();
                Document<String> doc = gson.fromJson(snapshot.getString(0), type);

                // An expired entry stays on disk and is only hidden: it returns null, the same
                // result as a missing key or a parse failure.
                if (doc == null || doc.isExpired()) {
                    return null;
                }

                return doc.getSource();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public String getString(HasValue<String> key) {
        try {
            DiskLruCache.Snapshot snapshot = diskLruCache.get(buildKey(key.getValue()));
            if (snapshot != null) {
                Type type = new TypeToken<Document<String>>(){}.getType();
                Document<String> doc = gson.fromJson(snapshot.getString(0), type);

                if (doc == null || doc.isExpired()) {
                    return null;
                }

                return doc.getSource();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public <T> T getObject(String key, Class<T> clazz) {
        return getObject(key, clazz, null);
    }

    @Override
    public <T> T getObject(String key, Class<T> clazz, T defaultValue) {
        try {
            DiskLruCache.Snapshot snapshot = diskLruCache.get(buildKey(key));
            if (snapshot == null) {
                return defaultValue;
            }

            // There is no Document unwrapping or expiry check here, so a key written with
            // writeString has the wrapper's JSON, with its source and meta fields, parsed into
            // clazz.
            return gson.fromJson(snapshot.getString(0), clazz);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after an exception, which yields null rather than defaultValue.
        return null;
    }

    @Override
    public <T> T getObject(HasValue<String> key, Class<T> clazz) {
        return getObject(key, clazz, null);
    }

    @Override
    public <T> T getObject(HasValue<String> key, Class<T> clazz, T defaultValue) {
        try {
            DiskLruCache.Snapshot snapshot = diskLruCache.get(buildKey(key.getValue()));
            if (snapshot == null) {
                return defaultValue;
            }

            return gson.fromJson(snapshot.getString(0), clazz);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void clear() {
        try {
            // delete closes the cache and removes every file in its directory. The reopen makes
            // the instance usable again with the same computed size.
            diskLruCache.delete();
            this.diskLruCache = open(context, getDefaultCacheSize(this.context));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void remove(String key) {
        try {
            // Removing an absent key is not an error; the IOException path covers disk failures.
            diskLruCache.remove(buildKey(key));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void remove(HasValue<String> key) {
        remove(key.getValue());
    }

    protected String buildKey(String key) {
        String out = "";

        try {
            // MD5 gives 16 bytes, which the loop formats as 32 lowercase hex characters, so the
            // entry name fits the cache's key rules whatever the caller key contains.
            MessageDigest mDigest = MessageDigest.getInstance ("MD5");
            byte[] result = mDigest.digest(key.getBytes("UTF-8"));
            StringBuffer sb = new StringBuffer();
            for ( int i=0; i< result.length; i++ ) {
                // Masking with 0xFF turns the signed byte into 0–255 before formatting; for
                // example, byte -3 becomes 253 and prints "fd".
                sb.append( String.format("%02x", 0xFF & result[i]) );
            }

            out = sb.toString();

        } catch (NoSuchAlgorithmException e) {
            out = key.toLowerCase().replaceAll("[^A-Za-z0-9 ]", "").substring(0, 64);
        } catch (UnsupportedEncodingException e) {
            out = key.toLowerCase().replaceAll("[^A-Za-z0-9 ]", "").substring(0, 64);
        }

        return out;
    }

    @Override
    public <T> Observable<T> getObjectObservable(HasValue<String> key, Class<T> clazz) {
        // Returns a stream that completes immediately without items, so changes are not observed.
        return Observable.empty();
    }

    @Override
    public boolean isExpired() {
        return false;
    }
}
