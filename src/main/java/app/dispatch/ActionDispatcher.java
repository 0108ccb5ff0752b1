/*
 * Runs one of thirteen small actions picked by an integer code, each on a single target object, so
 * a plain Function0 can stand in for many different callbacks. The constructor stores the code and
 * the target, and invoke switches on the code, casts the target to the type that branch expects
 * and acts on it. Most branches reset or set a view-model field and return Unit. Codes 3 and 4
 * return a computed object, and the default branch returns the password part of a parsed URL.
 */
package app.dispatch;

import app.ui.ErrorViews;
import app.ui.SimpleDate;

import androidx.lifecycle.p0_2;

import com.dravitro.business.sport.bean.HandicapItemBean;

import app.settle.ui.SettleBetRecordVm;

import feedback2.FeedbackListRequest;
import app.feedback2.FeedbackListViewModel;
import feedback2.FeedbackViewModel;

import kotlin.Unit;

import http.ParsedUrl;

import app.date.DateRange;

import kotlin.jvm.functions.Function0;

import app.network2.CoroutineLauncher;

import app.message.SwitchLambda;

import app.mvi.BaseViewModel;

import app.deposit.DepositVm;

import transfer.TransferVm;

import app.mine.realname.BindRealNameViewModel;

import app.compose.content.PersonalInfoVm;

import lannefen.LanneFenVm;

import provider.Provider;

import text.StringUtils;

public final class ActionDispatcher implements Function0<Object> {
    /**
     * Selects the branch in invoke; a target whose type does not match that branch's cast fails
     * with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Only codes 0 to 12 are matched, so any other value, negatives included, runs the URL
        // password branch.
        switch (this.kind) {
            case 0:
                ((com.google.android.exoplayer2.i) this.target).K();
                return Unit.INSTANCE;
            case 1:
                ((DepositVm) this.target).showDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                ((TransferVm) this.target).setOutError("");
                return Unit.INSTANCE;
            case 3:
                // This branch returns the result of p0_2.a instead of Unit.
                return p0_2.a((BaseViewModel) this.target);
            case 4:
                return ((Provider.Factory) this.target).create();
            case 5:
                Function0 function0 = (Function0) this.target;
                // A null target is allowed here and simply makes this branch a no-op that still
                // returns Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                ((HandicapItemBean) this.target).setSelectState(0);
                return Unit.INSTANCE;
            case 7:
                SettleBetRecordVm settleBetRecordVm = (SettleBetRecordVm) this.target;
                Object value = settleBetRecordVm.customStartDate.getValue();
                final SimpleDate simpleDate = (SimpleDate) value;
                Object value2 = settleBetRecordVm.customEndDate.getValue();
                // When the start date is after the end date, only the toast is shown and the
                // selected range stays as it was.
                if (simpleDate.isAfter((SimpleDate) value2)) {
                    ErrorViews.showToast("开始日期不能大于结束日期");
                } else {
                    // The range is marked Customize and the refreshing flag is cleared before
                    // reload(true) is requested.
                    settleBetRecordVm.selectedRange.setValue(DateRange.Customize);
                    settleBetRecordVm.setRefreshing(false);
                    settleBetRecordVm.reload(true);
                }
                return Unit.INSTANCE;
            case 8:
                SwitchLambda callback = new SwitchLambda(5);
                FeedbackListViewModel listViewModel = (FeedbackListViewModel) this.target;
                // Start loading only once
                if (!listViewModel.loading) {
                    // The load state and the loading flag are set before the request is launched,
                    // so a repeated invoke while loading is true launches nothing.
                    listViewModel.loadState.setValue(2);
                    listViewModel.loading = true;
                    CoroutineLauncher.launch(p0_2.a(listViewModel), null, null, new FeedbackListRequest(listViewModel, callback, null), 3);
                }
                return Unit.INSTANCE;
            case 9:
                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) this.target;
                // Minus one leaves no image index selected.
                feedbackViewModel.imageIndex.setValue(-1);
                return Unit.INSTANCE;
            case 10:
                ((BindRealNameViewModel) this.target).isSubmitting.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                ((PersonalInfoVm) this.target).uploading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                ((LanneFenVm) this.target).maintenance.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Encoded password: the text between the ':' after "scheme://user" and the '@'
                ParsedUrl url = (ParsedUrl) this.target;
                String str = url.password;
                // A null password returns null and an empty one returns "" without scanning
                // urlString.
                if (str == null) {
                    return null;
                }
                if (str.length() == 0) {
                    return "";
                }
                int length = url.protocol.name.length() + 3;
                String str2 = url.urlString;
                String substring = str2.substring(StringUtils.indexOfChar(str2, ':', length, false, 4) + 1, StringUtils.indexOfChar(str2, '@', 0, false, 6));
                return substring;
        }
    }
}
