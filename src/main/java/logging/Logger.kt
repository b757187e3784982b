package logging

/** The tree's other names for the root logger. */
typealias Logger = LogHolder
typealias ErrorLogger = LogHolder
