/*
 * Restartable composable body for three unrelated screens that each take two captured values,
 * picked by kind. Kind 0 renders the award check-in state through CheckinUiKt.renderUiState. Kind
 * 1 renders the match list with bets, and any other kind the about screen. In every branch the
 * captured changed mask gets its low bit set through m_2.f before it is forwarded with the
 * Composer.
 */
package app.award;

import androidx.compose.foundation.lazy.layout.m_2;
import androidx.compose.runtime.Composer;

import app.about3.AboutScreenKt;
import app.device.info.DeviceInfoVm;
import selvoto.GameMatchListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

public final class ThreeWayContentLambda implements Function2 {
    public final int kind;
    /**
     * What first and second mean depends on kind. Kind 0 takes an f1.j_2 and an
     * AwardCheckInUiState, kind 1 a Function1 and a List, and other kinds a NavHostController and
     * a DeviceInfoVm. A mismatch fails at the cast.
     */
    public final Object first;
    public final Object second;
    public final int changed;

    public ThreeWayContentLambda(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int f = m_2.f(this.changed | 1);
                f1.j_2 mod = (f1.j_2) this.first;
                AwardCheckInUiState state = (AwardCheckInUiState) this.second;
                CheckinUiKt.renderUiState(mod, state, composer, f);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int f2 = m_2.f(this.changed | 1);
                Function1 onSelect = (Function1) this.first;
                List list = (List) this.second;
                // Unlike the other branches, this callee takes the mask first and the Composer
                // last.
                GameMatchListKt.GameMatchListWithBets(f2, onSelect, list, composer2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int f3 = m_2.f(this.changed | 1);
                NavHostController navController = (NavHostController) this.first;
                DeviceInfoVm info = (DeviceInfoVm) this.second;
                AboutScreenKt.AboutScreen(navController, info, composer3, f3);
                return Unit.INSTANCE;
            }
        }
    }
}
