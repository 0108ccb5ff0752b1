/*
 * Runs one of four deferred actions chosen by kind, casting the untyped target and argument to the
 * types that kind needs. Kind 0 passes a status bean to a Function1. Kind 1 returns the result of
 * ExtensionKt.resolve on a ConnectionListener and KClass pair. Kind 2 stores a DateRange into a
 * MutableState, and any other kind starts deleting feedback. The target and argument must match
 * the kind chosen at construction, or a ClassCastException follows.
 */
package app.talrovo;

import androidx.lifecycle.p0_2;

import app.callbacks.PaymentResultConsumer;
import app.network2.CoroutineLauncher;
import app.reflect.resolver.ExtensionKt;

import kotlin.Pair;
import kotlin.Unit;

import com.dravitro.api.TalroVoTaskApi;

import connection.core.ConnectionListener;

import dates.DateRange;

import feedback2.DeleteFeedbackContinuation;
import feedback2.FeedbackDetailVm;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.navigation.NavController;

import reflect.KClass;

import androidx.compose.runtime.MutableState;

public final class ActionDispatcher implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionDispatcher(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke((TalroVoTaskApi.StatusBean) this.argument);
                return Unit.INSTANCE;
            case 1:
                return ExtensionKt.resolve(new Pair<>((ConnectionListener) this.target, (KClass) this.argument));
            case 2:
                ((MutableState) this.argument).setValue((DateRange) this.target);
                return Unit.INSTANCE;
            default:
                FeedbackDetailVm feedbackDetailVm = (FeedbackDetailVm) this.target;
                // The confirmation flag is cleared and the progress flag raised before the
                // coroutine starts. The PaymentResultConsumer built from the NavController and the
                // view model is handed to DeleteFeedbackContinuation.
                feedbackDetailVm.showDeleteConfirm.setValue(Boolean.FALSE);
                PaymentResultConsumer deleteCallback = new PaymentResultConsumer((NavController) this.argument, 2, feedbackDetailVm);
                feedbackDetailVm.showProgress.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(p0_2.a(feedbackDetailVm), null, null, new DeleteFeedbackContinuation(feedbackDetailVm, deleteCallback, null), 3);
                return Unit.INSTANCE;
        }
    }
}
