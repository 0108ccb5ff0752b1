/*
 * Handles one callback result in one of two ways, chosen by kind. Kind 0 takes a status string
 * from a message delete: "SUCCESS" launches DeleteMessageCoroutine in the MessageDetailVm scope,
 * and anything else shows the string as a toast, clears the deleting flag and reports false. Any
 * other kind takes a picked SimpleDate, re-initialises the DatePickerViewModel for the settle
 * record range and stores the date as the end date.
 */
package app.quanora;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.message.ChangeHandlerLambda;
import app.settle.ui.SettleBetRecordVm;
import app.ui.DatePickerViewModel;
import app.ui.ErrorViews;
import app.ui.SimpleDate;

import callbacks.ActionLambda;

import app.network2.g_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ResultHandler implements Function1 {

    public final int kind;
    public final ViewModel viewModel;
    public final Object payload;

    public ResultHandler(int i, ViewModel viewModel, Object obj) {
        this.kind = i;
        this.viewModel = viewModel;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // The match is exact and case-sensitive, so "success" takes the failure branch and
                // is shown as a toast.
                boolean areEqual = str.equals("SUCCESS");
                MessageDetailVm messageDetailVm = (MessageDetailVm) this.viewModel;
                ActionLambda actionLambda = (ActionLambda) this.payload;
                if (areEqual) {
                    // On success the callback is not invoked here; it is handed to the coroutine
                    // together with the view model.
                    g_2.c(ViewModelKt.getViewModelScope(messageDetailVm), null, null, new DeleteMessageCoroutine(messageDetailVm, actionLambda, null), 3);
                } else {
                    ErrorViews.showToast(str);
                    // The deleting flag is reset before the callback receives false, so anything
                    // reading either one sees the operation as finished.
                    Boolean bool = Boolean.FALSE;
                    messageDetailVm.isDeleting.setValue(bool);
                    actionLambda.invoke(bool);
                }
                return Unit.INSTANCE;
            default:
                SimpleDate simpleDate = (SimpleDate) obj;
                Intrinsics.checkNotNullParameter(simpleDate, "it");
                SettleBetRecordVm settleBetRecordVm = (SettleBetRecordVm) this.payload;
                // The picker is given the range start, the newly picked date as millis and the
                // current custom start as millis, plus a change handler bound to the same record
                // view model.
                long j = settleBetRecordVm.rangeStartMillis;
                long millis = simpleDate.toMillis();
                long millis2 = ((SimpleDate) settleBetRecordVm.customStartDate.getValue()).toMillis();
                ChangeHandlerLambda changeHandlerLambda = new ChangeHandlerLambda(2, settleBetRecordVm);
                ((DatePickerViewModel) this.viewModel).initialize(j, millis, millis2, changeHandlerLambda);
                // The end date is stored only after initialize, so the picker is set up from the
                // previous state first.
                settleBetRecordVm.endDate.setValue(simpleDate);
                return Unit.INSTANCE;
        }
    }
}
