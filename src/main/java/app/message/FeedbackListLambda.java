/*
 * Single-argument callback whose behaviour depends on kind. Kind 0 leaves message edit mode on a
 * true argument. Kind 1 builds a Koin parameters binding from a captured DSL function and a
 * qualifier, and kind 2 stores feedback description text. Any other kind fills a lazy column with
 * the comments of the feedback detail view model. Targets are cast per kind, so a wrong target
 * type surfaces as ClassCastException.
 */
package app.message;

import com.dravitro.bean.FeedBackCommend;

import feedback2.FeedbackCommendItem;
import feedback2.FeedbackDetailVm;
import feedback2.FeedbackViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.qualifier.Qualifier;
import org.koin.test.check.ParametersBinding;

public final class FeedbackListLambda implements Function1 {
    public final int kind;
    public final Object target;

    public FeedbackListLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                if ((Boolean) obj) {
                    ((MessageEditViewModel) this.target).setEditMode(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 dslFunc = (Function1) this.target;
                // Unlike the other branches, this one returns the binding instead of Unit.
                return ParametersBinding.a(dslFunc, (Qualifier) obj);
            }
            case 2: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                FeedbackViewModel viewModel = (FeedbackViewModel) this.target;
                viewModel.description.setValue(it);
                return Unit.INSTANCE;
            }
            default: {
                z.z_2 lazyListBuilder = (z.z_2) obj;
                Intrinsics.checkNotNullParameter(lazyListBuilder, "$this$LazyColumn");
                FeedbackDetailVm vm = (FeedbackDetailVm) this.target;
                // The comments list is read once per invocation. Its size at that moment fixes the
                // item count handed to the builder.
                List<FeedBackCommend> comments = vm.getInfo().commends;
                int itemCount = comments.size();
                j0.e0_2 source = new j0.e0_2(2, comments);
                FeedbackCommendItem rowContent = new FeedbackCommendItem(comments, vm);
                b1.a_2 itemBuilder = new b1.a_2(-1091073711, rowContent, true);
                // source and rowContent hold the same comments list that gave the count, so row
                // indexes stay in step with it.
                lazyListBuilder.c(itemCount, null, source, itemBuilder);
                return Unit.INSTANCE;
            }
        }
    }
}
