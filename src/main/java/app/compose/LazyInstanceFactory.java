/*
 * Creates one of three results on each call: variant 0 gives a fresh NonceGenerator, variant 1
 * gives whatever MemberInfoState.getWalletBalance returns, and any other value gives a y5.b_2
 * wrapping a new al.v_2.
 */
package app.compose;

import app.userdata.MemberInfoState;

import kotlin.jvm.functions.Function0;

public final class LazyInstanceFactory implements Function0 {
   public final int variant;

   public LazyInstanceFactory(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         return new NonceGenerator();
      case 1:
         return MemberInfoState.getWalletBalance();
      default:
         al.v_2 client = new al.v_2();
         return new y5.b_2(client);
      }
   }
}
