package app.ui;

public final class IndexedCallbackAction implements ih.a_2 {
    public final /* synthetic */ ih.l_2 $callback;
    public final /* synthetic */ int $index;

    public IndexedCallbackAction(int index, ih.l_2 callback) {
        this.$callback = callback;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        // The index is fixed at construction. A null callback throws NullPointerException here.
        this.$callback.invoke(Integer.valueOf(this.$index));
        return ug.b0_2.a;
    }
}
