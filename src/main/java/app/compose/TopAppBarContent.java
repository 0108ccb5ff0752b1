/*
 * Re-invokes CommonPagingSourceKtKt.BasePagingListView with the paging view model, header,
 * empty-state content, item content, footer, columns and spacing captured here, so the Composer
 * can run that list again. Only the change flags are altered on the way; the defaults mask is
 * passed as captured.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TopAppBarContent implements Function2 {
   public final androidx.compose.ui.Modifier modifier;
   public final BasePagingVm viewModel;
   public final Function2 header;
   public final Function2 emptyContent;
   public final kotlin.jvm.functions.Function4 itemContent;
   public final Function2 footer;
   public final androidx.compose.foundation.lazy.grid.GridCells columns;
   public final float horizontalSpacing;
   public final float verticalSpacing;
   public final int changed;
   /**
    * changed and defaults are the flag words from the first call; the incoming Integer argument is
    * cast but not otherwise used.
    */
   public final int defaults;

   public TopAppBarContent(androidx.compose.ui.Modifier modifier, BasePagingVm viewModel, Function2 header, Function2 emptyContent, kotlin.jvm.functions.Function4 itemContent, Function2 footer, androidx.compose.foundation.lazy.grid.GridCells columns, float horizontalSpacing, float verticalSpacing, int changed, int defaults) {
      this.modifier = modifier;
      this.viewModel = viewModel;
      this.header = header;
      this.emptyContent = emptyContent;
      this.itemContent = itemContent;
      this.footer = footer;
      this.columns = columns;
      this.horizontalSpacing = horizontalSpacing;
      this.verticalSpacing = verticalSpacing;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Sets the force bit, then lets updateChangedFlags rewrite the word for this re-run.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      float verticalSpacing = this.verticalSpacing;
      int defaults = this.defaults;
      CommonPagingSourceKtKt.BasePagingListView(this.modifier, this.viewModel, this.header, this.emptyContent, this.itemContent, this.footer, this.columns, this.horizontalSpacing, verticalSpacing, composer, updatedChanged, defaults);
      return Unit.INSTANCE;
   }
}
