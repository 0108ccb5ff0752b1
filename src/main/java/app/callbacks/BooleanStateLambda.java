package app.callbacks;

/**
 * 布尔值状态更新 lambda：从焦点状态读取布尔值并写入 MutableState。
 */
public final class BooleanStateLambda implements ih.l_2 {
    public final int kind;
    public final t0.q1_2 state;

    public BooleanStateLambda(int kind, t0.q1_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
            default: {
                jh.k_2.f((k1.f0_2)p1, "it");
                // The focus value is stored as read; kind has no effect.
                Object b = ((k1.f0_2)p1).a();
                state.setValue(b);
                return ug.b0_2.a;
            }
        }
    }
}
