/*
 * One-argument callback chosen by kind. A true result navigates to the withdraw order route. A
 * result for the bet record screen turns its refreshing state off. In the last kind, a form-data
 * builder receives the sensitive and category fields of an UploadImageParam, followed by the file
 * bytes as a part with its own headers.
 */
package app.callbacks;

import android.text.TextUtils;

import app.settle.ui.SettleBetRecordVm;
import app.ui.route.Route;
import com.dravitro.api.param.UploadImageParam;
import java.io.File;
import java.net.URLConnection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchConsumer implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                androidx.navigation.NavHostController nav = (androidx.navigation.NavHostController) target;
                // Unboxing means a null argument throws; false does nothing.
                if (((Boolean) value)) {
                    Route.WithdrawOrderRoute.INSTANCE.navigate(nav);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SettleBetRecordVm vm = (SettleBetRecordVm) target;
                l1.c_2 colorValue = (l1.c_2) value;
                // The incoming value is cast but not read, so every call turns refreshing off.
                vm.setRefreshing(false);
                return Unit.INSTANCE;
            }
            default: {
                UploadImageParam param = (UploadImageParam) target;
                vf.b_2 builder = (vf.b_2) value;
                Intrinsics.checkNotNullParameter(builder, "$this$formData");
                // Sensitive and category are added as plain fields, in that order, before the file
                // part.
                vf.b_2.a(builder, "sensitive", param.sensitive);
                vf.b_2.a(builder, "category", param.category);
                File file = param.file;
                byte[] bytes = ah.b_2.e(file);
                zf.i0_2.a_2 headersCompanion = zf.i0_2.a;
                zf.j0_2 headersBuilder = new zf.j0_2(0);
                List<String> headerNames = zf.n0_2.a;
                // The part headers are Content-Disposition, set to filename= followed by the file
                // name, and a Content-Type guessed from the absolute path.
                headersBuilder.c("Content-Disposition", "filename=" + file.getName());
                String fileNameMap = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(fileNameMap, "getAbsolutePath(...)");
                // The content type is looked up by file name through the platform file name map; a
                // null or empty result falls back to application/octet-stream.
                String getContentTypeFor = URLConnection.getFileNameMap().getContentTypeFor(fileNameMap);
                if (TextUtils.isEmpty(getContentTypeFor)) {
                    getContentTypeFor = "application/octet-stream";
                } else {
                    Intrinsics.checkNotNull(getContentTypeFor);
                }
                headersBuilder.c("Content-Type", getContentTypeFor);
                Unit unit = Unit.INSTANCE;
                zf.k0_2 headers = headersBuilder.l();
                // The bytes and headers are appended as a part named file to the builder's list a,
                // after the two plain fields.
                builder.a.add(new vf.d_2("file", bytes, headers));
                return Unit.INSTANCE;
            }
        }
    }
}
