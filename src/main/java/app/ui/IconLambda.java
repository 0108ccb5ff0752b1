package app.ui;

/**
 * Calls PermissionKt.PermissionButton again with the captured click handler and shape.
 */
public final class IconLambda implements ih.p_2 {
    public final /* synthetic */ ih.a_2 $onClick;
    public final /* synthetic */ b1.a_2 $shape;
    public final /* synthetic */ int $$changed;

    public IconLambda(ih.a_2 onClick, b1.a_2 shape, int changed) {
        this.$onClick = onClick;
        this.$shape = shape;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // $$changed is passed with bit 0 set, so 0 becomes 1.
        PermissionKt.PermissionButton(this.$onClick, this.$shape, (t0.k_2) composer, androidx.compose.foundation.lazy.layout.m_2.f(this.$$changed | 1));
        return ug.b0_2.a;
    }
}
