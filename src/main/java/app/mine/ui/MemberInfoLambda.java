package app.mine.ui;

import androidx.compose.foundation.lazy.layout.m_2;

import com.dravitro.bean.MemberUpInfo;

import t0.k_2;

import ug.b0_2;

import z4.w_2;

public final class MemberInfoLambda implements ih.p_2 {
    public final int changed;
    public final w_2 host;
    public final MemberUpInfo memberInfo;
    public final MemberViewModel viewModel;

    /**
     * Holds VipPanel's arguments, and invoke supplies the composer.
     */
    public MemberInfoLambda(w_2 navController, MemberUpInfo memberUpInfo, MemberViewModel memberViewModel, int changed) {
        this.host = navController;
        this.memberInfo = memberUpInfo;
        this.viewModel = memberViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composerVar = (k_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of changed is always set; the Integer argument is read only so that null fails.
        int n = m_2.f(this.changed | 1);
        VipCardKt.VipPanel(this.host, this.memberInfo, this.viewModel, composerVar, n);
        return b0_2.a;
    }
}
