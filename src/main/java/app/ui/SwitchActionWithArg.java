/*
 * Two actions over a receiver $this and an argument $arg. Case 0 passes the ListSource's selected
 * date to a Function1 that may be null; any other value builds a wk.c0_2 named by $arg from the
 * array a of $this.
 */
package app.ui;

public final class SwitchActionWithArg implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int $switch_field;
    public final /* synthetic */ Object $arg;
    public final /* synthetic */ Object $this;

    public /* synthetic */ SwitchActionWithArg(Object receiver, int switch_field, Object arg) {
        this.$switch_field = switch_field;
        this.$this = receiver;
        this.$arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.$this;
                if (callback != null) {
                    callback.invoke(((ListSource) this.$arg).getSelectedDate());
                }
                return kotlin.Unit.INSTANCE;
            default:
                wk.d0_2 enumDescriptor = (wk.d0_2) this.$this;
                String name = (String) this.$arg;
                enumDescriptor.getClass();
                // The builder is sized by the length of a, then receives each element's name()
                // with false, in array order. An empty array yields a builder with nothing added.
                wk.q1_2 enumDescriptorBuilder = new wk.c0_2(name, enumDescriptor.a.length);
                for (Enum value : enumDescriptor.a) {
                    enumDescriptorBuilder.b(value.name(), false);
                }
                return enumDescriptorBuilder;
        }
    }
}
