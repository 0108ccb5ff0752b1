/*
 * Emits its single string as one text run styled with styleC. Unlike the other span builders, it
 * takes one constructor argument and makes no span call.
 */
package app.spanbuilder;

import builder.ScopeBuilder.FunctionScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotatedSpanSix implements Function1 {
    public final String text;

    public AnnotatedSpanSix(String str) {
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FunctionScope function = (FunctionScope) obj;
        Intrinsics.checkNotNullParameter(function, "$this$function");
        function.text(this.text, new CollusionBettingInnerContinuation[]{AdvertiseApi.styleC});
        return Unit.INSTANCE;
    }
}
