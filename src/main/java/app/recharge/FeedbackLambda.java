/*
 * Single-argument callback whose kind decides both the input type and the owner's type. Kind 0
 * takes a string, sets the shared MutableState to false and passes the string into a PrivilegesVM
 * state update. Any other kind takes a LazyColumn scope and calls its c with the feedback-type
 * count from a FeedbackViewModel, plus lambdas built over that list and state.
 */
package app.recharge;

import androidx.lifecycle.o0_2;

import app.callbacks.MapEntryLambda;

import app.ui.bonus.PrivilegesVM;

import b1.a_2;

import feedback.FeedbackTypeListContent;

import feedback2.FeedbackViewModel;

import kotlin.jvm.functions.Function1;

import java.util.List;

import jh.Intrinsics;

import lambdas.ListItemLambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.lazy.state.z_2;

public final class FeedbackLambda implements Function1 {
    public final int kind;
    public final o0_2 owner;
    public final MutableState state;

    public FeedbackLambda(o0_2 owner, MutableState state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                this.state.setValue(Boolean.FALSE);
                PrivilegesVM privilegesVM = (PrivilegesVM) this.owner;
                privilegesVM.getClass();
                privilegesVM.setState(new MapEntryLambda(1, str));
                return Unit.INSTANCE;
            default:
                z_2 lazyScope = (z_2) obj;
                Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
                // The list is read once, so the count passed to c and the list captured by
                // ListItemLambda and FeedbackTypeListContent come from the same snapshot.
                List list = (List) ((FeedbackViewModel) this.owner).feedbackTypes.getValue();
                ListItemLambda contentType = new ListItemLambda(3, list);
                FeedbackTypeListContent feedbackTypeListContent = new FeedbackTypeListContent(list, this.state);
                lazyScope.c(list.size(), null, contentType, new a_2(-1091073711, feedbackTypeListContent, true));
                return Unit.INSTANCE;
        }
    }
}
