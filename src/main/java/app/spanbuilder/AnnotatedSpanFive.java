/*
 * Emits two runs from two strings: text as a span with styleA, then value as text with styleB and
 * styleC. The constructor's first argument becomes text and the second becomes value, although the
 * fields are declared the other way round.
 */
package app.spanbuilder;

import builder.ScopeBuilder.FunctionScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotatedSpanFive implements Function1 {
    public final String value;
    public final String text;

    public AnnotatedSpanFive(String str, String str2) {
        this.text = str;
        this.value = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FunctionScope function = (FunctionScope) obj;
        Intrinsics.checkNotNullParameter(function, "$this$function");
        function.span(this.text, new CollusionBettingInnerContinuation[]{AdvertiseApi.styleA});
        function.text(this.value, new CollusionBettingInnerContinuation[]{AdvertiseApi.styleB, AdvertiseApi.styleC});
        return Unit.INSTANCE;
    }
}
