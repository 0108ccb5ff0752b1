package logger

/** The one AppLogger (logging.AppLogger). */
typealias AppLogger = logging.AppLogger
