/*
 * Runs one of two chat actions, chosen by kind. Kind 0 gives the value of j() on the b0.b_2 in
 * second to the optional Function1 in first. Any other kind starts ScrollToBottomCoroutine for the
 * ChatVm in first, on the scope in second, and then clears that view model's hasNewMessages flag.
 * Both paths return Unit.
 */
package app.ui;

import app.chat.ChatVm;
import chat.ui.ScrollToBottomCoroutine;

public final class ChatActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ChatActionLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) first;
                // With a null callback the branch does nothing, and second is not read or cast.
                if (function1 != null) {
                    function1.invoke(((b0.b_2) second).j());
                }
                return kotlin.Unit.INSTANCE;
            default:
                jk.c_2 scope = (jk.c_2) second;
                ChatVm chatVm = (ChatVm) first;
                ek.g_2.c(scope, null, null, new ScrollToBottomCoroutine(chatVm, null), 3);
                // The flag is cleared as soon as ek.g_2.c returns, not when the coroutine it was
                // given finishes.
                chatVm.hasNewMessages.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
