package functions

/** A function of no arguments, as the callbacks and lazy initialisers use it. */
typealias ZeroArgFunction = () -> Any?
