package app.categorychips

/** Told when the date filter closes, so the list reloads with the range picked. */
interface DateFilterListener {
    fun onDismiss()
}

/** The name the record view models give the listener. */
typealias DismissListener = DateFilterListener
