package chat.ui;

import app.chat.ChatVm;

import f1.j_2;

import ih.p_2;

import org.koin.compose.scope.KoinScopeKt;
import org.koin.core.scope.Scope;

import t0.k_2;

import ug.b0_2;

public final class ScopeInvoker implements p_2 {

    public final int kind;
    public final int flags;
    public final Object scope;
    public final Object state;

    /**
     * The first argument is flags and the second selects kind.
     */
    public ScopeInvoker(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.flags = i;
        this.scope = obj;
        this.state = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        switch (this.kind) {
            case 0:
                ((Integer) i).intValue();
                int f = androidx.compose.foundation.lazy.layout.m_2.f(this.flags | 1);
                JoinTipViewKt.JoinTipBanner((ChatVm) this.scope, (j_2) this.state, (k_2) obj, f);
                return b0_2.a;
            default:
                // Other kinds forward flags and the incoming int unchanged, without setting bit 0.
                return KoinScopeKt.a((Scope) this.scope, (p_2) this.state, this.flags, (k_2) obj, ((Integer) i).intValue());
        }
    }
}
