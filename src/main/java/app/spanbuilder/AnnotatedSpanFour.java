/*
 * Emits runs in the same two-call shape as AnnotatedSpanFive, with an identical second call. Only
 * the first span's style differs, styleC here instead of styleA. The constructor's first argument
 * becomes text and the second becomes value.
 */
package app.spanbuilder;

import builder.ScopeBuilder.FunctionScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotatedSpanFour implements Function1 {
    public final String value;
    public final String text;

    public AnnotatedSpanFour(String str, String str2) {
        this.text = str;
        this.value = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FunctionScope function = (FunctionScope) obj;
        Intrinsics.checkNotNullParameter(function, "$this$function");
        function.span(this.text, new CollusionBettingInnerContinuation[]{AdvertiseApi.styleC});
        function.text(this.value, new CollusionBettingInnerContinuation[]{AdvertiseApi.styleB, AdvertiseApi.styleC});
        return Unit.INSTANCE;
    }
}
