/*
 * Re-runs one of three composables with a stored argument when called with a Composer and an
 * Integer, and the type given at construction picks which one. Each branch casts data to its
 * target's parameter type, sets bit 0 of the stored changed flags, passes the result through m_2.f
 * and returns Unit.
 */
package app.home;

import androidx.compose.foundation.lazy.layout.m_2;

import com.dravitro.bean.PreInfo;
import com.dravitro.business.sport.bean.HandicapPlayBean;

import app.handicap.ui.HandicapUi;

import app.about2.JoinVentureScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatch implements Function2 {
    public final int type;
    public final Object data;
    public final int changedFlags;
    public ComposableDispatch(int changedFlags, int type, Object data) {
        this.type = type;
        this.data = data;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object composerArg, Object numArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer num = (Integer) numArg;
        // data must match type: 0 needs a NavHostController for Dashboard, 1 needs a
        // HandicapPlayBean for HandicapPlayRow, and any other value needs a PreInfo for
        // showPreInfo. A mismatch fails with ClassCastException.
        switch (type) {
            case 0:
                num.intValue();
                androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) data;
                int __changed = m_2.f(changedFlags | 1);
                DashboardScreenKt.Dashboard(navController, composer, __changed);
                return Unit.INSTANCE;
            case 1:
                HandicapPlayBean play = (HandicapPlayBean) data;
                num.intValue();
                int __changed3 = m_2.f(changedFlags | 1);
                HandicapUi.HandicapPlayRow(play, composer, __changed3);
                return Unit.INSTANCE;
            default:
                PreInfo preInfo = (PreInfo) data;
                num.intValue();
                int __changed2 = m_2.f(changedFlags | 1);
                JoinVentureScreenKt.showPreInfo(preInfo, composer, __changed2);
                return Unit.INSTANCE;
        }
    }
}
