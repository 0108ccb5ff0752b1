package app.filter;

import ih.l_2;

import jh.k_2;

/**
 * Matches entries strictly older than threshold.
 */
public final class EntryFilter implements l_2 {
    public final FileStore cutoff;
    public final long threshold;

    public EntryFilter(FileStore store, long threshold) {
        this.cutoff = store;
        this.threshold = threshold;
    }

    @Override
    public Object invoke(Object obj) {
        FileStore.Entry entry = (FileStore.Entry) obj;
        k_2.f(entry, "<destruct>");
        zf.g_2 key = entry.key;
        FileStore store = this.cutoff;
        store.getClass();
        Long timestamp = FileStore.timestampOf(key, entry.file);
        // Entries without a timestamp never match. With threshold 1000, a timestamp of 999 matches
        // but 1000 does not.
        return Boolean.valueOf(timestamp != null && timestamp.longValue() < this.threshold);
    }
}
