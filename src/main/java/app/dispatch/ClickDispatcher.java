/*
 * Runs one of twelve UI actions picked by an integer code, each on a single target, behind the
 * Function0 interface. invoke casts the target to the type its branch needs. Most branches change
 * view-model or Compose state and return Unit. Code 3 returns a new StateStore, code 6 returns the
 * result of containsOrder and code 10 returns a URL fragment.
 */
package app.dispatch;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.p0_2;

import text.StringUtils;

import com.dravitro.business.sport.bean.HandicapItemBean;

import app.view.SoftKeyboardController;
import app.view.SystemBarsController;

import app.chat.ChatVm;
import app.chat.SendNormalMessageLambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import http.ParsedUrl;

import transfer.TransferVm;

import app.mvi.StateStore;

import app.home2.SportHomeVm;

import app.compose.content.PersonalInfoVm;

import app.sport.util.GameTypeUtilsKt;

import app.share.ShareViewModel;

import app.network2.CoroutineLauncher;

import app.lock.LockSettingsVm;

import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 10 are matched explicitly; every other value resets the LockSettingsVm
        // target.
        switch (this.kind) {
            case 0:
                ((com.google.android.exoplayer2.i) this.target).w();
                return Unit.INSTANCE;
            case 1:
                ChatVm chatVm = (ChatVm) this.target;
                Object value = chatVm.searchText.getValue();
                // The search text is cast to String and trimmed, so leading and trailing
                // whitespace is never sent.
                String message = StringUtils.trim((String) value).toString();
                // Sending runs in a launched coroutine that gets the trimmed message and the view
                // model; searchText is not cleared here.
                CoroutineLauncher.launch(p0_2.a(chatVm), null, null, new SendNormalMessageLambda(message, chatVm, null), 3);
                return Unit.INSTANCE;
            case 2:
                ((TransferVm) this.target).inError.setValue("");
                return Unit.INSTANCE;
            case 3:
                // Wraps the target itself in a new StateStore and returns it rather than Unit.
                return new StateStore<>(this.target);
            case 4:
                Window window = ((Activity) this.target).getWindow();
                final View decorView = ((Activity) this.target).getWindow().getDecorView();
                final SoftKeyboardController keyboardController = new SoftKeyboardController(decorView);
                // The SDK level picks the controller: 35 and up, 30 to 34, 26 to 29, or the legacy
                // one below 26. Here light bars are always turned off, whatever the theme.
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= 35 ? new SystemBarsController.Api35Impl(window, keyboardController)
                        : sdkInt >= 30 ? new SystemBarsController.Api30Impl(window, keyboardController)
                        : sdkInt >= 26 ? new SystemBarsController.Api26Impl(window, keyboardController)
                        : new SystemBarsController.LegacyImpl(window, keyboardController)).setLightBars(false);
                return Unit.INSTANCE;
            case 5:
                ((SportHomeVm) this.target).isLoading.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                return GameTypeUtilsKt.containsOrder((HandicapItemBean) this.target);
            case 7:
                ((PersonalInfoVm) this.target).wechatBound.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                ((ShareViewModel) this.target).setShareBean(null);
                return Unit.INSTANCE;
            case 9:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                // Fragment: everything after the first '#', or "" when there is none
                ParsedUrl url = (ParsedUrl) this.target;
                // This relies on indexOfChar returning -1 for a missing '#', which makes
                // fragmentStart 0. For "a#b" it is 2 and the result is "b"; for "a#" substring(2)
                // is also "".
                int fragmentStart = StringUtils.indexOfChar(url.urlString, '#', 0, false, 6) + 1;
                return fragmentStart == 0 ? "" : url.urlString.substring(fragmentStart);
            default:
                ((LockSettingsVm) this.target).reset();
                return Unit.INSTANCE;
        }
    }
}
