/*
 * Ignores the value it is invoked with and instead passes the task status now held by
 * TalroVoTaskState to onClick, returning Unit.
 */
package app.talrovo;

import kotlin.Unit;

import com.dravitro.api.TalroVoTaskApi;

import kotlin.jvm.functions.Function1;

public final class StatusClickHandler implements Function1 {
    public final Function1 onClick;
    public final TalroVoTaskState state;

    public StatusClickHandler(Function1 onClick, TalroVoTaskState talroVoTaskState) {
        this.onClick = onClick;
        this.state = talroVoTaskState;
    }

    @Override
    public final Object invoke(Object status) {
        // The status is read on each call rather than captured at construction, so the callback
        // gets the status as of that call.
        TalroVoTaskApi.StatusBean taskStatus = this.state.getTaskStatus();
        this.onClick.invoke(taskStatus);
        return Unit.INSTANCE;
    }
}
