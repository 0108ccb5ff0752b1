package feedback;

import ug.b0_2;

public final class TitledContentLambda implements ih.p_2 {
        public final String title;
        public final boolean value;
        public final String other;
        public final int value1;

        /**
         * Arguments come in the order value1, title, other, value, unlike FormFieldLabel's order
         * of title, value, other.
         */
        public TitledContentLambda(int value1, String title, String other, boolean value) {
            this.title = title;
            this.value = value;
            this.other = other;
            this.value1 = value1;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            t0.k_2 composer = (t0.k_2) obj;
            // value1 always reaches FormFieldLabel with its lowest bit set, e.g. 6 becomes 7 and 7
            // stays 7.
            AdverbOfMannerString_commonKt.FormFieldLabel(this.title, this.value, this.other, composer, androidx.compose.foundation.lazy.layout.m_2.f(this.value1 | 1));
            return b0_2.a;
        }
    }
