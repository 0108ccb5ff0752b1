/*
 * Updates a graphics layer from the swipe state on each call. It always passes g the value of
 * l1.f_2.b on the layer's b() minus the current offset. When fading is on and no refresh is
 * running, it also derives one factor from the pull ratio and passes it to both j and h.
 */
package app.ui;

public final class GraphicsLayerUpdater implements kotlin.jvm.functions.Function1 {
    public final SwipeState swipeState;
    public final boolean fadeWhenDragging;

    public GraphicsLayerUpdater(SwipeState swipeState, boolean fadeWhenDragging) {
        this.swipeState = swipeState;
        this.fadeWhenDragging = fadeWhenDragging;
    }

    @Override
    public Object invoke(Object key) {
        m1.x0_2 layerScope = (m1.x0_2) key;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        float height = l1.f_2.b(layerScope.b());
        SwipeState swipeState = this.swipeState;
        // A value of 200 with an offset of 50 gives 150.
        layerScope.g(height - swipeState.offset.h());
        // When fading is off or a refresh is running, j and h are not called, so the layer keeps
        // whatever values those setters last received.
        if (this.fadeWhenDragging && !swipeState.isRefreshing()) {
            // The ratio is offset over maxOffset: 30 of 60 gives 0.5, which then passes through
            // s.c0_2.b.a and ph.i.G with bounds 0 and 1.
            float scale = ph.i.G(s.c0_2.b.a(swipeState.offset.h() / swipeState.maxOffset.h()), 0.0f, 1.0f);
            layerScope.j(scale);
            layerScope.h(scale);
        }
        return kotlin.Unit.INSTANCE;
    }
}
