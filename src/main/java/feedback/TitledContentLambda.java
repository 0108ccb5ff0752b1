/*
 * Repeats one FormFieldLabel call as a two-argument callback, passing the captured title, flag,
 * second string and flags with a Composer and returning Unit.
 */
package feedback;

import kotlin.Unit;

public final class TitledContentLambda implements kotlin.jvm.functions.Function2 {
        public final String title;
        public final boolean value;
        public final String other;
        public final int value1;

        /**
         * value1 comes first and holds the flags; title, other and value follow in that order,
         * which differs from FormFieldLabel's title, value, other.
         */
        public TitledContentLambda(int value1, String title, String other, boolean value) {
            this.title = title;
            this.value = value;
            this.other = other;
            this.value1 = value1;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            MyFeedbackViewKt.FormFieldLabel(this.title, this.value, this.other, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value1 | 1));
            return Unit.INSTANCE;
        }
    }
