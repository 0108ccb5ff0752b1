/*
 * Replays LoadMoreFooterKt.loadMoreFooter with a captured modifier, loading flag, two strings and
 * two colors, taking the Composer from the first invoke argument.
 */
package app.ui;

public final class ClickableLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ long $backgroundColor;
    public final /* synthetic */ long $color;
    public final /* synthetic */ f1.j_2 $modifier;
    public final /* synthetic */ boolean $loading;
    public final /* synthetic */ String $text;
    public final /* synthetic */ String $hint;
    public final /* synthetic */ int $$changed;

    public ClickableLambda(f1.j_2 modifier, boolean loading, String text, String hint, long color, long backgroundColor, int changed) {
        this.$modifier = modifier;
        this.$loading = loading;
        this.$text = text;
        this.$hint = hint;
        this.$color = color;
        this.$backgroundColor = backgroundColor;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The footer call takes a single flags word: the stored value with bit 0 set, passed
        // through updateChangedFlags. The cast only checks that the second argument is numeric;
        // its value is otherwise unused.
        LoadMoreFooterKt.loadMoreFooter(this.$modifier, this.$loading, this.$text, this.$hint, this.$color, this.$backgroundColor, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
