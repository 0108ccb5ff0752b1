/*
 * Formats one map entry as "key=value" for the annotation renderer, so array values print their
 * elements. The key must be a String.
 */
package app.render;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Map;

public final class EntryFormatter implements Function1 {
    public static final EntryFormatter instance = new EntryFormatter();

    @Override
    public final Object invoke(Object item) {
        // A null entry is rejected by the next check, and a non-String key makes the cast below
        // throw ClassCastException.
        Map.Entry entry = (Map.Entry) item;
        Intrinsics.checkNotNullParameter(entry, "entry");
        String key = (String) entry.getKey();
        Object value = entry.getValue();
        String text;
        // Each primitive array type needs its own Arrays.toString overload. A plain toString would
        // print the type and hash instead of the contents. Example: int[]{1, 2} under key "size"
        // gives "size=[1, 2]".
        if (value instanceof boolean[]) {
            text = Arrays.toString((boolean[]) value);
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        } else if (value instanceof char[]) {
            text = Arrays.toString((char[]) value);
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        } else if (value instanceof byte[]) {
            text = Arrays.toString((byte[]) value);
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        } else if (value instanceof short[]) {
            text = Arrays.toString((short[]) value);
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        } else if (value instanceof int[]) {
            text = Arrays.toString((int[]) value);
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        } else if (value instanceof float[]) {
            text = Arrays.toString((float[]) value);
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        } else if (value instanceof long[]) {
            text = Arrays.toString((long[]) value);
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        } else if (value instanceof double[]) {
            text = Arrays.toString((double[]) value);
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        } else if (value instanceof Object[]) {
            text = Arrays.toString((Object[]) value);
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        } else {
            // A null value throws NullPointerException here, because no branch above matches null.
            text = value.toString();
        }
        return key + "=" + text;
    }
}
