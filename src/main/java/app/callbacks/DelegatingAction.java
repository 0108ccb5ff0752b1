package app.callbacks;

import ug.Unit;

public final class DelegatingAction implements ih.Function0 {

    public final int kind;
    public final ih.Function0 delegate;

    public DelegatingAction(ih.Function0 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // Both kinds just run the delegate and return Unit. kind does not change behaviour.
        switch (this.kind) {
            case 0:
                this.delegate.invoke();
                return Unit.a;
            default:
                this.delegate.invoke();
                return Unit.a;
        }
    }
}
