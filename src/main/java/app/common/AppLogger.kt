package app.common

/** The one AppLogger (logging.AppLogger). */
typealias AppLogger = logging.AppLogger
