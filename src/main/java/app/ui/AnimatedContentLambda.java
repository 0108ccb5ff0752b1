/*
 * Turns one Function1 into five callbacks, and kind picks which one runs. Kind 0 builds enter and
 * exit transitions for string content that changes. Kind 1 returns a value through the back stack
 * when it is given true. Kind 2 passes a non-null Throwable to the payload. Kind 3 fills a row
 * from the view model's ballTypes list. Any other kind asks the feedback view model for its order
 * list.
 */
package app.ui;

import com.dravitro.business.wallet.account.AccountType;

import java.util.ArrayList;

import feedback2.FeedbackViewModel;
import app.home2.SportHomeVm;
import app.sport.gamelist.BallTypeIndexLambda;
import app.sport.gamelist.BallTypeItemContent;
import app.sport.gamelist.NoOpItemLambda;
import io.ktor.utils.io.a_2;

/**
 * One class serves several kinds. payload is cast per kind: a String, a androidx.navigation.NavHostController, an a_2, a
 * SportHomeVm or a FeedbackViewModel.
 */
public final class AnimatedContentLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 3 have their own cases; every other value, negative ones included, runs the
     * FeedbackViewModel branch.
     */
    public final int kind;
    public final Object payload;

    public AnimatedContentLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o) {
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                // The argument must be the receiver object, and its d() must return a String, or
                // the cast throws ClassCastException.
                r.q_2 $this$AnimatedContent = (r.q_2) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
                String targetState = (String) $this$AnimatedContent.d();
                // A positive diff means the payload sorts after the target. For payload "b" and
                // target "a", compareTo gives 1, so the first branch runs. Equal strings give 0
                // and take the else branch.
                int diff = ((String) payload).compareTo(targetState);
                long encodedPair = b3.l_2.a(1, 1);
                r.u0_2 transform;
                // The enter and exit offsets depend on how the new value compares to the current one
                if (diff > 0) {
                    Object easing = s.m2_2.a;
                    s.y0_2 animationSpec = s.m_2.c(1500.0F, new b3.k_2(encodedPair), 1);
                    // The two branches differ only in the offset lambdas. Here
                    // ModuleInitializer(0) feeds the enter side and ConfigInstaller(0) the exit
                    // side. The else branch uses DescriptorInitializer(0) for enter and
                    // ModuleInitializer(0) for exit.
                    ModuleInitializer offsetLambda = new ModuleInitializer(0);
                    s.y1_2 defaultSpec = r.d1_2.a_6;
                    a0.m_2 targetLambda = new a0.m_2(2, offsetLambda);
                    r.y1_2 enter = new r.y1_2(new r.o2_2(null, new r.l2_2(targetLambda, animationSpec), null, null,
                            false, null, 61)).b(r.d1_2.c(null, 3));
                    r.a2_2 exit = r.d1_2.g(new ConfigInstaller(0)).b(r.d1_2.d(null, 3));
                    transform = new r.u0_2(enter, exit, 0.0F, 12);
                } else {
                    Object easing = s.m2_2.a;
                    s.y0_2 animationSpec = s.m_2.c(1500.0F, new b3.k_2(encodedPair), 1);
                    DescriptorInitializer offsetLambda = new DescriptorInitializer(0);
                    s.y1_2 defaultSpec = r.d1_2.a_6;
                    a0.m_2 targetLambda = new a0.m_2(2, offsetLambda);
                    r.y1_2 enter = new r.y1_2(new r.o2_2(null, new r.l2_2(targetLambda, animationSpec), null, null,
                            false, null, 61)).b(r.d1_2.c(null, 3));
                    r.a2_2 exit = r.d1_2.g(new ModuleInitializer(0)).b(r.d1_2.d(null, 3));
                    transform = new r.u0_2(enter, exit, 0.0F, 12);
                }
                // The transform goes to c() on the receiver, together with an r.k2_2 built from
                // false and r.l_2.f. Whatever c() returns becomes the result of invoke.
                return $this$AnimatedContent.c(transform, new r.k2_2(false, r.l_2.f));
            }
            case 1: {
                // The argument must be a Boolean. False does nothing and still returns Unit.
                boolean result = ((Boolean) o).booleanValue();
                if (result) {
                    // Hand the result back to the previous screen, then leave this one
                    androidx.navigation.c_2 $this$navigateBackWithResult = (androidx.navigation.NavHostController) payload;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$navigateBackWithResult, "<this>");
                    androidx.navigation.b_2 previousEntry = $this$navigateBackWithResult.l();
                    // A missing entry or a missing b() only skips the store; q() below still runs.
                    if (previousEntry != null) {
                        androidx.lifecycle.f0_2 savedStateHandle = previousEntry.b();
                        if (savedStateHandle != null) {
                            savedStateHandle.d("SUCCESS", AccountType.VIRTUAL.getCode());
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        }
                    }
                    $this$navigateBackWithResult.q();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Throwable cause = (Throwable) o;
                // A null cause is ignored. Otherwise c(cause) runs only when e() on the payload
                // returns false.
                if (cause != null) {
                    a_2 this_$iv = (a_2) payload;
                    if (!this_$iv.e()) {
                        this_$iv.c(cause);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                z.z_2 $this$LazyRow = (z.z_2) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                SportHomeVm this$0 = (SportHomeVm) payload;
                ArrayList arrayList = this$0.ballTypes;
                int size = arrayList.size();
                // The count is the list size at this call. The index lambda and the content lambda
                // are built from the same list, and the content lambda also gets the view model.
                BallTypeIndexLambda indexLambda = new BallTypeIndexLambda(NoOpItemLambda.INSTANCE, arrayList);
                BallTypeItemContent contentLambda = new BallTypeItemContent(arrayList, this$0);
                $this$LazyRow.c(size, null, indexLambda, new b1.a_2(-632812321, contentLambda, true));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                f0.z1_2 $this$KeyboardActions = (f0.z1_2) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$KeyboardActions, "$this$KeyboardActions");
                // The payload must be a FeedbackViewModel. DescriptorInitializer(3) is passed as
                // the block to requestOrderList.
                DescriptorInitializer block = new DescriptorInitializer(3);
                ((FeedbackViewModel) payload).requestOrderList(block);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
