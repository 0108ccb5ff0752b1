/*
 * Calls one of two composables again with four captured objects, the Composer it receives and the
 * stored flags. Kind 0 calls renderWithdrawSection with a NavController, a
 * WithdrawAccountViewModel, a WithdrawVm and a FocusManager. Any other kind calls
 * showSupplementPhoneDialog. The four object fields take a different type in each branch, so the
 * constructor must be given objects that match the kind it gets.
 */
package app.callbacks;

import androidx.compose.foundation.lazy.layout.m_2;
import app.binding.PhoneSupplementDialogKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import k1.FocusManager;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import withdraw.ui.WithdrawAccountViewModel;
import wallet.withdraw.WithdrawVm;
import androidx.navigation.NavController;

public final class ComposeQuadFunction implements Function2 {
    public final Object navigator;
    public final Object target;
    public final Object extra;
    public final Object handler;
    public final int flags;
    /**
     * Set once in the constructor. Only 0 has its own branch, and every other value shares the
     * fallback.
     */
    public final int kind;

    public ComposeQuadFunction(Object object, Object object2, Object object3, Object object4, int n, int n2) {
        this.kind = n2;
        this.flags = n;
        this.navigator = object;
        this.target = object2;
        this.extra = object3;
        this.handler = object4;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer;
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer)object;
                ((Number)object2).intValue();
                // Bit 0 of the stored flags is set before updateChangedFlags, the same step the
                // fallback branch takes.
                int n = m_2.updateChangedFlags(this.flags | 1);
                WithdrawComposables.renderWithdrawSection((NavController)this.navigator, (WithdrawAccountViewModel)this.target, (WithdrawVm)this.extra, (FocusManager)this.handler, composer2, n);
                return Unit.INSTANCE;
            }
        }
        // Here navigator must be a androidx.compose.runtime.MutableState, target a String, extra a Function1 and handler a
        // Function0.
        composer = (Composer)object;
        ((Number)object2).intValue();
        int n = m_2.updateChangedFlags(this.flags | 1);
        PhoneSupplementDialogKt.showSupplementPhoneDialog((androidx.compose.runtime.MutableState)this.navigator, (String)this.target, (Function1)this.extra, (Function0)this.handler, composer, n);
        return Unit.INSTANCE;
    }
}
