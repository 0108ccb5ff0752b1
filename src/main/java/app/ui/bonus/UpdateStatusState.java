package app.ui.bonus;

import kotlin.jvm.functions.Function1;

import privileges.PrivilegesViewState;

import app.vip.model.Privileges;

public final class UpdateStatusState implements Function1 {
    public final int $status;

    public UpdateStatusState(int status) {
        this.$status = status;
    }

    @Override
    public final Object invoke(Object obj) {
        PrivilegesViewState updateState = (PrivilegesViewState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateState, "$this$updateState");
        Privileges privileges = updateState.data;
        // The data keeps its other fields but loses its bonus info. Null data stays null, and the
        // status goes in as the fifth argument.
        return PrivilegesViewState.copy$default(updateState, false, null, privileges != null ? Privileges.withBonusInfo(privileges, null) : null, false, this.$status, null, false, null, 0, null, null, false, null, 32747);
    }
}
