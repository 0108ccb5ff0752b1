/*
 * Replays one of three composables chosen by mode: 0 replays VenueWebScreen, 1 replays
 * RefreshableSwipe, and any other mode replays ContentScaffold. The four arguments are kept as
 * Object and cast in the chosen branch, so their types must fit the mode or the cast throws. In
 * every branch the captured mask gets its lowest bit set and passes through m_2.f.
 */
package app.ui;

import androidx.compose.foundation.lazy.layout.m_2;
import com.dravitro.bean.VenueGameBean;
import com.dravitro.bean.VenueLaunch;
import com.dravitro.shell.ui.GameRefresher;
import com.dravitro.shell.ui.RefreshableSwipeKt;
import form.FormSubmitter;
import kotlin.jvm.functions.Function2;
import section.BodyRenderer;
import section.ManageLoad;
import section.SectionScaffoldKt;
import section.SlotHost;
import section.SurfaceTone;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.navigation.NavHostController;

// Recomposes one of three composables, chosen by mode, with its captured arguments.
public final class ModeSwitchContent implements Function2 {
    public final int mode;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int changedFlags;

    /**
     * p1 is stored in arg2 and p2 in arg1. Modes 0 and 2 read arg2 first and arg1 second, so those
     * calls receive p1, p2, p3, p4 in constructor order.
     */
    public ModeSwitchContent(Object p1, Object p2, Object p3, Object p4, int p5, int mode) {
        this.mode = mode;
        this.arg2 = p1;
        this.arg1 = p2;
        this.arg3 = p3;
        this.arg4 = p4;
        this.changedFlags = p5;
    }

    /**
     * Fixes mode 1 and stores the arguments in arg1 to arg4 in their given order, which is the
     * order RefreshableSwipe takes them.
     */
    public ModeSwitchContent(GameRefresher g, NavHostController nav, VenueGameBean game, FormSubmitter sync, int flags) {
        this.mode = 1;
        this.arg1 = g;
        this.arg2 = nav;
        this.arg3 = game;
        this.arg4 = sync;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // For example, a captured mask of 8 becomes 9 before m_2.f.
                int i = m_2.f(this.changedFlags | 1);
                WebScreenKt.VenueWebScreen((NavHostController) this.arg2, (String) this.arg1, (String) this.arg3, (VenueLaunch) this.arg4, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = m_2.f(this.changedFlags | 1);
                RefreshableSwipeKt.RefreshableSwipe((GameRefresher) this.arg1, (NavHostController) this.arg2, (VenueGameBean) this.arg3, (FormSubmitter) this.arg4, composer2, i2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = m_2.f(this.changedFlags | 1);
                SectionScaffoldKt.ContentScaffold((SurfaceTone) this.arg2, (SlotHost) this.arg1, (ManageLoad) this.arg3, (BodyRenderer) this.arg4, composer3, i3);
                return Unit.INSTANCE;
            }
        }
    }
}
