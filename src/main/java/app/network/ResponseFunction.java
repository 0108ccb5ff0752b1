/*
 * Three two-argument functions chosen by kind. Kind 0 indexes into an r0_2's a field. Kind 1
 * returns false for any non-null WebView and string. Any other kind builds a serializer for a
 * class from its type-argument list.
 */
package app.network;

import android.webkit.WebView;

import app.callbacks.ActionDispatcher;

import java.util.ArrayList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import zf.r0_2;

public final class ResponseFunction implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public ResponseFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                r0_2 value = (r0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(value, "m");
                // The index must lie within 0..length-1 of value.a.
                return Character.valueOf(value.a.charAt(intValue));
            case 1:
                WebView webView = (WebView) obj;
                String str = (String) obj2;
                Intrinsics.checkNotNullParameter(webView, "<unused var>");
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                // Both arguments must be non-null, yet neither affects the result, which is always
                // false.
                return Boolean.FALSE;
            default:
                qh.c_2 kClass = (qh.c_2) obj;
                List list = (List) obj2;
                Intrinsics.checkNotNullParameter(kClass, "clazz");
                Intrinsics.checkNotNullParameter(list, "types");
                // Resolves the type-argument serializers first. checkNotNull throws if a1.c_2.k
                // returns null, so a1.c_2.h is always given a list.
                ArrayList typeArgumentSerializers = a1.c_2.k(zk.b_2.a, list, true);
                Intrinsics.checkNotNull(typeArgumentSerializers);
                sk.b_2 serializer = a1.c_2.h(kClass, typeArgumentSerializers, new ActionDispatcher(11, list));
                // Only a non-null serializer is wrapped through tk.a_2.a; otherwise the function
                // returns null.
                if (serializer != null) {
                    return tk.a_2.a(serializer);
                }
                return null;
        }
    }
}
