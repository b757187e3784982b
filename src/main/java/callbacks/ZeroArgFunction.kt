package callbacks

/** Another name for a function of no arguments. */
typealias ZeroArgFunction = functions.ZeroArgFunction
