/*
 * Connects, then runs the post-connect task only if connecting succeeded; either failure is
 * thrown.
 */
package app.chat

class ConnectSuspendLambda(private val vm: ChatVm) {
    suspend fun invokeSuspend() {
        vm.connectTask().getOrThrow()
        vm.afterConnectTask().getOrThrow()
    }
}
