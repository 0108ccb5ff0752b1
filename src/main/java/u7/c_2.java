/*
 * Pools ten input buffers and two output buffers and hands queued input to the subclass's
 * decodeInputBuffer in sorted order. Callers take an input buffer with d(), return it through e(),
 * set positionUs with b(), and pull results with c(). Output buffers come back to the pool through
 * PoolOutputBuffer.g(). flush() reclaims all input buffers and resets the counters.
 */
package u7;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

import g8.a_2;
import g8.j0_2;

import n6.ReleaseHandler;

import s.GetPreInfoContinuation;

import t7.ExtensionKt;
import t7.h_2;
import t7.k_2;

public abstract class c_2 implements h_2 {

    public long positionUs;

    public final ArrayDeque<QueuedInputBuffer> availableInputBuffers;
    public final ArrayDeque<k_2> availableOutputBuffers;
    public final PriorityQueue<QueuedInputBuffer> queuedInputBuffers;

    public QueuedInputBuffer currentInputBuffer;
    /**
     * Grows by one per queued buffer so that buffers with equal e keep their submission order;
     * flush() restarts it at 0.
     */
    public long nextSequenceNumber;


    public c_2() {
        availableInputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 10; i++) {
            availableInputBuffers.add(new QueuedInputBuffer());
        }
        availableOutputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            ReleaseHandler owner = new ReleaseHandler(this);
            PoolOutputBuffer outputBuffer = new PoolOutputBuffer();
            outputBuffer.owner = owner;
            availableOutputBuffers.add(outputBuffer);
        }
        queuedInputBuffers = new PriorityQueue<>();
    }

    @Override
    public void a() {

    }

    @Override
    public final void b(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public final Object d() {
        // 不能有尚未提交的输入缓冲区
        a_2.d(currentInputBuffer == null);

        // Returns null when all ten input buffers are out. Otherwise the polled buffer is also
        // stored as currentInputBuffer so that e() can verify it.
        return availableInputBuffers.isEmpty() ? null : (currentInputBuffer = availableInputBuffers.pollFirst());
    }

    @Override
    public final void e(ExtensionKt inputBuffer) {
        // 只能提交刚取出的输入缓冲区
        a_2.b(inputBuffer == currentInputBuffer);

        QueuedInputBuffer buffer = (QueuedInputBuffer) inputBuffer;
        if (buffer.f(Integer.MIN_VALUE)) {
            // 带此标志的缓冲区不入队，直接回收
            buffer.g();
            availableInputBuffers.addLast(buffer);
        } else {
            // Example: buffers queued with e values 100, 100, 50 get sequence numbers 0, 1, 2, and
            // they leave the queue as the e=50 one first, then 0, then 1.
            buffer.sequenceNumber = nextSequenceNumber++;
            queuedInputBuffers.add(buffer);
        }
        currentInputBuffer = null;
    }

    @Override
    public void flush() {
        // 重置状态变量
        nextSequenceNumber = 0;
        positionUs = 0;

        // 清空队列元素
        while (!queuedInputBuffers.isEmpty()) {
            QueuedInputBuffer buffer = queuedInputBuffers.poll();
            int sdkInt = j0_2.a;
            buffer.g();
            availableInputBuffers.addLast(buffer);
        }

        // 处理当前缓冲区
        QueuedInputBuffer current = currentInputBuffer;
        if (current != null) {
            current.g();
            availableInputBuffers.addLast(current);
            currentInputBuffer = null;
        }
    }

    @Override
    public k_2 c() {
        // 快速失败：输出缓冲区不可用时直接退出
        if (availableOutputBuffers.isEmpty()) {
            return null;
        }

        // 循环处理输入缓冲区
        while (!queuedInputBuffers.isEmpty() && queuedInputBuffers.peek().e <= positionUs) {
            int sdkInt = j0_2.a;
            QueuedInputBuffer inputBuffer = queuedInputBuffers.poll();

            // 处理流结束标志
            if (inputBuffer.f(4)) {
                k_2 outputBuffer = availableOutputBuffers.pollFirst();
                outputBuffer.c(4);
                inputBuffer.g();
                availableInputBuffers.addLast(inputBuffer);
                return outputBuffer;
            }

            // 解码输入缓冲区
            decodeInputBuffer(inputBuffer);

            // An output buffer is filled and returned only when the subclass reports true.
            // Otherwise the input is recycled and the loop moves on, so one call can consume
            // several inputs without producing output.
            if (requiresDrmSession()) {
                GetPreInfoContinuation drmSession = getDrmSession();
                k_2 outputBuffer = availableOutputBuffers.pollFirst();
                outputBuffer.h(inputBuffer.e, drmSession, Long.MAX_VALUE);
                inputBuffer.g();
                availableInputBuffers.addLast(inputBuffer);
                return outputBuffer;
            }

            inputBuffer.g();
            availableInputBuffers.addLast(inputBuffer);
        }

        return null;
    }

    public static final class PoolOutputBuffer extends k_2 {

        public ReleaseHandler owner;

        @Override
        public final void g() {
            // 重置后放回所属解码器的输出缓冲池
            c_2 decoder = (c_2) owner.decoder;
            a = 0;
            c = null;
            decoder.availableOutputBuffers.add(this);
        }
    }

    public static final class QueuedInputBuffer extends ExtensionKt implements Comparable<QueuedInputBuffer> {

        public long sequenceNumber;

        @Override
        public final int compareTo(QueuedInputBuffer other) {
            // 结束符缓冲区永远排在底部
            int result;
            // Example: a buffer with f(4) set and e of 100 still sorts after one without the flag
            // and e of 200.
            if (f(4) != other.f(4)) {
                result = f(4) ? 1 : -1;
            } else {
                // 结束标志相同时按时间戳排序
                long timeDiff = e - other.e;
                if (timeDiff != 0) {
                    result = timeDiff > 0 ? 1 : -1;
                } else {
                    // 时间戳相同时按序列号排序
                    long seqDiff = sequenceNumber - other.sequenceNumber;
                    result = seqDiff == 0 ? 0 : (seqDiff > 0 ? 1 : -1);
                }
            }
            return result;
        }
    }

    public abstract boolean requiresDrmSession();

    public abstract GetPreInfoContinuation getDrmSession();

    public abstract void decodeInputBuffer(QueuedInputBuffer inputBuffer);

}
