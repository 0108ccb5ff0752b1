/*
 * Immutable hash map that keeps keys and values interleaved in one array, each key at an even
 * index with its value right after it, plus an optional open-addressed index table whose slots
 * hold a key's array index. get probes that table linearly from a slot derived from the key's hash
 * code and reads the value at the key's index XOR 1. The key list, value list and entry set are
 * read-only views over the same array. A map of size one skips the table and compares its single
 * key directly.
 */
package collections;

import checks.IndexChecks;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class HashedImmutableMap<K, V> extends ImmutableMap<K, V> {
    /**
     * Shared empty instance with size 0 and a null table, so get returns null for every key.
     */
    public static final HashedImmutableMap EMPTY = new HashedImmutableMap<>(0, null, new Object[0]);
    @CheckForNull
    public final transient Object table;
    /**
     * Pair n sits at indexes 2n and 2n + 1; the views read only the first size pairs.
     */
    public final transient Object[] alternatingEntries;
    public final transient int size;

    public HashedImmutableMap(int size, @CheckForNull Object table, Object[] alternatingEntries) {
        this.table = table;
        this.alternatingEntries = alternatingEntries;
        this.size = size;
    }

    /**
     * obj and obj2 are the incoming key and value, and objArr[i] with objArr[i ^ 1] is the pair
     * already stored, i being that key's even index.
     */
    public static IllegalArgumentException duplicateKeyException(int i, Object obj, Object obj2, Object[] objArr) {
        String valueOf = String.valueOf(obj);
        String valueOf2 = String.valueOf(obj2);
        String valueOf3 = String.valueOf(objArr[i]);
        String valueOf4 = String.valueOf(objArr[i ^ 1]);
        // The extra 39 is the fixed text: 32 for the opening phrase, 5 for " and " and 1 for each
        // of the two equals signs.
        StringBuilder sb = new StringBuilder(valueOf4.length() + valueOf3.length() + valueOf2.length() + valueOf.length() + 39);
        sb.append("Multiple entries with same key: ");
        sb.append(valueOf);
        sb.append("=");
        sb.append(valueOf2);
        sb.append(" and ");
        sb.append(valueOf3);
        sb.append("=");
        sb.append(valueOf4);
        return new IllegalArgumentException(sb.toString());
    }

    @Override
    public final EntrySetView c() {
        int i = this.size;
        Object[] objArr = this.alternatingEntries;
        return new EntrySetView<>(this, objArr, i);
    }

    @Override
    public final KeySetView d() {
        int i = this.size;
        Object[] objArr = this.alternatingEntries;
        // Offset 0 makes this list yield the keys at indexes 0, 2, 4 and so on; offset 1 in f()
        // picks the values instead.
        ValueList valueList = new ValueList(objArr, 0, i);
        return new KeySetView<>(this, valueList);
    }

    @Override
    public final ValueList f() {
        int i = this.size;
        Object[] objArr = this.alternatingEntries;
        return new ValueList(objArr, 1, i);
    }

    @Override
    @CheckForNull
    public final V get(@CheckForNull Object obj) {
        Object obj2 = null;
        // A null key is never looked up and yields null.
        if (obj != null) {
            Object[] objArr = this.alternatingEntries;
            // With one pair the table is not used: the key is compared with slot 0 and the value
            // taken from slot 1, and requireNonNull throws if either is null.
            if (this.size == 1) {
                Object obj3 = objArr[0];
                Objects.requireNonNull(obj3);
                if (obj3.equals(obj)) {
                    obj2 = objArr[1];
                    Objects.requireNonNull(obj2);
                }
            } else {
                Object obj4 = this.table;
                // A null table with any size other than one, as in EMPTY, means no key matches.
                if (obj4 != null) {
                    if (obj4 instanceof byte[]) {
                        byte[] bArr = (byte[]) obj4;
                        // The mask keeps each probe inside the table and reaches every slot only
                        // when the length is a power of two; length 8 gives mask 7, so a start of
                        // 13 probes slot 5.
                        int length = bArr.length - 1;
                        int p = unnamed.d_2.p(obj.hashCode());
                        while (true) {
                            int i = length & p;
                            // Masking with 255 reads the byte as unsigned: stored byte -1 becomes
                            // the empty marker 255 and byte -128 becomes index 128, so positions 0
                            // to 254 are usable.
                            int i2 = bArr[i] & 255;
                            if (i2 == 255) {
                                break;
                            }
                            // The table holds only key indexes, so index ^ 1 is the paired value:
                            // a key at 6 gives its value at 7.
                            if (obj.equals(objArr[i2])) {
                                obj2 = objArr[i2 ^ 1];
                                break;
                            }
                            // On a collision the next slot is tried and the mask wraps the last
                            // slot back to 0; the loop ends only on a match or an empty slot, so
                            // the table needs at least one empty slot.
                            p = i + 1;
                        }
                    } else if (obj4 instanceof short[]) {
                        short[] sArr = (short[]) obj4;
                        int length2 = sArr.length - 1;
                        int p2 = unnamed.d_2.p(obj.hashCode());
                        while (true) {
                            int i3 = length2 & p2;
                            // Same probe with 16-bit entries read unsigned and 65535 as the empty
                            // marker.
                            int i4 = sArr[i3] & 65535;
                            if (i4 == 65535) {
                                break;
                            } else if (obj.equals(objArr[i4])) {
                                obj2 = objArr[i4 ^ 1];
                                break;
                            } else {
                                p2 = i3 + 1;
                            }
                        }
                    } else {
                        int[] iArr = (int[]) obj4;
                        int length3 = iArr.length - 1;
                        int p3 = unnamed.d_2.p(obj.hashCode());
                        while (true) {
                            int i5 = length3 & p3;
                            int i6 = iArr[i5];
                            if (i6 == -1) {
                                break;
                            }
                            if (obj.equals(objArr[i6])) {
                                obj2 = objArr[i6 ^ 1];
                                break;
                            }
                            p3 = i5 + 1;
                        }
                    }
                }
            }
        }
        if (obj2 == null) {
            return null;
        }
        return (V) obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Read-only list of every second array element starting at offset, so one array serves as both
     * key list and value list.
     */
    public static final class ValueList extends ImmutableList<Object> {
        public final transient Object[] array;
        public final transient int offset;
        public final transient int count;

        public ValueList(Object[] objArr, int i, int i2) {
            this.array = objArr;
            this.offset = i;
            this.count = i2;
        }

        @Override
        public final Object get(int i) {
            IndexChecks.checkElementIndex(i, this.count);
            // Element i is at 2i + offset: with offset 1, i = 2 reads index 5, the third value.
            Object obj = this.array[(i * 2) + this.offset];
            Objects.requireNonNull(obj);
            return obj;
        }

        @Override
        public final boolean m() {
            return true;
        }

        @Override
        public final int size() {
            return this.count;
        }
    }

    /**
     * Key set whose membership test goes through the map's hashed get, while iteration and copying
     * go through the key list.
     */
    public static final class KeySetView<K> extends ExtensionKt<K> {
        public final transient HashedImmutableMap map;
        public final transient ValueList list;

        public KeySetView(HashedImmutableMap immutableMap, ValueList valueList) {
            this.map = immutableMap;
            this.list = valueList;
        }

        @Override
        public final ImmutableList<K> b() {
            return (ImmutableList<K>) this.list;
        }

        @Override
        public final int c(int i, Object[] objArr) {
            return this.list.c(i, objArr);
        }

        @Override
        public final boolean contains(@CheckForNull Object obj) {
            // A key counts as present exactly when get returns a non-null value.
            return this.map.get(obj) != null;
        }

        @Override
        public final Iterator iterator() {
            return r_4();
        }

        @Override
        public final boolean m() {
            return true;
        }

        @Override
        public final GiftDialogState<K> r_4() {
            return this.list.listIterator(0);
        }

        @Override
        public final int size() {
            return this.map.size;
        }
    }

    public static final class EntrySetView<K, V> extends ExtensionKt<Map.Entry<K, V>> {
        public final transient HashedImmutableMap map;
        public final transient Object[] entries;
        public final transient int count;

        public EntrySetView(HashedImmutableMap immutableMap, Object[] objArr, int i) {
            this.map = immutableMap;
            this.entries = objArr;
            this.count = i;
        }

        @Override
        public final int c(int i, Object[] objArr) {
            return b().c(i, objArr);
        }

        @Override
        public final boolean contains(@CheckForNull Object obj) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                Object value = entry.getValue();
                // An entry matches only if its value is non-null and equal to what the map holds
                // for its key, so an entry with a null value is never contained.
                if (value != null && value.equals(this.map.get(key))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final Iterator iterator() {
            return r_4();
        }

        @Override
        public final boolean m() {
            return true;
        }

        @Override
        public final GiftDialogState<Map.Entry<K, V>> r_4() {
            return b().listIterator(0);
        }

        @Override
        public final int size() {
            return this.count;
        }

        @Override
        public final ImmutableList<Map.Entry<K, V>> v() {
            // Each get builds a new SimpleImmutableEntry from indexes 2i and 2i + 1, so two reads
            // of one index return equal but distinct objects.
            return new ImmutableList() {
                @Override
                public final Object get(int i) {
                    EntrySetView entrySetView = EntrySetView.this;
                    IndexChecks.checkElementIndex(i, entrySetView.count);
                    int i2 = i * 2;
                    Object[] objArr = entrySetView.entries;
                    Object obj = objArr[i2];
                    Objects.requireNonNull(obj);
                    Object obj2 = objArr[i2 + 1];
                    Objects.requireNonNull(obj2);
                    return new AbstractMap.SimpleImmutableEntry(obj, obj2);
                }

                @Override
                public final boolean m() {
                    return true;
                }

                @Override
                public final int size() {
                    return EntrySetView.this.count;
                }
            };
        }
    }
}
