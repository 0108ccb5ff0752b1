/*
 * Marks Server-Sent Events as a Ktor engine capability with no configuration value.
 */
package app.sse

import io.ktor.client.engine.HttpClientEngineCapability

data object SSECapability : HttpClientEngineCapability<Unit>
