/*
 * Reports true when the captured expanded flag is set. Otherwise it reports whether the value from
 * progress.h() is above 0.5, so exactly 0.5 gives false; progress is not read at all when expanded
 * is true.
 */
package app.ui;

public final class ExpandedCheckAction implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ boolean $expanded;
    public final /* synthetic */ SwipeState $swipeState;

    public ExpandedCheckAction(SwipeState swipeState, boolean expanded) {
        this.$expanded = expanded;
        this.$swipeState = swipeState;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.$expanded || this.$swipeState.progress.h() > 0.5f);
    }
}
