/*
 * Copies three filter choices held in Compose state into the welfare view model and then turns
 * loading on. First refreshing is cleared. Then selectedRange takes filterState, selectedType
 * takes sortState and selectedStatus takes rangeState, so all three selections are in place before
 * setLoading(true) runs.
 */
package welfare;

import app.data.BonusType;
import app.data.HallOption;
import kotlin.Unit;
import app.data.DateRange;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

public final class WelfareFilterReset implements Function0 {
   public final WelfareCenterVm viewModel;
   public final MutableState filterState;
   public final MutableState sortState;
   public final MutableState rangeState;

   public WelfareFilterReset(WelfareCenterVm viewModel, MutableState filterState, MutableState sortState, MutableState rangeState) {
      this.viewModel = viewModel;
      this.filterState = filterState;
      this.sortState = sortState;
      this.rangeState = rangeState;
   }

   @Override
   public final Object invoke() {
      WelfareCenterVm viewModel = this.viewModel;
      Boolean refreshing = Boolean.FALSE;
      viewModel.refreshing.setValue(refreshing);
      // filterState must hold a DateRange, sortState a BonusType and rangeState a HallOption. A
      // null in any of them throws at the check that follows it, and fields set earlier in this
      // method stay updated. For example, a null sortState leaves refreshing false and the range
      // already changed, but loading untouched.
      DateRange range = (DateRange) this.filterState.getValue();
      Intrinsics.checkNotNullParameter(range, "<set-?>");
      viewModel.selectedRange.setValue(range);
      BonusType type = (BonusType) this.sortState.getValue();
      Intrinsics.checkNotNullParameter(type, "<set-?>");
      viewModel.selectedType.setValue(type);
      HallOption status = (HallOption) this.rangeState.getValue();
      Intrinsics.checkNotNullParameter(status, "<set-?>");
      viewModel.selectedStatus.setValue(status);
      viewModel.setLoading(true);
      return Unit.INSTANCE;
   }
}
