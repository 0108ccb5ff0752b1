/*
 * Acts as a predicate over FileStore entries, true only when the entry's timestamp exists and is
 * earlier than the stored threshold.
 */
package app.filter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EntryFilter implements Function1 {
    public final FileStore cutoff;
    public final long threshold;

    public EntryFilter(FileStore store, long threshold) {
        this.cutoff = store;
        this.threshold = threshold;
    }

    @Override
    public Object invoke(Object obj) {
        FileStore.Entry entry = (FileStore.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "<destruct>");
        zf.g_2 key = entry.key;
        FileStore store = this.cutoff;
        store.getClass();
        Long timestamp = FileStore.timestampOf(key, entry.file);
        // With threshold 1000, a timestamp of 999 gives true, 1000 gives false and null gives
        // false.
        return Boolean.valueOf(timestamp != null && timestamp.longValue() < this.threshold);
    }
}
