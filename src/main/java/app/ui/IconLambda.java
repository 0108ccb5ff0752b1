/*
 * Turns a stored flags word, plus the Composer from invoke, into a fresh PermissionButton call.
 * The flags are re-sent with bit 0 set through updateChangedFlags.
 */
package app.ui;

/**
 * Calls PermissionKt.PermissionButton again with the captured click handler and content.
 */
public final class IconLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ kotlin.jvm.functions.Function0 $onClick;
    public final /* synthetic */ androidx.compose.runtime.internal.ComposableLambdaImpl $content;
    public final /* synthetic */ int $$changed;

    public IconLambda(kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed) {
        this.$onClick = onClick;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The content is cast from ComposableLambdaImpl to Function3 at the call, so
        // PermissionButton receives it as a three-argument function. The second invoke argument is
        // unboxed and unused.
        PermissionKtKt.PermissionButton(this.$onClick, (kotlin.jvm.functions.Function3) this.$content, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
