/*
 * One Function2 class serves three composables, and classId picks which one is re-invoked with the
 * Composer and the captured object. $onBack is cast to whatever type that branch needs. Each
 * branch sets the low bit of the captured changed flags and passes them through updateChangedFlags
 * before the call.
 */
package app.intro;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.navigation.NavController;

import app.findpwd.FindPwdVm;

import app.share.ShareDialogKt;
import app.share.ShareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ui.pwd.FindPwdViewKt;

public final class SwitchedLambda implements Function2 {
    public final int $$changed;
    public final Object $onBack;
    /**
     * 0 selects OfficialSponsorScreen with a NavController, 1 selects Step1View with a FindPwdVm,
     * and any other value selects ShareDialog with a ShareViewModel.
     */
    public final int classId;

    /**
     * Arguments come in the order changed, classId, object. A $onBack whose type does not match
     * the branch chosen by classId fails with ClassCastException, but only when invoked.
     */
    public SwitchedLambda(int changed, int classId, Object onBack) {
        this.classId = classId;
        this.$onBack = onBack;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch(this.classId) {
            case 0:
                Composer composerImpl = (Composer) composer;
                ((Integer) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                OfficialSponsorScreenKt.OfficialSponsorScreen((NavController) this.$onBack, composerImpl, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composerImpl2 = (Composer) composer;
                ((Integer) changed).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                FindPwdViewKt.Step1View((FindPwdVm) this.$onBack, composerImpl2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composerImpl3 = (Composer) composer;
                ((Integer) changed).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ShareDialogKt.ShareDialog((ShareViewModel) this.$onBack, composerImpl3, updateChangedFlags3);
                return Unit.INSTANCE;
        }

    }
}
