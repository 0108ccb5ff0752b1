package app.ui;

public final class DelegatingAction implements ih.a_2 {
    public final /* synthetic */ int $switch_field;
    public final /* synthetic */ ih.a_2 $delegate;

    public /* synthetic */ DelegatingAction(ih.a_2 delegate, int switch_field) {
        this.$switch_field = switch_field;
        this.$delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // Both branches run the delegate in the same way, so switch_field changes nothing here.
        switch (this.$switch_field) {
            case 0:
                this.$delegate.invoke();
                return ug.b0_2.a;
            default:
                this.$delegate.invoke();
                return ug.b0_2.a;
        }
    }
}
