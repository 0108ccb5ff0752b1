/*
 * Dispatches on kind to one of eleven no-argument actions on target, which each case casts to its
 * own type. Cases 0, 1, 4, 6 and 7 act for their effect on a view model, the clipboard helper or a
 * coroutine scope, and return Unit. The other cases return a Float, a Boolean, a value from
 * containsOrder, a filled buffer, or a query substring.
 */
package app.ui;

import android.content.Context;
import app.settle.ui.SettleBetRecordVm;
import com.dravitro.api.CommonKt;
import com.dravitro.business.sport.api.cr.BallType;
import com.dravitro.business.sport.bean.HandicapItemBean;
import com.dravitro.business.sport.bean.SportMainType;
import app.sport.util.GameTypeUtilsKt;
import app.auth.PhoneVerifyVm;
import app.prediction.ui.LoadScorePredictionListCoroutine;
import app.prediction.ui.ScorePredictionVm;
import app.mine.realname.BindRealNameViewModel;
import app.home2.SportHomeVm;
import transfer.TransferVm;

public final class MultiActionRunnable implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public MultiActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // copyText is read from the shared appConfig at each call, so a later change to
                // the config is picked up.
                String copyText = CommonKt.appConfig.copyText;
                h6.y_2.c((Context) this.target, copyText);
                return kotlin.Unit.INSTANCE;
            case 1:
                TransferVm transferVm = (TransferVm) this.target;
                Boolean bool = Boolean.FALSE;
                transferVm.isSubmitting.setValue(bool);
                return kotlin.Unit.INSTANCE;
            case 2:
                // Multiplying by 1.0f leaves the value unchanged and boxes it as a Float.
                return Float.valueOf(((i6.l_2) this.target).f.h() * 1.0f);
            case 3:
                SportHomeVm sportHomeVm = (SportHomeVm) this.target;
                BallType selectedBallType = sportHomeVm.getSelectedBallType();
                // With no selected ball type the code is null, and the check below is false.
                String str = selectedBallType != null ? selectedBallType.code : null;
                // The result is true only for code "FT" while the sport type differs from the
                // Champain code; "FT" together with Champain gives false.
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(str, "FT") && !kotlin.jvm.internal.Intrinsics.areEqual(sportHomeVm.getSportType(), SportMainType.Champain.code));
            case 4:
                ((PhoneVerifyVm) this.target).setCodeSent(true);
                return kotlin.Unit.INSTANCE;
            case 5:
                return GameTypeUtilsKt.containsOrder((HandicapItemBean) this.target);
            case 6:
                SettleBetRecordVm settleBetRecordVm = (SettleBetRecordVm) this.target;
                // The current value is read before the write, so each call flips showDetail. Each
                // call also sets showCustomRange to false. A null showDetail value throws at
                // booleanValue().
                boolean showDetail = ((Boolean) settleBetRecordVm.showDetail.getValue()).booleanValue();
                Boolean bool2 = Boolean.FALSE;
                settleBetRecordVm.showDetail.setValue(!showDetail);
                settleBetRecordVm.showCustomRange.setValue(bool2);
                return kotlin.Unit.INSTANCE;
            case 7:
                ScorePredictionVm scorePredictionVm = (ScorePredictionVm) this.target;
                // The load is started on the scope returned by androidx.lifecycle.p0_2.a for the
                // view model, and invoke returns without waiting for it.
                ek.g_2.c(androidx.lifecycle.p0_2.a(scorePredictionVm), null, null, new LoadScorePredictionListCoroutine(scorePredictionVm, null), 3);
                return kotlin.Unit.INSTANCE;
            case 8:
                // Each call builds a new buffer and gives b3.l_2.I the whole array, from 0 to its
                // length.
                pk.a_2 buffer = new pk.a_2();
                byte[] bytes = (byte[]) this.target;
                b3.l_2.I(buffer, bytes, 0, bytes.length);
                return buffer;
            case 9:
                String realName = ((BindRealNameViewModel) this.target).getRealName();
                // A null name or a one-character name gives false; a name of two or more
                // characters gives true.
                return Boolean.valueOf(realName != null && realName.length() > 1);
            default:
                zf.h1_2 url = (zf.h1_2) this.target;
                // The code treats -1 from H as "not found" for both searches. A first result of -1
                // makes queryStart 0, which selects the empty string. If H gives 4 for '?' and 9
                // for '#', queryStart is 5 and the query is f.substring(5, 9). If the '#' search
                // gives -1, the query runs from 5 to the end.
                int queryStart = bk.w_2.H(url.f, '?', 0, false, 6) + 1;
                String query = url.f;
                if (queryStart != 0) {
                    int queryEnd = bk.w_2.H(query, '#', queryStart, false, 4);
                    if (queryEnd == -1) {
                        query = query.substring(queryStart);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(query, "substring(...)");
                    } else {
                        query = query.substring(queryStart, queryEnd);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(query, "substring(...)");
                    }
                } else {
                    query = "";
                }
                return query;
        }
    }
}
