/*
 * Replays one of four composables, picked by $switch_field, casting two captured Object values to
 * that composable's parameter types and using the Composer from the first invoke argument. The
 * four-argument constructor takes the switch value directly. The three-argument one fixes it at 1,
 * for ItemComposables.ItemChip, and stores the NoticeItem as $first and the modifier as $second.
 */
package app.ui;

import app.handicap.ui.HandicapUi;
import app.home2.SportHomeVm;
import app.sport.gamelist.LeagueSelectKt;
import app.ui.items.ItemComposables;
import com.dravitro.business.sport.bean.FilterLeagueBean;
import com.dravitro.business.sport.bean.HandicapItemBean;
import com.dravitro.business.sport.bean.HandicapPlayBean;
import id.NoticeItem;

public final class FilterItemLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int $switch_field;
    public final /* synthetic */ int $$changed;
    /**
     * Both slots are untyped, so a mismatch between the switch value and the stored objects only
     * shows up as a ClassCastException when invoke runs.
     */
    public final /* synthetic */ Object $first;
    public final /* synthetic */ Object $second;

    public /* synthetic */ FilterItemLambda(int changed, int switch_field, Object first, Object second) {
        this.$switch_field = switch_field;
        this.$first = first;
        this.$second = second;
        this.$$changed = changed;
    }

    public FilterItemLambda(f1.j_2 modifier, NoticeItem noticeItem, int changed) {
        this.$switch_field = 1;
        this.$first = noticeItem;
        this.$second = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // 0 goes to navMessageIcon, 1 to ItemChip, 2 to LeagueFilterItem and any other value to
        // HandicapItemRow. Each branch sets bit 0 of the stored flags and returns Unit.
        switch (this.$switch_field) {
            case 0:
                ((Number) changed).intValue();
                GapButtonsKt.navMessageIcon((androidx.navigation.NavHostController) this.$first, (f1.j_2) this.$second, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Number) changed).intValue();
                // ItemChip takes the modifier first, which is why $second is passed ahead of
                // $first here.
                ItemComposables.ItemChip((f1.j_2) this.$second, (NoticeItem) this.$first, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Number) changed).intValue();
                LeagueSelectKt.LeagueFilterItem((SportHomeVm) this.$first, (FilterLeagueBean) this.$second, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ((Number) changed).intValue();
                HandicapUi.HandicapItemRow((HandicapItemBean) this.$first, (HandicapPlayBean) this.$second, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
