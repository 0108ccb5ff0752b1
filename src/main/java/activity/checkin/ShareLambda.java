/*
 * Builds share content and hands it to the ShareViewModel through setShareBean, choosing the
 * source by kind. Kind 0 uses a title String and a check-in UI state to fill in the activity's
 * start and end time. Any other kind combines a loaded invite config with a register URL under a
 * title built from the platform name.
 */
package activity.checkin;

import app.share.ShareViewModel;
import app.sport.api.GameListKt;
import app.util2.PagingResult;

import com.dravitro.api.CommonKt;
import com.dravitro.bean.InviteBaseConfig;
import com.dravitro.bean.RegisterUrl;
import com.dravitro.bean.ShareBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class ShareLambda implements Function0 {
    public final int kind;
    public final ShareViewModel shareViewModel;
    public final Object first;
    public final Object second;

    public ShareLambda(ShareViewModel shareViewModel, Object first, Object second, int kind) {
        this.kind = kind;
        this.shareViewModel = shareViewModel;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object obj = Unit.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 0: {
                // Kind 0 expects first to be a String and second a MutableState of
                // DateCheckInUiState; each time passes through truncateToTen before the two are
                // joined with a dash.
                State uiState = (MutableState) this.second;
                String content = "活动时间：" + GameListKt.truncateToTen(((DateCheckInUiState) uiState.getValue()).startTime) + " - " + GameListKt.truncateToTen(((DateCheckInUiState) uiState.getValue()).endTime);
                String title = (String) this.first;
                ShareBean shareBean = new ShareBean(title, content, true, 8, "");
                this.shareViewModel.setShareBean(shareBean);
                return obj;
            }
            default: {
                // Both results are cast straight to PagingResult.Success, so this branch must run
                // only after both loads succeeded; otherwise it throws ClassCastException.
                PagingResult configResult = (PagingResult) this.first;
                PagingResult urlResult = (PagingResult) this.second;
                String title = b.o_2.c(new StringBuilder(), CommonKt.appConfig.platformName, "官方场馆 返水无上限");
                InviteBaseConfig inviteBaseConfig = (InviteBaseConfig) vg.u_2.O((List) ((PagingResult.Success) configResult).data);

                String mainPic;
                // A missing config or a null mainPic leaves the picture as an empty string.
                if (inviteBaseConfig == null || (mainPic = inviteBaseConfig.mainPic) == null) {
                    mainPic = "";
                }

                String h5DomainUrl = ((RegisterUrl) ((PagingResult.Success) urlResult).data).h5DomainUrl;
                ShareBean shareBean = new ShareBean(title, "活动时间：长久有效", mainPic, h5DomainUrl, true);
                this.shareViewModel.setShareBean(shareBean);
                return obj;
            }
        }
    }

}
