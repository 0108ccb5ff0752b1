/*
 * Composer callback with two kinds. Kind 0 redraws the join tip banner for a ChatVm, with the
 * lowest bit of flags set. Any other kind passes a Koin Scope and a composable function to
 * KoinScopeKt.a, with flags unchanged and the incoming integer as the last argument, and returns
 * that call's result.
 */
package chat.ui;

import app.chat.ChatVm;

import f1.j_2;

import kotlin.jvm.functions.Function2;

import org.koin.compose.scope.KoinScopeKt;
import org.koin.core.scope.Scope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ScopeInvoker implements Function2 {

    public final int kind;
    public final int flags;
    public final Object scope;
    public final Object state;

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
                int f = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                JoinTipViewKt.JoinTipBanner((ChatVm) this.scope, (j_2) this.state, (Composer) obj, f);
                return Unit.INSTANCE;
            default:
                // Here the incoming integer is passed on as a value, whereas kind 0 ignores it.
                return KoinScopeKt.a((Scope) this.scope, (Function2) this.state, this.flags, (Composer) obj, ((Integer) i).intValue());
        }
    }
}
