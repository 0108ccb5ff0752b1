/*
 * Runs one of three callback bodies chosen by kind. Kind 0 finishes a successful exchange, and
 * kind 1 passes a receiver to two config functions in turn. Any other kind turns a picked image
 * Uri into a file path and starts an avatar upload on a PersonalInfoVm.
 */
package app.exchange;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.p0_2;

import app.betting.ConfigLambda;

import app.callbacks.NavigationLambda;

import app.compose.content.PersonalInfoVm;
import app.compose.content.UploadAndSetAvatarJob;

import app.ui.ErrorViews;

import app.util2.FilePathUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class UriHandler implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object other;

    public UriHandler(Object owner, int kind, Object other) {
        this.kind = kind;
        this.owner = owner;
        this.other = other;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean needConfirm = ((Boolean) obj).booleanValue();
                ExchangeState exchangeState = (ExchangeState) this.owner;
                exchangeState.setAmount("");
                exchangeState.setLoading(false);
                ErrorViews.showToast("兑换成功");
                // A true argument keeps the user on this screen. Only false runs the navigation
                // callback, and by then the amount and loading state are already cleared.
                if (!needConfirm) {
                    ((NavigationLambda) this.other).invoke();
                }
                return Unit.INSTANCE;
            // The owner function is invoked on the receiver before ConfigLambda, in that fixed
            // order.
            case 1:
                al.v_2.a_2 receiver = (al.v_2.a_2) obj;
                Intrinsics.checkNotNullParameter(receiver, "<this>");
                ((Function1) this.owner).invoke(receiver);
                ((ConfigLambda) this.other).invoke(receiver);
                return Unit.INSTANCE;
            default:
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "uri");
                Context context = (Context) this.owner;
                String path = FilePathUtils.resolveFilePath(context, uri);
                // An empty path returns before the photo sheet is hidden, so the sheet stays open
                // for another pick from the album, as the toast asks.
                if (path.length() == 0) {
                    ErrorViews.showToast("获取照片失败，请从相册选择");
                    return Unit.INSTANCE;
                }
                PersonalInfoVm personalInfoVm = (PersonalInfoVm) this.other;
                personalInfoVm.setShowPhotoSheet(false);
                Intrinsics.checkNotNullParameter(context, "context");
                // The uploading flag blocks a second upload. It is set before the job is handed to
                // ek.g_2.c, and this method never clears it.
                if (personalInfoVm.isUploading()) {
                    return Unit.INSTANCE;
                }
                personalInfoVm.setUploading(true);
                ek.g_2.c(p0_2.a(personalInfoVm), null, null, new UploadAndSetAvatarJob(context, path, personalInfoVm, null), 3);
                return Unit.INSTANCE;
        }
    }
}
