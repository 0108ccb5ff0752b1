/*
 * Emits text as a span with styleB, value as a span with styleB, styleB, styleC and styleA, then
 * text as plain text with styleA. It matches AnnotatedSpanThree except that text gets only one
 * leading span. The other difference is that value's second style is styleB rather than styleC.
 */
package app.spanbuilder;

import builder.ScopeBuilder.FunctionScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotatedSpanTwo implements Function1 {
    public final String value;
    public final String text;

    public AnnotatedSpanTwo(String str, String str2) {
        this.text = str;
        this.value = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FunctionScope function = (FunctionScope) obj;
        Intrinsics.checkNotNullParameter(function, "$this$function");
        function.span(this.text, new CollusionBettingInnerContinuation[]{AdvertiseApi.styleB});
        function.span(this.value, new CollusionBettingInnerContinuation[]{AdvertiseApi.styleB, AdvertiseApi.styleB, AdvertiseApi.styleC, AdvertiseApi.styleA});
        function.text(this.text, new CollusionBettingInnerContinuation[]{AdvertiseApi.styleA});
        return Unit.INSTANCE;
    }
}
