/*
 * Holds three unrelated Function1 bodies chosen by type. One negates a float state into another
 * state, one passes WelfareCenterVm.statusValues to a grid scope, and one turns a picked Uri into
 * a file path for FeedbackViewModel. The meaning of __target and __outer changes with type, so
 * each constructor's arguments must match the branch that casts them.
 */
package app.home;

import android.content.Context;
import android.net.Uri;

import app.callbacks.CardTypeRowContent;

import feedback2.FeedbackViewModel;

import app.data.HallOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import app.ui.ErrorViews;

import app.util2.FilePathUtils;

import welfare.ConstantNullArgFunction;
import welfare.WelfareCenterVm;

public final class PickerActions implements Function1 {
    public final int type;
    public final Object __target;
    public final Object __outer;

    /**
     * Arguments come in the order target, type, outer. Any type other than 0 or 1 expects a
     * Context as target and a FeedbackViewModel as outer.
     */
    public PickerActions(Object target, int type, Object outer) {
        this.type = type;
        this.__target = target;
        this.__outer = outer;
    }

    /**
     * Fixes type to 1, so this constructor only feeds the grid branch.
     */
    public PickerActions(WelfareCenterVm outer, MutableState target) {
        this.type = 1;
        this.__outer = outer;
        this.__target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0: {
                // Reads __target's value as a Number and writes its negation to __outer; for
                // example, 12.5 becomes -12.5.
                Float value = -((Number) ((MutableState) __target).getValue()).floatValue();
                ((MutableState) __outer).setValue(value);
                return Unit.INSTANCE;
            }
            case 1: {
                a0.n0_2 scope = (a0.n0_2) o;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
                HallOption[] statusValues = ((WelfareCenterVm) __outer).statusValues;
                int itemCount = statusValues.length;
                f2.w0_2 keyFn = new f2.w0_2(ConstantNullArgFunction.INSTANCE, 1, statusValues);
                CardTypeRowContent contentFn = new CardTypeRowContent(statusValues, 1, (MutableState) __target);
                scope.g(itemCount, null, null, keyFn, new b1.a_2(407562193, contentFn, true));
                return Unit.INSTANCE;
            }
            default: {
                Uri uri = (Uri) o;
                Intrinsics.checkNotNullParameter(uri, "uri");
                String path = FilePathUtils.resolveFilePath((Context) __target, uri);
                // An empty path shows the failure toast and returns without touching the view
                // model.
                if (path.length() == 0) {
                    ErrorViews.showToast("获取照片失败，请从相册选择");
                    return Unit.INSTANCE;
                }
                FeedbackViewModel viewModel = (FeedbackViewModel) __outer;
                viewModel.imagePaths.add(path);
                viewModel.orderDialogVisible.setValue(false);
                return Unit.INSTANCE;
            }
        }
    }
}
