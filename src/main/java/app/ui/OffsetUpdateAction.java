package app.ui;

public final class OffsetUpdateAction implements ih.p_2 {
    public final /* synthetic */ t0.q1_2 $offsetX;
    public final /* synthetic */ t0.q1_2 $offsetY;

    public OffsetUpdateAction(t0.q1_2 offsetX, t0.q1_2 offsetY) {
        this.$offsetX = offsetX;
        this.$offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object pointer, Object delta) {
        y1.u_2 pointerScope = (y1.u_2) pointer;
        long amount = ((l1.c_2) delta).a;
        pointerScope.a();
        t0.q1_2 offsetX = this.$offsetX;
        // Adds the x and y parts of the packed delta to the running offsets. Nothing clamps them,
        // so repeated drags keep growing.
        offsetX.setValue(Float.valueOf(((Number) offsetX.getValue()).floatValue() + l1.c_2.d(amount)));
        t0.q1_2 offsetY = this.$offsetY;
        offsetY.setValue(Float.valueOf(((Number) offsetY.getValue()).floatValue() + l1.c_2.e(amount)));
        return ug.b0_2.a;
    }
}
