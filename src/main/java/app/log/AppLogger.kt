package app.log

/** The one AppLogger (logging.AppLogger). */
typealias AppLogger = logging.AppLogger
