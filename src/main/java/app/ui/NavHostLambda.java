package app.ui;

/**
 * kind 0 only checks its argument and returns the unit value. Any other kind checks the receiver
 * and returns a value built from fixed numbers.
 */
public final class NavHostLambda implements ih.l_2 {
    public final int kind;

    public NavHostLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                jh.k_2.f((n2.e0_2) o, "it");
                return ug.b0_2.a;
            default:
                r.q_2 $this$NavHost = (r.q_2) o;
                jh.k_2.f($this$NavHost, "$this$NavHost");
                return r.d1_2.d(s.m_2.d(100, 0, null, 6), 2);
        }
    }
}
