/*
 * Stores the arguments for ErrorViews.PullRefreshContainer and, when invoked with a Composer,
 * calls it again with them. The visible flag, the dismiss callback and the content lambda pass
 * through unchanged.
 */
package app.ui;

public final class DialogLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function2 content;
    public final int changedFlags;

    public DialogLambda(androidx.compose.ui.Modifier modifier, boolean visible, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function2 content, int changedFlags) {
        this.modifier = modifier;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o2).intValue();
        // There is only one flag word here. Bit 0 is set before updateChangedFlags adapts it for
        // the repeated call.
        int newFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        kotlin.jvm.functions.Function2 content = this.content;
        ErrorViews.PullRefreshContainer(modifier, visible, onDismiss, content, composer, newFlags);
        return kotlin.Unit.INSTANCE;
    }
}
