/*
 * Acts as a single no-argument callback that carries an integer kind and one untyped target. On
 * invoke it casts the target to the type that kind expects and performs one small action: hiding
 * dialogs and popups, refreshing lists, going back in a web view, launching check-in coroutines,
 * requesting media permissions or opening the hot-game popup. Every branch returns Unit except
 * kind 11, which returns what the first list element resolves to. Each kind must be paired with a
 * target of the matching type, since a mismatch surfaces only as a ClassCastException, and any
 * kind outside 0 to 12 falls into the popup branch.
 */
package app.callbacks;

import android.os.Build;
import android.webkit.WebView;

import com.dravitro.api.ActivitySignGiftInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import bankcard.BankCardViewModel;
import app.city.BankListViewModel;
import activity.checkin.CheckInAutoCoroutine;
import activity.checkin.CheckInCoroutine;
import activity.checkin.DateCheckInVm;
import app.ui.ErrorViews;
import app.network2.CoroutineLauncher;
import app.main.popHotGame.PopHotGameVm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import launcher.PermissionLauncher;
import login.LoginAuthViewModel;
import app.message.MessageEditViewModel;
import reflect.KType;
import state.MutableState;
import traderecord.TradeRecordPage;
import web.WebViewHolder;
import welfare.WelfareCenterVm;

public final class ActionDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((BankCardViewModel) target).showDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((BankListViewModel) target).refreshBankList(new RefreshCallback(0));
                return Unit.INSTANCE;
            }
            case 2: {
                WebViewHolder webViewHolder = (WebViewHolder) target;
                WebView webView = webViewHolder.getWebView();
                // With no web view attached the back action is silently skipped instead of
                // throwing.
                if (webView != null) {
                    webView.goBack();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ((MessageEditViewModel) target).selectedFlow.updateState(null, 3);
                return Unit.INSTANCE;
            }
            case 4: {
                ((TradeRecordPage.TradeRecordPager) target).getPager().refresh();
                return Unit.INSTANCE;
            }
            case 5: {
                DateCheckInVm dateCheckInVm = (DateCheckInVm) target;
                // Acts only when currentDay equals signedToday; a null view model or any other day
                // does nothing. Status 4 checks in for a specific formatted date, status 0 starts
                // the automatic check-in, and every other status is ignored.
                if (dateCheckInVm != null && dateCheckInVm.currentDay == dateCheckInVm.signedToday) {
                    int status = dateCheckInVm.currentStatus;
                    if (status == 4) {
                        Date date;
                        // A new formatter is built per call, using the default locale and time
                        // zone.
                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        // Any parse failure, including a missing gift info or sign date, is caught
                        // and replaced by the current time.
                        try {
                            ActivitySignGiftInfo activitySignGiftInfo = dateCheckInVm.giftInfo;
                            String str = "";
                            if (activitySignGiftInfo != null && activitySignGiftInfo.signDate != null) {
                                str = activitySignGiftInfo.signDate;
                            }
                            date = dateFormat.parse(str);
                        } catch (Exception e) {
                            date = new Date();
                        }
                        // The enclosing check already requires currentDay to equal signedToday, so
                        // this offset is 0 here and the shifted date is the parsed date itself.
                        int dayOffset = dateCheckInVm.currentDay - dateCheckInVm.signedToday;
                        // Shift the base date back by the day offset and format it as yyyy-MM-dd
                        Date shiftedDate = new Date(date.getTime() - dayOffset * 86400000);
                        // Date counts years from 1900 and months from 0, hence the +1900 and +1
                        // before zero-padded formatting.
                        Object[] dateParts = new Object[]{shiftedDate.getYear() + 1900, shiftedDate.getMonth() + 1, shiftedDate.getDate()};
                        String dateStr = String.format("%04d-%02d-%02d", Arrays.copyOf(dateParts, 3));
                        CoroutineLauncher.launch(androidx.lifecycle.p0_2.a(dateCheckInVm), null, null, new CheckInCoroutine(dateCheckInVm, dateStr, null), 3);
                    } else if (status == 0) {
                        CoroutineLauncher.launch(androidx.lifecycle.p0_2.a(dateCheckInVm), null, null, new CheckInAutoCoroutine(dateCheckInVm, null), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                PermissionLauncher permissionLauncher = (PermissionLauncher) target;
                // On API 33 and above only READ_MEDIA_IMAGES is requested; older versions request
                // both external storage permissions in one launch.
                String[] permissions = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                permissionLauncher.launch(permissions);
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.navigation.c_2 nav = (androidx.navigation.c_2) target;
                nav.p();
                return Unit.INSTANCE;
            }
            case 8: {
                // Kind 8 forwards to another Function0 and discards its result, returning Unit.
                Function0 function0 = (Function0) target;
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                MutableState showPop = (MutableState) target;
                showPop.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 10: {
                ((WelfareCenterVm) target).refreshing.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                // An empty list throws IndexOutOfBoundsException here; otherwise the resolved
                // value, not Unit, is this callback's result.
                List placeables = (List) target;
                Object obj = placeables.get(0);
                return ((KType) obj).resolve();
            }
            case 12: {
                LoginAuthViewModel viewModel = (LoginAuthViewModel) target;
                viewModel.sendingImageCode.setValue(Boolean.FALSE);
                viewModel.loginPageVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                PopHotGameVm popHotGameVm = (PopHotGameVm) target;
                // An empty game list shows a toast with a fixed message instead of opening the
                // popup.
                if (!popHotGameVm.allGames.isEmpty()) {
                    popHotGameVm.showPopup(true);
                } else {
                    ErrorViews.showToast("暂无热门赛事");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
