/*
 * Lazily computes one of two results chosen by kind. Kind 0 renders an annotation-like string from
 * a class and a map of its values. Any other kind builds a yh.j_2 from a module-like receiver and
 * an oj.d_2 argument.
 */
package app.render;

import ci.h0_2;

import kotlin.jvm.functions.Function0;

import jh.Intrinsics;

import java.util.Map;

import util.support.u_2;

public final class AnnotationToStringThunk implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public AnnotationToStringThunk(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special-cased; every other value, negative included, takes the default branch.
        switch (kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append('@');
                // getCanonicalName supplies the class name after the '@'; receiver must be a Class
                // or the cast throws.
                sb.append(((Class) receiver).getCanonicalName());
                // Hands the map's entries to u_2.S with separator ", ", brackets "(" and ")", and
                // EntryFormatter to render each entry as key=value.
                u_2.S((Iterable) ((Map) argument).entrySet(), sb, ", ", "(", ")", EntryFormatter.instance, 48);
                String text = sb.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                return text;
            default:
                Object staticValue = yh.j_2.h;
                // receiver must be a yh.g_2; it is held as wh.j_2 to call k().
                wh.j_2 moduleDescriptor = (yh.g_2) receiver;
                h0_2 builtInsModule = moduleDescriptor.k();
                Intrinsics.checkNotNullExpressionValue(builtInsModule, "getBuiltInsModule(...)");
                // The resolver wraps the same descriptor with the int 3, and the module from k()
                // is null-checked before use.
                ai.k_2 resolver = new ai.k_2(3, moduleDescriptor);
                return new yh.j_2(builtInsModule, (oj.d_2) argument, resolver);
        }
    }
}
