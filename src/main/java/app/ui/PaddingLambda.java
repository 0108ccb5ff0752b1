/*
 * Replays TabRowKt.TabRowContainer with a captured modifier, start and end padding and color,
 * using the Composer passed as the first invoke argument.
 */
package app.ui;

public final class PaddingLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ long $color;
    public final /* synthetic */ float $endPadding;
    public final /* synthetic */ androidx.compose.ui.Modifier $modifier;
    public final /* synthetic */ float $startPadding;
    public final /* synthetic */ int $$changed;

    public PaddingLambda(androidx.compose.ui.Modifier modifier, float startPadding, float endPadding, long color, int changed) {
        this.$modifier = modifier;
        this.$startPadding = startPadding;
        this.$endPadding = endPadding;
        this.$color = color;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // As with TabRow, the last argument is the constant 0, not a stored defaults word. Only
        // the flags word comes from captured state, with bit 0 set.
        TabRowKt.TabRowContainer(this.$modifier, this.$startPadding, this.$endPadding, this.$color, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
        return kotlin.Unit.INSTANCE;
    }
}
