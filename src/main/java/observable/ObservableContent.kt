/*
 * Wraps an outgoing HTTP body so its bytes are read through a channel that reports progress to an
 * optional listener. The body is turned into a channel once, when the object is built; readFrom
 * passes that channel, the call's job and the body's length to observe, while type, status,
 * headers and length come straight from the delegate.
 */
package observable

import channels.toByteReadChannel
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import progress.observe

internal class ObservableContent(
    private val delegate: OutgoingContent,
    private val callContext: Job,
    private val listener: ProgressListener?,
) : OutgoingContent.ReadChannelContent() {

    /**
     * Built eagerly, so a write-channel body starts copying as soon as this object exists.
     */
    private val observedContent = delegate.toChannel()

    override val contentLength: Long?
        get() = delegate.contentLength

    override val contentType: ContentType?
        get() = delegate.contentType

    override val status: HttpStatusCode?
        get() = delegate.status

    override val headers: Headers
        get() = delegate.headers

    override fun readFrom(): ByteReadChannel =
        observedContent.observe(callContext, delegate.contentLength, listener)

    private fun OutgoingContent?.toChannel(): ByteReadChannel =
        when (this) {
            is OutgoingContent.ProtocolUpgrade -> null.toChannel()
            is OutgoingContent.ByteArrayContent -> toByteReadChannel(bytes())
            is OutgoingContent.NoContent -> ByteReadChannel.Empty
            is OutgoingContent.ReadChannelContent -> readFrom()
            is OutgoingContent.WriteChannelContent -> {
                // Running under callContext ties the copy to the call, so cancelling that job
                // stops it.
                GlobalScope.writer(callContext) {
                    writeTo(channel)
                }.channel
            }
            null -> throw NoWhenBranchMatchedException()
        }
}
