package app.ui;

/**
 * enabled is fixed at construction. When it is false, action never runs, yet unit is still
 * returned.
 */
public final class ConditionalAction3 implements ih.a_2 {
    public final boolean enabled;
    public final ih.a_2 action;

    public ConditionalAction3(ih.a_2 action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public Object invoke() {
        if (this.enabled) {
            this.action.invoke();
        }
        return ug.b0_2.a;
    }
}
