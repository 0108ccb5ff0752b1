package app.categorychips

/** Told when the date filter closes (the chosen range is to be applied). */
fun interface DateFilterListener {
    fun onDismiss()
}

/** The name the record view models give the listener. */
typealias DismissListener = DateFilterListener
