/*
 * Compose focus callback that copies FocusState.isFocused into the captured MutableState and
 * returns Unit. Kinds 0 and 1 and every other value all reach the same branch, so kind changes
 * nothing.
 */
package app.callbacks;

/**
 * 布尔值状态更新 lambda：从焦点状态读取布尔值并写入 MutableState。
 */
public final class BooleanSetterLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public BooleanSetterLambda(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
            case 1:
            default: {
                // A null argument fails here, before any state is written.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.ui.focus.FocusState)p1, "it");
                Object b = ((androidx.compose.ui.focus.FocusState)p1).isFocused();
                state.setValue(b);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
