/*
 * Writes a fixed captured index into the view model's imageIndex state when invoked, returning
 * Unit.
 */
package feedback;

import feedback2.FeedbackViewModel;
import kotlin.Unit;

// 选择图片第几张
public final class IntValueSetter implements kotlin.jvm.functions.Function0 {
        public final FeedbackViewModel state;
        public final int value;

        public IntValueSetter(FeedbackViewModel state, int value) {
            this.state = state;
            this.value = value;
        }

        @Override
        public final Object invoke() {
            FeedbackViewModel state = this.state;
            Integer num = this.value;
            // Every call writes the same number, so repeated calls leave the state at that index.
            state.imageIndex.setValue(num);
            return Unit.INSTANCE;
        }
    }
