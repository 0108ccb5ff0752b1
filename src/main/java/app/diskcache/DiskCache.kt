/*
 * Wraps DiskLruCache behind the Cache interface, turning each string key into a SHA-256-based key
 * before touching the LRU cache. get opens an editor for that key and edit reads a snapshot. An
 * editor's commit returns a fresh snapshot, and a snapshot's edit closes the snapshot and opens an
 * editor, each pair of steps under the cache's lock. A snapshot exposes file 0 as metadata and
 * file 1 as data.
 */
package app.diskcache

import lk.b_2
import nl.a0_2
import nl.j_2
import nl.v_2

class DiskCache(maxSize: Long, ioDispatcher: b_2, override val fileSystem: v_2, directory: a0_2) : Cache {
    private val lruCache = DiskLruCache(maxSize, ioDispatcher, fileSystem, directory)

    override fun get(key: String): Cache.Editor? {
        // edit uses the same transform, so both methods address the same entry. A null from the
        // LRU cache passes through as null.
        val hashedKey = j_2.b(key).c("SHA-256").e()
        return lruCache.edit(hashedKey)?.let { EditorImpl(it) }
    }

    override fun edit(key: String): Cache.Snapshot? {
        val hashedKey = j_2.b(key).c("SHA-256").e()
        return lruCache.get(hashedKey)?.let { SnapshotImpl(it) }
    }


    class EditorImpl(val entry: DiskLruCache.Editor) : Cache.Editor {

        override fun commit(): Cache.Snapshot? {
            return with(entry) {
                // Completing and re-reading happen within one hold of the lock, so no other holder
                // of the lock acts between the commit and the read. The result is null if the
                // entry cannot be read back.
                synchronized(diskLruCache.lock) {
                    complete(true)
                    diskLruCache[entry.key]
                }
            }?.let {
                SnapshotImpl(it)
            }
        }

        override fun abort() {
            entry.complete(false)
        }
    }

    class SnapshotImpl(val snapshot: DiskLruCache.Snapshot) : Cache.Snapshot {
        override fun edit(): Cache.Editor? {
            return with(snapshot) {
                synchronized(diskLruCache.lock) {
                    // The snapshot is closed before the editor is opened, inside the same lock.
                    close()
                    diskLruCache.edit(entry.key)
                }
            }?.let { EditorImpl(it) }
        }

        override fun close() {
            snapshot.close()
        }

        override val data: a0_2
            get() {
                // Reading either file after close throws IllegalStateException with "snapshot is
                // closed".
                check(!snapshot.closed) { "snapshot is closed" }
                return snapshot.entry.cleanFiles[1]
            }
        override val metadata: a0_2
            get() {
                check(!snapshot.closed) { "snapshot is closed" }
                return snapshot.entry.cleanFiles[0]
            }
    }

}
