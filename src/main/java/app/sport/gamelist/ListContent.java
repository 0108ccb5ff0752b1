/*
 * Composes one of two screens selected by kind. Kind 0 shows ShowLeagueChooseDialog for a
 * SportHomeVm, and any other kind shows PlayerIntro for a List. The target's runtime type must
 * match kind. The Integer argument is unboxed and ignored, while the stored changed mask gets bit
 * 0 set and passes through updateChangedFlags.
 */
package app.sport.gamelist;

import androidx.compose.runtime.Composer;

import app.home2.SportHomeVm;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.intro.OfficialSponsorScreenKt;

public final class ListContent implements Function2 {
    public final int kind;
    public final Object target;
    public final int changed;

    /**
     * Parameter order is changed, kind, target, which differs from the field order.
     */
    public ListContent(int changed, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                ShowLeagueChooseDialogKt.ShowLeagueChooseDialog((SportHomeVm) this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                OfficialSponsorScreenKt.PlayerIntro((List) this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
