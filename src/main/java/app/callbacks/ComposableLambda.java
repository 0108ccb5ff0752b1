/*
 * Recomposition lambda that takes a Composer and calls one of two composable functions with the
 * four captured objects and the stored flag argument. Kind 0 calls AccountListView, and any other
 * kind calls AlsaRexContent. Both branches cast the same fields to that function's parameter
 * types, so a mismatch throws ClassCastException at call time.
 */
package app.callbacks;

/**
 * 重组用的 Compose lambda：以 arg | 1 重新调用对应的 Composable。
 * kind: 0=AccountListView，其它=AlsaRexContent
 */
public final class ComposableLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object content;
    public final androidx.lifecycle.ViewModel viewModel;
    public final Object entity;
    public final kotlin.Function callback;
    /**
     * Changed-flag bits captured at construction; the same value is reused on every invocation.
     */
    public final int arg;

    public ComposableLambda(Object content, androidx.lifecycle.ViewModel viewModel, Object entity,
                       kotlin.Function callback, int arg, int kind) {
        this.kind = kind;
        this.content = content;
        this.viewModel = viewModel;
        this.entity = entity;
        this.callback = callback;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The fields' types differ by kind. Kind 0 expects a navigator, AccountListVm,
        // BindOrAuthPhoneViewModel and a two-argument lambda. Other kinds expect
        // AlsaRexUiState, AlsaRexViewModel, UiState and a no-argument lambda.
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // The low bit is forced on before updateChangedFlags. For example, arg 4 becomes 5
                // and arg 5 stays 5.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(arg | 1);
                AccountListViewKt.AccountListView(
                        (androidx.navigation.NavHostController) content,
                        (accountlist.AccountListVm) viewModel,
                        (app.auth.BindOrAuthPhoneViewModel) entity,
                        (kotlin.jvm.functions.Function2) callback, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // Same flag derivation as in kind 0.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(arg | 1);
                alsarex.ui.AlsaRexScreenKt.AlsaRexContent(
                        (alsarex.ui.AlsaRexUiState) content,
                        (alsarex.ui.AlsaRexViewModel) viewModel,
                        (app.deposit2.UiState) entity,
                        (kotlin.jvm.functions.Function0) callback, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
