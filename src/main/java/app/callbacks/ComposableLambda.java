package app.callbacks;

/**
 * 重组用的 Compose lambda：以 arg | 1 重新调用对应的 Composable。
 * kind: 0=AccountListView，其它=AlsaRexContent
 */
public final class ComposableLambda implements ih.p_2 {
    public final int kind;
    public final Object content;
    public final androidx.lifecycle.o0_2 state;
    public final Object entity;
    public final ug.f_2 flag;
    public final int arg;

    public ComposableLambda(Object content, androidx.lifecycle.o0_2 state, Object entity,
                       ug.f_2 flag, int arg, int kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
        this.entity = entity;
        this.flag = flag;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The fields' types differ by kind. Kind 0 expects a navigator, AccountListVm,
        // BindOrAuthPhoneViewModel and a two-argument lambda. Other kinds expect
        // AlsaRexUiState, AlsaRexViewModel, UiState and a no-argument lambda.
        switch (kind) {
            case 0: {
                t0.k_2 composer = (t0.k_2) p1;
                ((Integer) p2).intValue();
                // The low bit is forced on before conversion: arg 6 becomes 7, and 7 stays 7.
                int changed = androidx.compose.foundation.lazy.layout.m_2.f(arg | 1);
                AccountListViewKt.AccountListView(
                        (z4.w_2) content,
                        (accountlist.AccountListVm) state,
                        (app.auth.BindOrAuthPhoneViewModel) entity,
                        (ih.p_2) flag, composer, changed);
                return ug.b0_2.a;
            }
            default: {
                t0.k_2 composer = (t0.k_2) p1;
                ((Integer) p2).intValue();
                // This is the same low-bit rule as kind 0; p2 is unboxed and then ignored.
                int changed = androidx.compose.foundation.lazy.layout.m_2.f(arg | 1);
                alsarex.ui.AlsaRexScreen.AlsaRexContent(
                        (alsarex.ui.AlsaRexUiState) content,
                        (alsarex.ui.AlsaRexViewModel) state,
                        (app.deposit2.UiState) entity,
                        (ih.a_2) flag, composer, changed);
                return ug.b0_2.a;
            }
        }
    }
}
