package app.league;

import app.about3.LoginScreenKt;

import app.lock.LockSettingsViewModel;

import com.dravitro.business.sport.bean.LeagueBean;

import ih.a_2;
import ih.p_2;

import t0.k_2;

import ug.b0_2;

import z4.w_2;

/**
 * The field types depend on `kind`. With kind 0 the fields are a LeagueBean and a click callback.
 * Any other kind uses a nav controller and a LockSettingsViewModel for the login screen.
 */
public final class LeagueComposable implements p_2 {
    public final int kind;
    public final Object leagueOrViewModel;
    public final Object callbackOrModel;
    public final int changedFlags;

    /**
     * `changedFlags` comes first here, unlike the field order.
     */
    public LeagueComposable(int changedFlags, int kind, Object leagueOrViewModel, Object callbackOrModel) {
        this.kind = kind;
        this.leagueOrViewModel = leagueOrViewModel;
        this.callbackOrModel = callbackOrModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                num.intValue();
                int intValue = androidx.compose.foundation.lazy.layout.m_2.f(this.changedFlags | 1);
                LeagueListKt.LeagueItem((LeagueBean) this.leagueOrViewModel, (a_2) this.callbackOrModel, composer, intValue);
                return b0_2.a;
            default:
                num.intValue();
                int intValue2 = androidx.compose.foundation.lazy.layout.m_2.f(this.changedFlags | 1);
                LoginScreenKt.LoginScreen((w_2) this.leagueOrViewModel, (LockSettingsViewModel) this.callbackOrModel, composer, intValue2);
                return b0_2.a;
        }
    }
}
