/*
 * Runs the wrapped Function0 and returns Unit, dropping whatever value the delegate returned.
 */
package app.ui;

public final class DelegatingAction implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int $switch_field;
    public final /* synthetic */ kotlin.jvm.functions.Function0 $delegate;

    public /* synthetic */ DelegatingAction(kotlin.jvm.functions.Function0 delegate, int switch_field) {
        this.$switch_field = switch_field;
        this.$delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so every switch value behaves alike. A null delegate
        // throws a NullPointerException.
        switch (this.$switch_field) {
            case 0:
                this.$delegate.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.$delegate.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
