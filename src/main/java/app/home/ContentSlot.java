package app.home;

import androidx.compose.foundation.lazy.layout.m_2;
import app.invite.InviteComponents;
import ih.p_2;
import t0.k_2;
import ug.b0_2;
import z4.w_2;

public final class ContentSlot implements p_2 {
    public final int $$changed;
    public final int $kind;
    public final w_2 $navigator;

    /**
     * The first int is the change flags and the second picks the content, the reverse of the field
     * order.
     */
    public ContentSlot(int i, int i2, w_2 navController) {
        this.$kind = i2;
        this.$navigator = navController;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$kind;
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        // Kind 0 shows the login content; any other kind shows the invite banner.
        switch (i) {
            case 0:
                // The lowest flag bit is set before the flags are passed on.
                LoginScreenKt.LoginContent(this.$navigator, composer, m_2.f(this.$$changed | 1));
                return b0_2.a;
            default:
                InviteComponents.showBanner(this.$navigator, composer, m_2.f(this.$$changed | 1));
                return b0_2.a;
        }
    }
}
