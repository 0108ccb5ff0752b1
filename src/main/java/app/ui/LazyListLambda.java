/*
 * Holds every argument of DialogsKtKt.showPickerDialog: a SheetState, counts, spacing, padding, a
 * key, header and footer lambdas, and the item content. It repeats that call with the Composer
 * passed to invoke. Two changed-flag words travel with it because showPickerDialog takes two.
 */
package app.ui;

public final class LazyListLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.material3.SheetState lazyListState;
    public final kotlin.jvm.functions.Function0 overscroll;
    public final int itemCount;
    public final int spacing;
    public final int contentPadding;
    public final String key;
    public final kotlin.jvm.functions.Function1 headerContent;
    public final kotlin.jvm.functions.Function1 footerContent;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl itemContent;
    /**
     * This is the flag word for the first group of parameters; invoke adds bit 0 to it before
     * conversion.
     */
    public final int changedFlags;
    /**
     * This is the flag word for the remaining parameters. It goes through updateChangedFlags with
     * no extra bit.
     */
    public final int changedFlags2;

    public LazyListLambda(androidx.compose.ui.Modifier modifier, androidx.compose.material3.SheetState lazyListState, kotlin.jvm.functions.Function0 overscroll,
            int itemCount, int spacing, int contentPadding, String key,
            kotlin.jvm.functions.Function1 headerContent, kotlin.jvm.functions.Function1 footerContent,
            androidx.compose.runtime.internal.ComposableLambdaImpl itemContent, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.lazyListState = lazyListState;
        this.overscroll = overscroll;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.contentPadding = contentPadding;
        this.key = key;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.itemContent = itemContent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o2).intValue();
        int newFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Only the first word gets bit 0; the second is converted as stored.
        int newFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        androidx.compose.runtime.internal.ComposableLambdaImpl itemContent = this.itemContent;
        DialogsKtKt.showPickerDialog(modifier, lazyListState, overscroll, itemCount, spacing, contentPadding, key,
                headerContent, footerContent, (kotlin.jvm.functions.Function3) itemContent, composer, newFlags, newFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
