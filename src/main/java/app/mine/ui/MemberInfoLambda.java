/*
 * Recomposition callback that calls VipPanel again with the captured controller, member info and
 * view model. The Integer passed by Compose is only unboxed and discarded; the flags argument
 * comes from the captured changed value with bit 0 forced on, passed through updateChangedFlags.
 */
package app.mine.ui;


import com.dravitro.bean.MemberUpInfo;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class MemberInfoLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final NavHostController host;
    public final MemberUpInfo memberInfo;
    public final MemberViewModel viewModel;

    public MemberInfoLambda(NavHostController navController, MemberUpInfo memberUpInfo, MemberViewModel memberViewModel, int changed) {
        this.host = navController;
        this.memberInfo = memberUpInfo;
        this.viewModel = memberViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerVar = (Composer) obj;
        ((Integer) obj2).intValue();
        // Forcing bit 0 turns a stored 0 into 1 and a stored 4 into 5 before updateChangedFlags
        // sees it.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VipCardKt.VipPanel(this.host, this.memberInfo, this.viewModel, composerVar, n);
        return Unit.INSTANCE;
    }
}
