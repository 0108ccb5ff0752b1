package app.talrovo;

import androidx.compose.foundation.lazy.layout.m_2;

import kotlin.Unit;

import com.dravitro.api.TalroVoTaskApi;
import com.dravitro.api.TaskConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

/**
 * Holds CommonReceiveView's arguments so it can be called again with a composer; the second
 * invoke argument is ignored.
 */
public final class TaskPanelInvoker implements Function2 {
    public final TaskConfig config;
    public final Function1 onClick;
    public final TalroVoTaskApi.StatusBean status;
    public final String title;
    public final boolean enabled;
    public final Function3 state;
    public final int flags;

    public TaskPanelInvoker(TaskConfig taskConfig, TalroVoTaskApi.StatusBean statusBean, String title, boolean enabled, Function3 connectionListener, Function1 onClick, int flags) {
        this.config = taskConfig;
        this.status = statusBean;
        this.title = title;
        this.enabled = enabled;
        this.state = connectionListener;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The lowest bit is set on the stored flags before m_2.f, and the result is passed as
        // CommonReceiveView's last argument.
        int updatedFlags = m_2.f(this.flags | 1);
        TaskItemViewKt.CommonReceiveView(this.config, this.status, this.title, this.enabled, this.state, this.onClick, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
