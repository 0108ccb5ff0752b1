package app.logging

/** The one AppLogger (logging.AppLogger). */
typealias AppLogger = logging.AppLogger
