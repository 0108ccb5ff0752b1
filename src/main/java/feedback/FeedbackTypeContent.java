package feedback;

import com.dravitro.bean.MyFeedbackTypeBean;
import ug.b0_2;

public final class FeedbackTypeContent implements ih.p_2 {
        public final MyFeedbackTypeBean feedbackType;
        public final ih.a_2 onClick;
        public final boolean selected;
        public final int changedFlags;

        public FeedbackTypeContent(MyFeedbackTypeBean feedbackType, ih.a_2 onClick, boolean selected, int changedFlags) {
            this.feedbackType = feedbackType;
            this.onClick = onClick;
            this.selected = selected;
            this.changedFlags = changedFlags;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // The second argument must be a Number but is then ignored. Only changedFlags, with
            // its lowest bit set, is forwarded, e.g. 8 becomes 9.
            t0.k_2 composer = (t0.k_2) obj;
            ((Number) obj2).intValue();
            FeedbackTypeUi.feedbackTypeItem(feedbackType, onClick, selected, composer, androidx.compose.foundation.lazy.layout.m_2.f(changedFlags | 1));
            return b0_2.a;
        }
    }
