/*
 * Converts long, int and boxed Number values, and provides IntArrayList, a fixed-size
 * List<Integer> view over a slice of a shared int array. toIntChecked rejects a long that does not
 * fit in an int, while saturatedToInt clamps it. indexOfInRange is the linear scan behind
 * IntArrayList's contains and indexOf. It returns an index into the whole array, which callers
 * turn into a list index by subtracting start. toIntArray copies an IntArrayList slice directly
 * and unboxes any other collection one element at a time.
 */
package app.collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

import socket.WebSocketListener;

import text.util.Strings;

import validation.Preconditions;

public final class IntArrays extends WebSocketListener {
    /**
     * Casts to int and compares the result with the original long, so any loss in the narrowing
     * cast makes them differ. For example, 3000000000L casts to -1294967296 and throws
     * IllegalArgumentException with the value in the message, while -5L passes through unchanged.
     */
    public static int toIntChecked(long value) {
        int result = (int)value;
        if (!(result == value)) {
            throw new IllegalArgumentException(Strings.lenientFormat("Out of range: %s", Long.valueOf(value)));
        }
        return result;
    }

    /**
     * Scans from array[start] up to but not including array[end] and returns the first match as an
     * index into the whole array, not relative to start. It returns -1 when nothing matches,
     * including for an empty range where start >= end. Bounds are not checked here, so callers
     * must keep start and end inside the array.
     */
    public static int indexOfInRange(int elem, int start, int end, int[] array) {
        for (int i = start; i < end; i++) {
            if (array[i] == elem) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Clamps instead of throwing: 3000000000L gives Integer.MAX_VALUE, -3000000000L gives
     * Integer.MIN_VALUE, and a value already in int range is cast unchanged.
     */
    public static int saturatedToInt(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int)value;
    }

    public static int[] toIntArray(Collection<? extends Number> collection) {
        int size;
        // An IntArrayList already holds ints, so its [start, end) slice is copied straight from
        // the backing array with no boxing, and the copy does not share storage with the view.
        // Here the local named size holds start.
        if (collection instanceof IntArrayList) {
            IntArrayList list = (IntArrayList)collection;
            size = list.start;
            int s = list.end;
            int[] rv = Arrays.copyOfRange(list.values, size, s);
            return rv;
        }
        // Any other collection is snapshotted with toArray, and each element is unboxed through
        // Number.intValue. A Long above int range therefore wraps, a Double such as 2.7 becomes 2,
        // and a null element throws NullPointerException.
        Object[] boxedArray = collection.toArray();
        int len = boxedArray.length;
        int[] array = new int[len];
        int i = 0;
        while (i < len) {
            Object o = boxedArray[i];
            array[i] = ((Number)o).intValue();
            i++;
        }
        return array;
    }

    // List view over the range [start, end) of an int array.
    public static final class IntArrayList extends AbstractList implements RandomAccess, Serializable {
        /**
         * The constructor keeps the caller's array by reference. Writes through set land in that
         * array, and outside changes to it show up in this view and in every subList that shares
         * it.
         */
        public final int[] values;
        public final int start;
        public final int end;

        public IntArrayList(int start, int end, int[] values) {
            this.values = values;
            this.start = start;
            this.end = end;
        }

        @Override
        public final boolean contains(@CheckForNull Object target) {
            if ((target instanceof Integer) && indexOfInRange(((Integer) target).intValue(), this.start, this.end, this.values) != -1) {
                return true;
            }
            return false;
        }

        @Override
        public final boolean equals(@CheckForNull Object obj) {
            if (obj == this) {
                return true;
            }
            // Two IntArrayLists are compared value by value over their own slices, so views at
            // different offsets or on different arrays are equal when their contents match. Any
            // other object goes to AbstractList.equals, which compares element by element against
            // any List.
            if (obj instanceof IntArrayList) {
                IntArrayList other = (IntArrayList)obj;
                int size = size();
                if (other.size() != size) {
                    return false;
                }
                for (int i = 0; i < size; i++) {
                    int myValue = this.values[this.start + i];
                    if (myValue != other.values[other.start + i]) {
                        return false;
                    }
                }
                return true;
            }
            return super.equals(obj);
        }

        @Override
        public final Object get(int index) {
            Preconditions.checkElementIndex(index, size());
            return Integer.valueOf(this.values[this.start + index]);
        }

        /**
         * Uses the same 31 * h + element fold as List.hashCode, and Integer's hash is its own
         * value, so this view and an ArrayList of the same Integers hash alike. For [1, 2] the
         * result is (31 * 1 + 1) * 31 + 2 = 994.
         */
        @Override
        public final int hashCode() {
            int j;
            int i = 1;
            for (j = this.start; j < this.end; j++) {
                i = i * 31 + this.values[j];
            }
            return i;
        }

        @Override
        public final int indexOf(@CheckForNull Object elem) {
            int index;
            if ((elem instanceof Integer) && (index = indexOfInRange(((Integer) elem).intValue(), this.start, this.end, this.values)) >= 0) {
                // Turns the array index from indexOfInRange into a list index. With start 2 and a
                // match at values[5], the result is 3.
                return index - this.start;
            }
            return -1;
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }

        @Override
        public final int lastIndexOf(@CheckForNull Object elem) {
            int index;
            if (elem instanceof Integer) {
                // Walks backward from end - 1 down to start, so the last match wins. i is reset to
                // start on each pass, so on a match j - i is the list index; dropping below start
                // sets j to -1.
                int i = this.end;
                int j = i - 1;
                while (true) {
                    i = this.start;
                    if (j < i) {
                        j = -1;
                        break;
                    }
                    if (this.values[j] == ((Integer) elem).intValue()) {
                        break;
                    }
                    j--;
                }
                index = j;
                if (j >= 0) {
                    return index - i;
                }
                return -1;
            }
            return -1;
        }

        @Override
        public final Object set(int index, Object element) {
            // The cast runs before the index check, so a non-Integer element throws
            // ClassCastException even when the index is also bad. The old value is read before the
            // new one is written so it can be returned.
            Integer value = (Integer) element;
            Preconditions.checkElementIndex(index, size());
            index += this.start;
            int old = this.values[index];
            int[] iArr = this.values;
            iArr[index] = value.intValue();
            return Integer.valueOf(old);
        }

        @Override
        public final int size() {
            return this.end - this.start;
        }

        @Override
        public final List<Integer> subList(int fromIndex, int toIndex) {
            // An empty range returns Collections.emptyList() instead of a view. Otherwise both
            // bounds are shifted by start and the new view shares the same array. For example, on
            // a view with start 3, subList(1, 4) covers values[4] through values[6].
            Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
            if (fromIndex == toIndex) {
                return Collections.emptyList();
            }
            return new IntArrays.IntArrayList(fromIndex + this.start, this.start + toIndex, this.values);
        }

        @Override
        public final String toString() {
            // The capacity is an estimate of five characters per element. The first element is
            // appended with no separator, and each later one follows a comma and space.
            StringBuilder sb = new StringBuilder(size() * 5);
            sb.append('[').append(this.values[this.start]);
            for (int i = this.start + 1; i < this.end; i++) {
                sb.append(", ").append(this.values[i]);
            }
            sb.append(']');
            return sb.toString();
        }
    }
}
