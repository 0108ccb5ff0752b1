/*
 * Runs a captured Function0 and returns Unit. $switch_field decides whether a null callback is
 * tolerated.
 */
package app.ui;

public final class OptionalCallbackAction implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int $switch_field;
    public final /* synthetic */ kotlin.jvm.functions.Function0 $callback;

    public /* synthetic */ OptionalCallbackAction(kotlin.jvm.functions.Function0 callback, int switch_field) {
        this.$switch_field = switch_field;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 3 skip a null callback. Cases 1 and 2, and any other value, call it directly
        // and so throw a NullPointerException when it is null.
        switch (this.$switch_field) {
            case 0:
                kotlin.jvm.functions.Function0 callback = this.$callback;
                if (callback != null) {
                    callback.invoke();
                }
                // In every branch the callback's own result is ignored and only Unit is returned.
                return kotlin.Unit.INSTANCE;
            case 1:
                this.$callback.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.$callback.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                kotlin.jvm.functions.Function0 optionalCallback = this.$callback;
                if (optionalCallback != null) {
                    optionalCallback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                this.$callback.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
