package app.chat;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.Observer;

import app.network2.CoroutineLauncher;
import app.util2.ContextUtils;

public final class VisibilityObserver implements Observer<Boolean> {
    public final Object target;

    public VisibilityObserver(Object target) {
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Boolean p0) {
        // Only true starts a connect coroutine and false does nothing. The target must be a ChatVm
        // or the cast fails.
        if (((Boolean) p0).booleanValue()) {
            ChatVm chatAccess = (ChatVm) this.target;
            chatAccess.getClass();
            CoroutineLauncher.launch(p0_2.a(chatAccess), ContextUtils.exceptionHandler, null, new ConnectSuspendLambda(chatAccess, null), 2);
        }
    }
}
