/*
 * Dispatches UI callbacks by kind and target: invoke() casts the target as the kind requires.
 * Depending on the kind, it changes screen orientation, refreshes or resets view models, starts a
 * task, invokes a passed function, or builds a value. Kind 2 builds an image-cache configuration
 * for a folder inside the app cache directory, and kind 3 reads the order-readiness flag of the
 * betting view model.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import app.betting.BettingViewModel;
import feedback2.FeedbackViewModel;
import app.invite.InviteViewModel;
import app.invite.RecycleTask;
import app.lock.LockSettingsVm;
import app.home2.SportHomeVm;
import wallet.withdraw.WithdrawVm;

import java.io.File;

public final class MultiActionHandler implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object target;

   public MultiActionHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      // 2 is ActivityInfo.SCREEN_ORIENTATION_USER, which hands orientation back to the user's
      // rotation preference.
      case 0:
         ((Activity)this.target).setRequestedOrientation(2);
         return kotlin.Unit.INSTANCE;
      case 1:
         ((WithdrawVm)this.target).refreshLimitInfo();
         return kotlin.Unit.INSTANCE;
      case 2: {
         p5.a_2.a_3 builder = new p5.a_2.a_3();
         File cacheDir = ((Context)this.target).getCacheDir();
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
         File file = new File("custom_image_cache");
         String path = file.getPath();
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
         char separator = File.separatorChar;
         // Length of the path's root prefix; zero means the path is relative.
         int first = bk.w_2.H(path, separator, 0, false, 4);
         int rootLength;
         // A single leading separator gives length 1, as for "/a". A doubled one takes the next
         // two segments: "//srv/share/x" finds separators at 5 and 11, so the root is 12
         // characters.
         if(first == 0) {
            if(path.length() > 1 && path.charAt(1) == separator) {
               int next = bk.w_2.H(path, separator, 2, false, 4);
               if(next < 0) {
                  rootLength = 1;
               } else {
                  int end = bk.w_2.H(path, separator, next + 1, false, 4);
                  if(end < 0) {
                     rootLength = path.length();
                  } else {
                     rootLength = end + 1;
                  }
               }
            } else {
               rootLength = 1;
            }
         } else if(first > 0 && path.charAt(first - 1) == ':') {
            rootLength = first + 1;
         } else if(first == -1 && bk.w_2.C(path, ':')) {
            rootLength = path.length();
         } else {
            rootLength = 0;
         }

         int rooted;
         if(rootLength > 0) {
            rooted = 1;
         } else {
            rooted = 0;
         }

         // The literal "custom_image_cache" holds no separator, so unless the ':' test passes it
         // is relative and is joined to the cache directory; a separator is inserted only for a
         // non-empty base that fails the bk.w_2.C check.
         if(rooted == 0) {
            String base = cacheDir.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(base, "toString(...)");
            if(base.length() != 0 && !bk.w_2.C(base, separator)) {
               file = new File(base + separator + file);
            } else {
               file = new File(base + file);
            }
         }

         String rootSeparator = nl.a0_2.b;
         builder.a = nl.a0_2.a_2.b(file);
         builder.c = 0.2;
         return builder.a();
      }
      case 3: {
         Object ready = ((BettingViewModel)this.target).isOrderReady.getValue();
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ready, "getValue(...)");
         // checkNotNullExpressionValue throws if isOrderReady holds null, so callers get a Boolean
         // or an exception.
         return (Boolean)ready;
      }
      case 4:
         ((SportHomeVm)this.target).isFilterOpen.setValue(Boolean.TRUE);
         return kotlin.Unit.INSTANCE;
      case 5:
         ((kotlin.jvm.functions.Function0)this.target).invoke();
         return kotlin.Unit.INSTANCE;
      case 6: {
         InviteViewModel invite = (InviteViewModel)this.target;
         ek.g_2.c(androidx.lifecycle.p0_2.a(invite), null, null, new RecycleTask(invite, null), 3);
         return kotlin.Unit.INSTANCE;
      }
      case 7:
         ((FeedbackViewModel)this.target).typeDialogVisible.setValue(Boolean.FALSE);
         return kotlin.Unit.INSTANCE;
      case 8:
         ((kotlin.jvm.functions.Function1)this.target).invoke(Integer.valueOf(0));
         return kotlin.Unit.INSTANCE;
      case 9:
         ((androidx.compose.runtime.MutableState)this.target).setValue(Boolean.TRUE);
         return kotlin.Unit.INSTANCE;
      // Any kind outside 0 to 9 resets the lock settings.
      default:
         ((LockSettingsVm)this.target).reset();
         return kotlin.Unit.INSTANCE;
      }
   }
}
