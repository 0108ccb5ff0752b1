/*
 * Replays a ComposeWidgetsKt.pagedGrid call with the modifier, column and row counts, the two
 * spacings and the shape captured at construction, using the Composer passed as the first invoke
 * argument.
 */
package app.ui;

public final class BorderLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ int $columns;
    public final /* synthetic */ float $horizontalSpacing;
    public final /* synthetic */ f1.j_2 $modifier;
    public final /* synthetic */ int $rows;
    public final /* synthetic */ b1.a_2 $shape;
    public final /* synthetic */ float $verticalSpacing;

    public BorderLambda(f1.j_2 modifier, int columns, int rows, float horizontalSpacing, float verticalSpacing, b1.a_2 shape, int changed, int defaults) {
        this.$modifier = modifier;
        this.$columns = columns;
        this.$rows = rows;
        this.$horizontalSpacing = horizontalSpacing;
        this.$verticalSpacing = verticalSpacing;
        this.$shape = shape;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Only $$changed gets bit 0 set and runs through updateChangedFlags. $$default is
        // forwarded as stored, and the second invoke argument is unboxed and then dropped.
        ComposeWidgetsKt.pagedGrid(this.$modifier, this.$columns, this.$rows, this.$horizontalSpacing, this.$verticalSpacing, this.$shape, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
