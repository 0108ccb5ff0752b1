/*
 * Bundles three captured objects and a kind selector into a no-argument callback that performs one
 * of three actions when invoked. Kind 0 sends a letter's jump target to BannerRouter. Kind 1 adds
 * a handicap item to the bet slip at a point read from two mutable states. Any other kind starts
 * an app update download. The constructor order (primary, secondary, payload, kind) must match
 * what each branch casts, because a mismatch only fails at invoke time with a ClassCastException.
 */
package app.quanora;

import android.content.Context;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.betting.BettingViewModel;
import app.update.AppUpdateDialogVm;

import b3.o_2;

import com.dravitro.bean.LetterBean;
import com.dravitro.bean.NewVersionInfo;
import com.dravitro.business.sport.bean.HandicapItemBean;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import web.BannerRouter;

import androidx.navigation.NavHostController;

public final class ActionRunner implements Function0 {

    /**
     * Selects the branch in invoke: 0 and 1 are explicit cases, and every other value falls
     * through to the update-download branch.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object payload;

    public ActionRunner(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.payload = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LetterBean letterBean = (LetterBean) this.payload;
                BannerRouter.jumpDefault((NavHostController) this.primary, (Context) this.secondary, letterBean.jumpType, letterBean.jumpUrl, letterBean.jumpTitle);
                return Unit.INSTANCE;
            case 1:
                ParcelableSnapshotMutableState popupOffset = BettingViewModel.popupOffset;
                // Both states are read when the callback fires, not when the runner is built, so
                // the order uses whatever point and value they hold at that moment.
                l1.c_2 point = (l1.c_2) ((MutableState) this.secondary).getValue();
                BettingViewModel.OrderAdder.addOrder(point.a, ((o_2) ((MutableState) this.payload).getValue()).a, (HandicapItemBean) this.primary);
                return Unit.INSTANCE;
            default:
                // The payload must be a NewVersionInfo here; its downloadUrl is handed as is to
                // the view model together with the Context held in secondary.
                String downloadUrl = ((NewVersionInfo) this.payload).downloadUrl;
                ((AppUpdateDialogVm) this.primary).startDownload((Context) this.secondary, downloadUrl);
                return Unit.INSTANCE;
        }
    }
}
