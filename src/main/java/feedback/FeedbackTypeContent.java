/*
 * Packages one feedbackTypeItem call as a two-argument callback: each invocation with a Composer
 * repeats the call with the captured type, click handler, selection state and flags, then returns
 * Unit.
 */
package feedback;

import com.dravitro.bean.MyFeedbackTypeBean;
import kotlin.Unit;

public final class FeedbackTypeContent implements kotlin.jvm.functions.Function2 {
        public final MyFeedbackTypeBean feedbackType;
        public final kotlin.jvm.functions.Function0 onClick;
        public final boolean selected;
        /**
         * ORed with 1 on each invocation before being passed on, so the lowest flag bit is always
         * set in what feedbackTypeItem receives.
         */
        public final int changedFlags;

        public FeedbackTypeContent(MyFeedbackTypeBean feedbackType, kotlin.jvm.functions.Function0 onClick, boolean selected, int changedFlags) {
            this.feedbackType = feedbackType;
            this.onClick = onClick;
            this.selected = selected;
            this.changedFlags = changedFlags;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            ((Number) obj2).intValue();
            FeedbackTypeUi.feedbackTypeItem(feedbackType, onClick, selected, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
        }
    }
