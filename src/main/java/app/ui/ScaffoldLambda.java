/*
 * Calls HtmlContentScreen.show again with the stored modifier, v9.p_2 value and v9.t_2 value, on
 * the Composer handed to invoke, and returns Unit.
 */
package app.ui;

public final class ScaffoldLambda implements kotlin.jvm.functions.Function2 {
    public final f1.j_2 modifier;
    public final v9.p_2 scaffoldState;
    public final v9.t_2 topBar;
    public final int changedFlags;
    public final int changedFlags2;

    public ScaffoldLambda(f1.j_2 modifier, v9.p_2 scaffoldState, v9.t_2 topBar,
            int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.scaffoldState = scaffoldState;
        this.topBar = topBar;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        v9.t_2 topBar = this.topBar;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o2).intValue();
        // The first flag word gains bit 0 and is converted. The second is forwarded raw as the
        // last argument.
        int newFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int changed = changedFlags2;
        HtmlContentScreen.show(modifier, scaffoldState, topBar, composer, newFlags, changed);
        return kotlin.Unit.INSTANCE;
    }
}
