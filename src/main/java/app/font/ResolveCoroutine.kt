package app.font

/**
 * Starts loading the font and suspends until the font is resolved or failed to resolve.
 */
internal suspend fun resolve(resolver: ExtensionKt) {
    // Suspends as long as load does; anything load throws reaches the caller.
    resolver.load()
}
