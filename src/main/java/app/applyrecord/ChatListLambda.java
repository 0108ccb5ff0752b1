/*
 * One Function1 that does one of five jobs picked by kind, each casting target and the argument to
 * the types that job needs. Kind 0 passes a paged list to a LazyColumn receiver, 1 sets field l of
 * a DiskLruCache, 2 applies and stores a checkbox value, and 3 and every other value write typed
 * text into view model state. A target or argument of the wrong type throws ClassCastException.
 */
package app.applyrecord;

import androidx.compose.foundation.lazy.layout.m1_2;

import app.lock.LockSettingsVm;
import login.LoginVm;
import app.mine.realname.BindRealNameViewModel;
import app.userdata.AppPrefs;
import app.util2.PagingResult;

import kotlin.jvm.functions.Function1;

import java.util.List;

import jh.Intrinsics;

import qh.KProperty;

import kotlin.Unit;

import app.lazy.state.z_2;

public final class ChatListLambda implements Function1 {
  public final int kind;
  public final Object target;

  public ChatListLambda(int kind, Object obj) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        z_2 scope = (z_2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // target must be a PagingResult.Success. The size, the m1_2 object and
        // ApplyRecordItemContent all read this same list instance.
        List list = (List) ((PagingResult.Success) this.target).data;
        int size = list.size();
        m1_2 contentType = new m1_2(ApplyRecordItemType.INSTANCE, 1, list);
        ApplyRecordItemContent itemContent = new ApplyRecordItemContent(list);
        scope.c(size, null, contentType, new b1.a_2(-632812321, itemContent, true));
        return Unit.INSTANCE;
      case 1:
        ((app.diskcache.DiskLruCache) this.target).l = true;
        return Unit.INSTANCE;
      case 2:
        // The same Boolean goes to checkedState and to AppPrefs, so the shown value and the stored
        // preference stay in step. A null argument throws when unboxed.
        Boolean value = (Boolean) obj;
        boolean booleanValue = value;
        LoginVm loginVm = (LoginVm) this.target;
        loginVm.checkedState.setValue(value);
        AppPrefs prefs = AppPrefs.INSTANCE;
        prefs.getClass();
        prefs.setRememberAccountAndPwd(booleanValue);
        return Unit.INSTANCE;
      case 3:
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        BindRealNameViewModel viewModel = (BindRealNameViewModel) this.target;
        viewModel.nameText.setValue(str);
        return Unit.INSTANCE;
      default:
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(str2, "it");
        LockSettingsVm lockSettingsVm = (LockSettingsVm) this.target;
        lockSettingsVm.inputText.setValue(str2);
        return Unit.INSTANCE;
    }
  }
}
