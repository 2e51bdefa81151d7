package com.bellavex.tools.storage.disklrucache;

/**
 * Document with meta temporary information.
 * @param <T>
 */
public class Document<T> {
    private T source;
    private Meta meta;

    public Document(T source) {
        this.source = source;
        this.meta = new Meta();
    }

    /**
     * Only this constructor records the creation time; the one-argument constructor leaves TTL at
     * 0, so its document never expires.
     */
    public Document(T source, long timeToLive) {
        this(source);
        meta.timeToLive = timeToLive;
        meta.createdAt = System.currentTimeMillis();
    }

    public T getSource() {
        return source;
    }

    /**
     * verify if this document still alive or not be checking
     * current date and the {@link Meta#createdAt creation date}
     */
    public boolean isExpired() {
        if (meta.timeToLive == 0) {
            return false;

        } else {
            // Example: TTL 60000, created at 1000, now 62000 gives diff 61000, so the document is
            // expired. A negative diff, from a clock set back, also counts as expired.
            long diff = System.currentTimeMillis() - meta.createdAt;
            return meta.timeToLive < 0 || diff > meta.timeToLive || diff < 0;
        }
    }

    /**
     * information about this {@link Document}
     */
    static class Meta {
        /**
         * The time to live in milliseconds<br/><br/>
         * 0 = will never expired<br/>
         * &lt; 0 = already expired<br/>
         * &gt; 0 = compare the creation date if still active.
         */
        private long timeToLive;

        /**
         * Creation date
         */
        private long createdAt;
    }
}
