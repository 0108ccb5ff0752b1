package app.callbacks;

import com.dravitro.bean.WelfareCenterBean;

import wallet.withdraw.WithdrawVm;
import welfare.WelfareCenterItemViewKt;

/**
 * Restart lambda for one of two composables, picked by mode. Content and action are cast to that
 * composable's parameter types.
 */
public final class ComposableContentAction implements ih.p_2 {
    public final Object content;
    public final Object action;
    public final int flags;
    public final int mode;

    public ComposableContentAction(int flags, int mode, Object content, Object action) {
        this.mode = mode;
        this.content = content;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        t0.k_2 currentComposer = (t0.k_2) composer;
        Integer changedValue = (Integer) changed;
        switch (mode) {
            case 0:
                {
                    // The changed value is only dereferenced, so a null fails here. The incoming
                    // flags are ignored in favour of the stored ones.
                    changedValue.getClass();
                    // Bit 0 is always set on the stored flags before they are passed on.
                    int updatedFlags = androidx.compose.foundation.lazy.layout.m_2.f(flags | 1);
                    VirtualWalletPageKt.VirtualWalletScreen((z4.w_2) this.content, (WithdrawVm) this.action, currentComposer, updatedFlags);
                    return ug.b0_2.a;
                }
            default:
                {
                    changedValue.intValue();
                    int updatedFlags = androidx.compose.foundation.lazy.layout.m_2.f(flags | 1);
                    WelfareCenterItemViewKt.WelfareCenterItemView((WelfareCenterBean) this.content, (ih.l_2) this.action, currentComposer, updatedFlags);
                    return ug.b0_2.a;
                }
        }
    }
}
