/*
 * Restartable composable body shared by three screens, selected by kind: 0 draws the award
 * check-in record screen, 1 the game search screen, and any other value the betting order screen.
 * Each branch casts the Composer argument and sets the low bit of the captured changed mask
 * through m_2.f. It then passes the captured NavHostController and argument to the screen.
 */
package app.award;

import androidx.compose.foundation.lazy.layout.m_2;
import androidx.compose.runtime.Composer;

import app.betting.BettingOrderScreen;
import app.share.ShareViewModel;
import app.ui.venue.GameSearchScreen;

import com.dravitro.bean.VenueGameBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final NavHostController navController;
    /**
     * Untyped so one class can serve every screen. Kind 0 needs a ShareViewModel, kind 1 a
     * VenueGameBean, and other kinds a d1.s_2; any other type fails at the cast with
     * ClassCastException.
     */
    public final Object argument;
    public final int changed;

    public ScreenContentLambda(NavHostController navController, Object argument, int changed, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Adding a screen means adding a case here and constructing with the new kind. An unlisted
        // kind silently falls through to the betting order screen.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int f = m_2.f(this.changed | 1);
                AwardCheckInRecordScreen.Screen(this.navController, (ShareViewModel) this.argument, composer, f);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int f2 = m_2.f(this.changed | 1);
                GameSearchScreen.ShowGameSearch(this.navController, (VenueGameBean) this.argument, composer2, f2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int f3 = m_2.f(this.changed | 1);
                BettingOrderScreen.Content(this.navController, (d1.s_2) this.argument, composer3, f3);
                return Unit.INSTANCE;
            }
        }
    }
}
