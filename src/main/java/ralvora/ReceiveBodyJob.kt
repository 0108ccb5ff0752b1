/*
 * Reads chunks from task.a until task.a.i() is true, waiting via g(1) when none are ready. Each
 * chunk goes to this.a, unless a.e() is true, and is also appended to a BufferBuilder. On loop
 * exit, a stored cause is rethrown; otherwise the finished buffer is handed to copyTask.a.S. Any
 * throwable is passed to copyTask.a.b and then rethrown.
 */
package ralvora

import buffer.BufferBuilder
import channels.ChannelUtils
import io.ktor.utils.io.e0_2
import io.ktor.utils.io.v_2

class ReceiveBodyJob(
    val task: CopyFromSourceTask,
    val copyTask: CopyFromSourceTask.CopyTask
) {

    suspend fun e0_2.receiveBody() {

        val buffer = BufferBuilder()

        try {
            while (!task.a.i()) {

                if (ChannelUtils.t(task.a) == 0) {
                    task.a.g(1)
                }

                val size = ChannelUtils.t(task.a)
                val bytes = ChannelUtils.K(task.a, size)

                try {
                    if (!this.a.e()) {
                        v_2.c(this.a, bytes.d0())
                        this.a.b()
                    }
                } catch (e: Exception) {
                    // a failed copy to the writer does not stop recording the body
                }
                // This append runs even when the forward above was skipped or threw, so the buffer
                // gets every chunk read.
                buffer.x(bytes)
            }
            val cause1 = task.a.a()
            if (cause1 != null) throw cause1

            buffer.j()
            copyTask.a.S(ChannelUtils.J(buffer, -1))
        } catch (e: Throwable) {
            copyTask.a.b(e)
            throw e
        }
    }
}
