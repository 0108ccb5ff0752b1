/*
 * When invoked with a Composer, calls one of five composables picked by kind. Each branch casts
 * $self and $current to the two types its composable takes, sets the low bit of the stored changed
 * mask before passing it through m_2.f, and returns Unit. In every branch, the int argument is
 * cast to Number and then ignored.
 */
package app.ui;

import android.content.Context;
import androidx.compose.foundation.lazy.layout.m_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.about3.SettingsScreen;
import app.betting.CursorBrushKt;
import app.callbacks.DepositScreens;
import app.compose.BasePagerState;
import app.deposit.DepositVm;
import com.dravitro.business.sport.api.cr.BettingOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import notice.NoticeBannerKt;
import setting.SettingsVm;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final Object $self;
    public final Object $current;
    public final int $$changed;

    /**
     * changed is the first constructor argument, before kind, self and current.
     */
    public ScreenContent(final int changed, final int kind, final Object self, final Object current) {
        this.kind = kind;
        this.$self = self;
        this.$current = current;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        // This local is shared by kind 2 and every later kind; kinds 0 and 1 keep their mask in
        // their own locals.
        int changed;

        switch (kind){
            case 0:
                ((Number) o2).intValue();
                final int flags = m_2.f($$changed | 1);
                final Object self = $self;
                // $self must be a y.j_2 and $current a BasePagerState.
                PagerScreens.pageIndicator(((y.j_2)self), ((BasePagerState)$current), composer, flags);
                return Unit.INSTANCE;
            case 1:
                ((Number) o2).intValue();
                final int flags2 = m_2.f($$changed | 1);
                final Object self2 = $self;
                // $self must be the DepositVm and $current the Android Context.
                DepositScreens.RecommendDownloadRow(((DepositVm)self2), ((Context)$current), composer, flags2);
                return Unit.INSTANCE;
            case 2:
                ((Number) o2).intValue();
                changed = m_2.f($$changed | 1);
                // Both captured objects must be BettingOrder instances.
                CursorBrushKt.CursorBrush((BettingOrder) this.$self, (BettingOrder) this.$current, composer, changed);
                return Unit.INSTANCE;
            case 3:
                ((Number) o2).intValue();
                changed = m_2.f($$changed | 1);
                // $self is the navigation controller and $current the Modifier for the banner.
                NoticeBannerKt.NoticeBanner((androidx.navigation.NavHostController) this.$self, (Modifier) this.$current, composer, changed);
                return Unit.INSTANCE;
            default:
                ((Number) o2).intValue();
                changed = m_2.f($$changed | 1);
                // Every kind outside 0 to 3 lands here, so those kinds must capture a navigation
                // controller and a SettingsVm.
                SettingsScreen.Show((androidx.navigation.NavHostController) this.$self, (SettingsVm) this.$current, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
