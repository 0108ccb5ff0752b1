/*
 * Two-argument callback that hands the first Float to sliderState.offset.f and returns Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Pushes the new float value into the SwipeState offset.
public final class SliderValueSetter implements Function2 {
    public final SwipeState sliderState;

    public SliderValueSetter(SwipeState sliderState) {
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke(Object f, Object ignored) {
        // A null or non-Float first argument throws here, before the state is touched.
        float f2 = ((Float) f).floatValue();
        ((Float) ignored).getClass();
        this.sliderState.offset.f(f2);
        return Unit.INSTANCE;
    }
}
