/*
 * Small single-argument callbacks, chosen by kind. Kind 0 applies a masked copy to a
 * PrivilegesViewState. Kind 1 maps any LeagueGames to the fixed key "league". Kind 2 accepts every
 * ol.g_2. Kind 3 sets the three timeout fields of a client config.
 */
package app.ui.bonus;

import com.dravitro.business.sport.bean.LeagueGames;

import kotlin.jvm.functions.Function1;

import lf.j0_2;

import privileges.PrivilegesViewState;

import kotlin.Unit;

import app.sport.api.AppUtils;

public final class MiscAction implements Function1 {
    public final int kind;

    public MiscAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // No null check comes first here, unlike the other kinds; a null argument goes
                // straight into copy$default.
                return PrivilegesViewState.copy$default((PrivilegesViewState) obj, false, null, null, false, 0, null, false, null, 0, null, null, false, null, 32639);
            case 1:
                LeagueGames it = (LeagueGames) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // The result is the same constant whatever the LeagueGames holds.
                return "league";
            case 2:
                ol.g_2 it2 = (ol.g_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                // Always true, so used as a filter this would keep every element.
                return Boolean.TRUE;
            case 3:
                j0_2 createKtorHttpClient = (j0_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createKtorHttpClient, "$this$createKtorHttpClient");
                int durationField = ck.b_2.d;
                ck.d_2 unit = ck.d_2.MINUTES;
                // Request, connect and socket timeouts are each computed the same way from
                // MINUTES, so all three end up equal.
                Long requestTimeout = ck.b_2.d(AppUtils.durationOfTwoUnits(unit));
                // Each value goes through j0_2.a before it is stored in its field.
                j0_2.a(requestTimeout);
                createKtorHttpClient.a = requestTimeout;
                Long connectTimeout = ck.b_2.d(AppUtils.durationOfTwoUnits(unit));
                j0_2.a(connectTimeout);
                createKtorHttpClient.b = connectTimeout;
                Long socketTimeout = ck.b_2.d(AppUtils.durationOfTwoUnits(unit));
                j0_2.a(socketTimeout);
                createKtorHttpClient.c = socketTimeout;
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
