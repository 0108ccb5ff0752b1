/*
 * Emits text twice as spans, first with styleB and then with styleC. It then emits value as a span
 * with styleB, styleC, styleC and styleA in that order, and finishes with text as plain text
 * styled with styleA. The constructor's first argument becomes text and the second becomes value.
 */
package app.spanbuilder;

import builder.ScopeBuilder.FunctionScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotatedSpanThree implements Function1 {
    public final String value;
    public final String text;

    public AnnotatedSpanThree(String str, String str2) {
        this.text = str;
        this.value = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FunctionScope function = (FunctionScope) obj;
        Intrinsics.checkNotNullParameter(function, "$this$function");
        function.span(this.text, new CollusionBettingInnerContinuation[]{AdvertiseApi.styleB});
        function.span(this.text, new CollusionBettingInnerContinuation[]{AdvertiseApi.styleC});
        function.span(this.value, new CollusionBettingInnerContinuation[]{AdvertiseApi.styleB, AdvertiseApi.styleC, AdvertiseApi.styleC, AdvertiseApi.styleA});
        function.text(this.text, new CollusionBettingInnerContinuation[]{AdvertiseApi.styleA});
        return Unit.INSTANCE;
    }
}
