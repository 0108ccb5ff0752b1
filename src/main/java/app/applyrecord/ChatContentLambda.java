/*
 * Re-invokes one of two composables with arguments captured at construction, picked by kind. Kind
 * 0 calls ApplyRecordScreen.Content, and any other value calls
 * OrderMessageComposablesKt.chatMessage. The untyped slots arg1 and arg2 are cast differently for
 * each kind, so they must be built together with the matching kind or invoke throws
 * ClassCastException.
 */
package app.applyrecord;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util2.PagingResult;

import chat.ui.OrderMessageComposablesKt;

import com.dravitro.business.sport.chat.bean.ChatMsgItem;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavController;

public final class ChatContentLambda implements Function2 {
  public final int kind;
  public final NavController navController;
  public final Object arg1;
  public final Object arg2;
  /**
   * Holds the caller's change flags. On each invoke bit 0 is set and the result goes through
   * updateChangedFlags before it is forwarded.
   */
  public final int extension;

  public ChatContentLambda(NavController navController, Object obj, Object obj2, int i, int kind) {
    this.kind = kind;
    this.navController = navController;
    this.arg1 = obj;
    this.arg2 = obj2;
    this.extension = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int kind = this.kind;
    Composer composer = (Composer) obj;
    Integer changed = (Integer) obj2;
    switch (kind) {
      case 0:
        // The Integer is only unboxed, so its value is unused, but a null throws
        // NullPointerException.
        changed.intValue();
        ApplyRecordScreen.Content(
            (androidx.navigation.NavHostController) this.navController,
            (PagingResult) this.arg1,
            (Function0) this.arg2,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(this.extension | 1));
        return Unit.INSTANCE;
      default:
        changed.getClass();
        // Here navController is passed as is, arg1 must be a Modifier and arg2 a ChatMsgItem.
        OrderMessageComposablesKt.chatMessage(
            this.navController,
            (Modifier) this.arg1,
            (ChatMsgItem) this.arg2,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(this.extension | 1));
        return Unit.INSTANCE;
    }
  }
}
