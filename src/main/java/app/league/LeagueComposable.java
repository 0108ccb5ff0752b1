/*
 * Restarts one of two composable calls chosen by kind. Kind 0 redraws a LeagueItem for a
 * LeagueBean and a click callback, and any other kind redraws LoginScreen for a NavHostController
 * and a LockSettingsViewModel. Both ignore the Integer argument and use the flags stored at
 * construction.
 */
package app.league;

import app.about3.LoginScreenKt;

import app.lock.LockSettingsViewModel;

import com.dravitro.business.sport.bean.LeagueBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class LeagueComposable implements Function2 {
    public final int kind;
    /**
     * Its type depends on kind: a LeagueBean for 0 and a NavHostController otherwise. Likewise,
     * callbackOrModel is a Function0 or a LockSettingsViewModel.
     */
    public final Object leagueOrViewModel;
    public final Object callbackOrModel;
    public final int changedFlags;

    public LeagueComposable(int changedFlags, int kind, Object leagueOrViewModel, Object callbackOrModel) {
        this.kind = kind;
        this.leagueOrViewModel = leagueOrViewModel;
        this.callbackOrModel = callbackOrModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                num.intValue();
                // The stored flags, with bit 0 set, go through updateChangedFlags before being
                // passed on.
                int intValue = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LeagueListKt.LeagueItem((LeagueBean) this.leagueOrViewModel, (Function0) this.callbackOrModel, composer, intValue);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int intValue2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LoginScreenKt.LoginScreen((NavHostController) this.leagueOrViewModel, (LockSettingsViewModel) this.callbackOrModel, composer, intValue2, 0);
                return Unit.INSTANCE;
        }
    }
}
