/*
 * Callback that holds a ViewModel owner and an extra payload and is dispatched on kind. Kind 0
 * turns a picked image Uri into a file path and passes an UploadImageCoroutine to ek.g_2.c. Kind 1
 * hands a MessageListViewModel's showUnreadOnly to a StateCollectorLambda. The default returns a
 * PrivilegesViewState rebuilt with a new balance and info items.
 */
package app.callbacks;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.alipay.AddAlipayVm;
import app.alipay.UploadImageCoroutine;
import app.message.MessageListViewModel;
import app.message.StateCollectorLambda;
import app.ui.ErrorViews;
import app.ui.bonus.PrivilegesVM;
import app.util2.FilePathUtils;
import com.dravitro.business.activity.vip.privileges.domain.model.BalanceData;
import com.dravitro.business.message.MessageEditState;
import privileges.PrivilegesViewState;
import unnamed.DialogColumn;
import kotlin.jvm.functions.Function1;
import jh.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class MultiActionLambda implements Function1 {
    public final int kind;
    public final Object payload;
    public final ViewModel owner;

    /**
     * Parameters are kind, owner, payload; the payload's type depends on kind: a Context, a
     * StateCollectorLambda or a BalanceData.
     */
    public MultiActionLambda(int n, ViewModel viewModel, Object obj) {
        this.kind = n;

        this.payload = obj;

        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "uri");
                Context context = (Context) this.payload;
                String filePath = FilePathUtils.resolveFilePath(context, uri);
                // An empty resolved path shows a toast and returns before the view model is
                // touched.
                if (filePath.length() == 0) {
                    ErrorViews.showToast("获取照片失败，请从相册选择");
                    return Unit.INSTANCE;
                }
                AddAlipayVm vm = (AddAlipayVm) this.owner;
                Intrinsics.checkNotNullParameter(context, "context");
                // agreed is reset to false before the upload is handed to ek.g_2.c with the view
                // model's scope.
                vm.agreed.setValue(false);
                ek.g_2.c(ViewModelKt.getViewModelScope(vm), null, null,
                        new UploadImageCoroutine(filePath, vm, context, null), 3);
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).booleanValue();
                MessageListViewModel vm2 = (MessageListViewModel) this.owner;
                MessageEditState editState = vm2.showUnreadOnly;
                StateCollectorLambda stateMirror = (StateCollectorLambda) this.payload;
                stateMirror.invoke(editState);
                return Unit.INSTANCE;
            default:
                PrivilegesViewState state = (PrivilegesViewState) obj;
                PrivilegesVM vm3 = (PrivilegesVM) this.owner;
                List<DialogColumn> items = vm3.buildInfoItems();
                BalanceData balConverted = (BalanceData) this.payload;
                // Returns a new state instead of mutating the old one. Only balConverted and items
                // are new values; the other arguments and the trailing 28159 go to copy as given.
                return PrivilegesViewState.copy(state, false, null, null, false, 0,
                        null, false, balConverted, 0, null, items, false, null, 28159);
        }
    }
}
