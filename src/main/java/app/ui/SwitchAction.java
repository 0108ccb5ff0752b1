/*
 * Eleven unrelated actions share one Function0, chosen by $switch_field, and each casts the single
 * captured $this to the type it needs. Some return a value: the day count of a ListSource, the
 * resolved ug.l_2, the result of ComponentCallbacksExtKt.a, or the result of uk.i.c. The rest
 * change view-model state and return Unit.
 */
package app.ui;

import android.content.ComponentCallbacks;

import app.activity.normal.NormalActivityLoadContinuation;
import app.activity.normal.TaskViewModel;
import app.quanora.MessageDetailVm;
import app.betting.BettingViewModel;
import app.callbacks.TaggedLambda3;
import app.categorychips.DateFilter;
import app.compose.WebViewKt;
import app.compose.WebViewModel;
import app.intro.OfficialSponsorViewModel;
import app.reflect.resolver.ResolverKt;
import com.dravitro.business.sport.api.cr.BettingOrder;
import org.koin.android.scope.ComponentCallbacksExtKt;
import welfare.WelfareCenterVm;

public final class SwitchAction implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int $switch_field;
    /**
     * The receiver is untyped, so a value that does not match the case chosen by $switch_field
     * fails with a ClassCastException only when invoke runs.
     */
    public final /* synthetic */ Object $this;

    public /* synthetic */ SwitchAction(int switch_field, Object receiver) {
        this.$switch_field = switch_field;
        this.$this = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                return Integer.valueOf(((ListSource) this.$this).getDays().size());
            case 1:
                WebViewKt.removeFromParent(((WebViewModel) this.$this).getWebView());
                return kotlin.Unit.INSTANCE;
            case 2:
                Object bettingTarget = this.$this;
                BettingOrder bettingOrder = ((BettingViewModel) bettingTarget).draftOrder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bettingOrder, "bettingOrder");
                ((BettingViewModel) bettingTarget).setSelectedOrder(bettingOrder);
                return kotlin.Unit.INSTANCE;
            case 3:
                ((MessageDetailVm) this.$this).isReading.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 4:
                return ResolverKt.resolve((ug.l_2) this.$this);
            case 5:
                DateFilter dateFilter = (DateFilter) this.$this;
                // Case 5 flips custom-date visibility on each call and always hides the end
                // picker. For example, visible true becomes false, and the end picker ends up
                // false either way.
                dateFilter.setCustomDateVisible(true ^ dateFilter.isCustomDateVisible());
                dateFilter.setEndPickerVisible(false);
                return kotlin.Unit.INSTANCE;
            case 6:
                ((WelfareCenterVm) this.$this).refreshing.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 7:
                OfficialSponsorViewModel officialSponsorViewModel = (OfficialSponsorViewModel) this.$this;
                Boolean bool = Boolean.FALSE;
                officialSponsorViewModel.isLoading.setValue(bool);
                return kotlin.Unit.INSTANCE;
            case 8:
                Object taskTarget = this.$this;
                // Case 8 hands a NormalActivityLoadContinuation for the same view model to
                // ek.g_2.c, with androidx.lifecycle.p0_2.a of that view model as the first
                // argument.
                ek.g_2.c(androidx.lifecycle.p0_2.a((TaskViewModel) taskTarget), null, null, new NormalActivityLoadContinuation((TaskViewModel) taskTarget, null), 3);
                return kotlin.Unit.INSTANCE;
            case 9:
                return ComponentCallbacksExtKt.a((ComponentCallbacks) this.$this);
            default:
                return uk.i.c("kotlin.Unit", uk.k_2.d_2.a, new uk.e_2[0], new TaggedLambda3(2, (wk.k1_2) this.$this));
        }
    }
}
