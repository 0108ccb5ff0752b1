/*
 * Brings a SwipeState in line with the latest dragging flag and target values. It sets maxOffset
 * on every call, updates dragging and offset only when they differ, and starts
 * AnimateIndicatorLambda through ek.g_2.c when dragging flips or when the offset changes during a
 * drag.
 */
package app.ui;

public final class SliderSyncAction implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ boolean $dragging;
    public final /* synthetic */ jh.z_2 $targetOffset;
    public final /* synthetic */ jh.z_2 $targetProgress;
    public final /* synthetic */ SwipeState $swipeState;

    public SliderSyncAction(SwipeState swipeState, boolean dragging, jh.z_2 targetProgress, jh.z_2 targetOffset) {
        this.$swipeState = swipeState;
        this.$dragging = dragging;
        this.$targetProgress = targetProgress;
        this.$targetOffset = targetOffset;
    }

    @Override
    public final Object invoke() {
        SwipeState swipeState = this.$swipeState;
        boolean dragging = this.$dragging;
        boolean wasDragging = swipeState.isDragging();
        jk.c_2 coroutineScopeHolder = swipeState.scope;
        t0.c3_2 animatable = swipeState.offset;
        if (wasDragging != dragging) {
            swipeState.dragging.setValue(Boolean.valueOf(dragging));
            swipeState.velocity.f(0.0f);
            // On a change of dragging, velocity is reset to 0. AnimateIndicatorLambda then
            // receives the current offset when a drag starts, or 0f when it ends.
            ek.g_2.c(coroutineScopeHolder, null, null, new AnimateIndicatorLambda(swipeState, dragging ? animatable.h() : 0.0f, null), 3);
        }
        swipeState.maxOffset.f(this.$targetProgress.a);
        float f = this.$targetOffset.a;
        // This is an exact float comparison. The second animation starts only if the state is
        // dragging after the update above.
        if (animatable.h() != f) {
            animatable.f(f);
            if (swipeState.isDragging()) {
                ek.g_2.c(coroutineScopeHolder, null, null, new AnimateIndicatorLambda(swipeState, f, null), 3);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
