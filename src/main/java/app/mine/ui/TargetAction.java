/*
 * One-argument callback whose target type depends on kind: for kind 0 the target is a
 * MemberViewModel, the Boolean argument is ignored and refresh is called; otherwise the target is
 * a FocusManager, the Offset is ignored and focus is cleared.
 */
package app.mine.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TargetAction implements Function1 {
    public final int kind;
    public final Object target;

    public TargetAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                ((MemberViewModel) this.target).refresh();
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.geometry.Offset value = (androidx.compose.ui.geometry.Offset) obj;
                ((androidx.compose.ui.focus.FocusManager) this.target).clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
