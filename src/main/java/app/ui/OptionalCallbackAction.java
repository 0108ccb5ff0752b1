package app.ui;

/**
 * Cases 0 and 3 accept a null callback and then do nothing. Every other case calls it directly and
 * throws NullPointerException on null.
 */
public final class OptionalCallbackAction implements ih.a_2 {
    public final /* synthetic */ int $switch_field;
    public final /* synthetic */ ih.a_2 $callback;

    public /* synthetic */ OptionalCallbackAction(ih.a_2 callback, int switch_field) {
        this.$switch_field = switch_field;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                ih.a_2 callback = this.$callback;
                if (callback != null) {
                    callback.invoke();
                }
                return ug.b0_2.a;
            case 1:
                this.$callback.invoke();
                return ug.b0_2.a;
            case 2:
                this.$callback.invoke();
                return ug.b0_2.a;
            case 3:
                ih.a_2 optionalCallback = this.$callback;
                if (optionalCallback != null) {
                    optionalCallback.invoke();
                }
                return ug.b0_2.a;
            default:
                this.$callback.invoke();
                return ug.b0_2.a;
        }
    }
}
