/*
 * Binds a fixed index to a one-argument callback. Calling invoke passes that index, boxed as an
 * Integer, and returns Unit; for example, index 3 leads to callback(3).
 */
package app.ui;

public final class IndexedCallbackAction implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ kotlin.jvm.functions.Function1 $callback;
    public final /* synthetic */ int $index;

    public IndexedCallbackAction(int index, kotlin.jvm.functions.Function1 callback) {
        this.$callback = callback;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        this.$callback.invoke(Integer.valueOf(this.$index));
        return kotlin.Unit.INSTANCE;
    }
}
