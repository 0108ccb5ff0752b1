/*
 * Dispatches on kind to one of three one-argument actions, each casting the single captured object
 * to the type its branch needs. Pairing a kind with the wrong captured type throws
 * ClassCastException.
 */
package app.callbacks;

/**
 * 按 kind 分派的单参数 lambda：
 * kind 0：把输入文本写入 AddVirtualVm 的状态；
 * kind 1：参数为 true 时跳转到 MyFeedbackRoute；
 * 其它：把焦点状态的布尔值写入 MutableState。
 */
public final class FeedbackRouteOrStateUpdate implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Holds an AddVirtualVm, a NavHostController or a MutableState, depending on kind.
     */
    public final Object captured;

    public FeedbackRouteOrStateUpdate(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String)p1, "it");
                ((app.wallet.virtual.AddVirtualVm) captured).getHolderName().setValue((String) p1);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // False returns Unit without navigating; a null argument throws
                // NullPointerException on unboxing.
                if ((Boolean)p1) {
                    app.ui.route.Route.MyFeedbackRoute.INSTANCE
                            .navigate((androidx.navigation.NavHostController) captured);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0 and 1 lands here.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.ui.focus.FocusState)p1, "it");
                ((androidx.compose.runtime.MutableState) captured).setValue(((androidx.compose.ui.focus.FocusState)p1).isFocused());
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
