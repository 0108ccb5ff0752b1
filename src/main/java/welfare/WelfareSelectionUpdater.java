/*
 * Given an index, looks up the matching entry in the items list of the bean currently held in
 * selectedReceiveId. It publishes that entry, the entry's second component as a title, and a false
 * loading flag to the three states it holds.
 */
package welfare;

import kotlin.collections.CollectionsKt;
import com.dravitro.bean.WelfareCenterBean;
import kotlin.Unit;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import androidx.compose.runtime.MutableState;

public final class WelfareSelectionUpdater implements Function1 {
   public final WelfareCenterVm viewModel;
   public final MutableState selectedItem;
   public final MutableState title;
   public final MutableState loading;

   public WelfareSelectionUpdater(WelfareCenterVm viewModel, MutableState selectedItem, MutableState title, MutableState loading) {
      this.viewModel = viewModel;
      this.selectedItem = selectedItem;
      this.title = title;
      this.loading = loading;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be an Integer; null fails on unboxing.
      int index = (Integer) value;
      WelfareCenterBean bean = (WelfareCenterBean) this.viewModel.selectedReceiveId.getValue();
      ArrayList items;
      Triple selectedItem;
      // A missing bean, a null list or an out-of-range index all yield null instead of throwing.
      // For example, index 3 on a two-item list gives null.
      if (bean != null && (items = bean.items) != null) {
         selectedItem = (Triple) CollectionsKt.getOrNull(items, index);
      } else {
         selectedItem = null;
      }
      this.selectedItem.setValue(selectedItem);
      String itemTitle;
      // With no entry, or a null second component, the title becomes the empty string, so the
      // title state never receives null.
      if (selectedItem == null || (itemTitle = (String) selectedItem.getSecond()) == null) {
         itemTitle = "";
      }
      this.title.setValue(itemTitle);
      // Loading is cleared in every case, including when no entry was found.
      this.loading.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
