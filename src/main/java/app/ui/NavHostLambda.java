/*
 * Provides two small callbacks picked by kind. Kind 0 only checks that its argument is non-null
 * and returns Unit. Any other kind checks its receiver and returns what r.d1_2.d builds from
 * s.m_2.d and fixed numbers.
 */
package app.ui;

public final class NavHostLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public NavHostLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((n2.e0_2) o, "it");
                return kotlin.Unit.INSTANCE;
            default:
                r.q_2 $this$NavHost = (r.q_2) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$NavHost, "$this$NavHost");
                return r.d1_2.d(s.m_2.d(100, 0, null, 6), 2);
        }
    }
}
