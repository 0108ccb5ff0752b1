package feedback;

import app.invite.InviteScreenKt;
import app.util2.PagingResult;
import feedback2.FeedbackViewModel;
import ug.b0_2;

// kind selects which composable is rendered for target.
public final class DelegatingContent implements ih.p_2 {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * value comes first and the kind arrives as id. target must be a FeedbackViewModel for kind 0
     * and a PagingResult otherwise, or the cast throws.
     */
    public DelegatingContent(int value, int id, Object target) {
        this.kind = id;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 renders the prize config.
        switch (this.kind) {
            case 0:
                // The second argument must be a Number but its value is ignored. Only value, with
                // its lowest bit set, is forwarded.
                t0.k_2 composer = (t0.k_2) obj;
                ((Number) obj2).intValue();
                FeedbackViewModel state = (FeedbackViewModel) this.target;
                FeedbackTypeUi.feedbackTypeSheet(state, composer, androidx.compose.foundation.lazy.layout.m_2.f(this.value | 1));
                return b0_2.a;
            default:
                t0.k_2 composer2 = (t0.k_2) obj;
                ((Number) obj2).intValue();
                PagingResult state2 = (PagingResult) this.target;
                InviteScreenKt.renderPrizeConfig(state2, composer2, androidx.compose.foundation.lazy.layout.m_2.f(this.value | 1));
                return b0_2.a;
        }
    }
}
