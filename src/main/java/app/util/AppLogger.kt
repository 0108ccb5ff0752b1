package app.util

/** The one AppLogger (logging.AppLogger). */
typealias AppLogger = logging.AppLogger
