/*
 * A no-argument callback whose action code decides both how the stored delegate is cast and what
 * is called on it. A code that does not match the delegate's real type throws ClassCastException.
 */
package app.home;

import androidx.lifecycle.p0_2;
import login.LoginAuthViewModel;
import app.network2.g_2;
import app.network2.p1_2;
import gamedetail.GameDetailVm;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DelegatingAction implements Function0 {
    public final int $action;
    public final Object $delegate;

    public DelegatingAction(int i, Object obj) {
        this.$action = i;
        this.$delegate = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$action) {
            case 0:
                // Code 0 hands a new RefreshPreInfoCoroutine to g_2.c, together with a scope
                // obtained from the HomeViewVm through p0_2.a.
                g_2.c(p0_2.a((HomeViewVm) this.$delegate), null, null, new RefreshPreInfoCoroutine(2, null), 3);
                return Unit.INSTANCE;
            case 1:
                ((GameDetailVm) this.$delegate).setLoading(false);
                return Unit.INSTANCE;
            case 2:
                ((p1_2) this.$delegate).a();
                return Unit.INSTANCE;
            // Any code other than 0, 1 or 2 treats the delegate as a LoginAuthViewModel.
            default:
                ((LoginAuthViewModel) this.$delegate).getImageVerifyCode(true);
                return Unit.INSTANCE;
        }
    }
}
