/*
 * Emits three runs in order: text as a span with styleB, value as a span with styleB repeated
 * three times, then text again as plain text with styleB. The receiver scope is checked for null
 * before any call, and the style arrays are built afresh on each invoke.
 */
package app.spanbuilder;

import builder.ScopeBuilder.FunctionScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotatedSpanOne implements Function1 {
    public final String value;
    public final String text;

    public AnnotatedSpanOne(String str, String str2) {
        this.text = str;
        this.value = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FunctionScope function = (FunctionScope) obj;
        Intrinsics.checkNotNullParameter(function, "$this$function");
        function.span(this.text, new CollusionBettingInnerContinuation[]{AdvertiseApi.styleB});
        function.span(this.value, new CollusionBettingInnerContinuation[]{AdvertiseApi.styleB, AdvertiseApi.styleB, AdvertiseApi.styleB});
        function.text(this.text, new CollusionBettingInnerContinuation[]{AdvertiseApi.styleB});
        return Unit.INSTANCE;
    }
}
