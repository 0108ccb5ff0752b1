/*
 * Runs one of four no-argument actions chosen by kind, each casting target differently. Kind 0
 * passes 4 to the selected-ids holder of a MessageEditViewModel, and kind 1 requests camera and
 * image permissions. Kind 2 returns g() of a list's first element, and any other kind sets a
 * FindPwdVm loading and starts a StepThreeContinuation.
 */
package app.message;

import android.os.Build;

import androidx.lifecycle.p0_2;

import app.findpwd.FindPwdVm;
import app.findpwd.StepThreeContinuation;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Unit;

public final class ActionRunnable implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                hk.t0_2 selectedIds = ((MessageEditViewModel) target)._selectedIds;
                Integer value = 4;
                selectedIds.l(null, value);
                return Unit.INSTANCE;
            case 1:
                // API level 33 replaced the broad storage permissions with READ_MEDIA_IMAGES, so
                // older devices ask for external storage read and write instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    ((c.l_2) target).a(new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"});
                } else {
                    ((c.l_2) target).a(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                }
                return Unit.INSTANCE;
            case 2:
                // An empty list throws here.
                return ((qh.n_2) ((List) target).get(0)).g();
            default:
                FindPwdVm findPwdVm = (FindPwdVm) target;
                findPwdVm.setLoading(true);
                ek.g_2.c(p0_2.a(findPwdVm), null, null, new StepThreeContinuation(findPwdVm, null, null), 3);
                return Unit.INSTANCE;
        }
    }
}
