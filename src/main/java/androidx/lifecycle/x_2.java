/*
 * Runnable whose behaviour depends on kind. Kind 0 treats arg as a y_2 and may emit ON_PAUSE, then
 * ON_STOP, through its f. Any other kind treats arg as an m7.a0_2 and calls its p.b unless K is
 * set.
 */
package androidx.lifecycle;

import jh.Intrinsics;

public final class x_2 implements Runnable {
    public final int kind;
    public final Object arg;

    public x_2(int i, Object target) {
        kind = i;
        arg = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                y_2 self = (y_2) arg;
                Intrinsics.checkNotNullParameter(self, "this$0");
                if (self.b == 0) {
                  self.c = true;
                  self.f.f(l_2.a_2.ON_PAUSE);
                }
                // ON_STOP needs a at zero and c already true, so a pause set just above in this
                // same run also allows the stop.
                if (self.a == 0 && self.c) {
                  self.f.f(l_2.a_2.ON_STOP);
                  self.d = true;
                }
                return;
              }
            default: {
                m7.a0_2 frag = (m7.a0_2) arg;
                if (!frag.K) {
                  m7.g0_2.a_2 strategy = frag.p;
                  strategy.b(frag);
                }
                return;
              }
          }
    }
}
