/*
 * A Function1 switched by kind. Kind 0 returns its argument unchanged. Kind 1 installs three
 * handlers into an ff.b_2 config. Any other kind checks that a string is non-null and returns
 * Unit.
 */
package callbacks;

import kotlin.jvm.functions.Function1;
import jh.Intrinsics;
import kotlin.Unit;

public final class InstallAction implements Function1 {
  public final int kind;

  public InstallAction(int k) {
    this.kind = k;
  }

  @Override
  public final Object invoke(Object arg) {
    switch (kind) {
        case 0:
          return arg;
        case 1: {
          ff.b_2 cfg = (ff.b_2) arg;
          Intrinsics.checkNotNullParameter(cfg, "$this$install");
          jm.b_2 logger = lf.j_2.a;
          cfg.e.g(uf.f_2.i, new lf.h_2(3, null));
          // Both handlers on f use the same key wf.h_2.g and are registered in this order.
          cfg.f.g(wf.h_2.g, new lf.i(cfg, null));
          cfg.f.g(wf.h_2.g, new lf.l_2(3, null));
          return Unit.INSTANCE;
        }
        default: {
          String line = (String) arg;
          Intrinsics.checkNotNullParameter(line, "it");
          return Unit.INSTANCE;
        }
      }
  }
}
