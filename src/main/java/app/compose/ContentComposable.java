/*
 * Recompose callback that runs BasePagingLazyColumnView again with the modifier, paging view
 * model, four content lambdas and item spacing captured at construction. It takes a composer and
 * an integer when invoked. Only the changed flags are altered on the way through, and every other
 * value is forwarded exactly as stored.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.bet.BetRecordVm;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ContentComposable implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final BetRecordVm viewModel;
    public final kotlin.jvm.functions.Function2 topContent;
    public final kotlin.jvm.functions.Function2 emptyContent;
    public final Function4 itemContent;
    public final kotlin.jvm.functions.Function2 bottomContent;
    public final float itemSpacing;
    public final int changed;

    public ContentComposable(Modifier modifier, BetRecordVm viewModel, kotlin.jvm.functions.Function2 topContent, kotlin.jvm.functions.Function2 emptyContent, Function4 itemContent, kotlin.jvm.functions.Function2 bottomContent, float itemSpacing, int changed) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.topContent = topContent;
        this.emptyContent = emptyContent;
        this.itemContent = itemContent;
        this.bottomContent = bottomContent;
        this.itemSpacing = itemSpacing;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced on before the update, so changed 0 goes in as 1 and changed 4 goes in as
        // 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CommonPagingSourceKtKt.BasePagingLazyColumnView(this.modifier, this.viewModel, this.topContent, this.emptyContent, this.itemContent, this.bottomContent, this.itemSpacing, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
