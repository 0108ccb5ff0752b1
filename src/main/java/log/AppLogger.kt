package log

/** The one AppLogger (logging.AppLogger). */
typealias AppLogger = logging.AppLogger

typealias Logger = logging.AppLogger
