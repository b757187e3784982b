package logging

/** Other names for the root logger. */
typealias Logger = LogHolder
typealias ErrorLogger = LogHolder
