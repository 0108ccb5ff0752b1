/*
 * Re-invokes OfficialSponsorContent with the captured padding, view model and UI state, the
 * Composer it receives, and the captured changed flags with their low bit set.
 */
package app.intro;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class RestartableContentFour implements Function2 {
    public final OfficialSponsorUiState $uiState;
    public final PaddingValues $sheetState;
    public final int $$changed;
    public final OfficialSponsorViewModel $vm;

    public RestartableContentFour(PaddingValues contentPadding, OfficialSponsorViewModel officialSponsorViewModel, OfficialSponsorUiState officialSponsorUiState, int changed) {
        // The field named $sheetState holds the contentPadding argument, and it is what
        // OfficialSponsorContent receives as its first parameter.
        this.$sheetState = contentPadding;
        this.$vm = officialSponsorViewModel;
        this.$uiState = officialSponsorUiState;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        OfficialSponsorScreenKt.OfficialSponsorContent(this.$sheetState, this.$vm, this.$uiState, composerImpl, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
