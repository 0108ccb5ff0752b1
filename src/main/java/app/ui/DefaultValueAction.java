/*
 * A no-argument function whose result is chosen by the constructor's integer. Depending on that
 * value, it refreshes the unread message count, creates a boolean or an integer snapshot state, or
 * builds a new al.v_2 instance.
 */
package app.ui;

import app.compose.SignedUrlInterceptor;
import app.message.UnReadMsgCountVm;
import app.userdata.AppPrefs;
import java.net.Proxy;

public final class DefaultValueAction implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int $switch_field;

    public /* synthetic */ DefaultValueAction(int switch_field) {
        this.$switch_field = switch_field;
    }

    @Override
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                UnReadMsgCountVm.INSTANCE.refresh(false);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Cases 1 and 2 return a fresh MutableState on every call, starting at false and
                // at 0 respectively, and both use structural equality.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                // Any switch value other than 0, 1 or 2 takes this branch and builds a new
                // instance on each call.
                al.v_2.a_2 newBuilder = new al.v_2().b();
                newBuilder.j = al.m_2.a;
                newBuilder.b(!AppPrefs.INSTANCE.isLog2() ? Proxy.NO_PROXY : null);
                newBuilder.c.add(new SignedUrlInterceptor());
                return new al.v_2(newBuilder);
        }
    }
}
