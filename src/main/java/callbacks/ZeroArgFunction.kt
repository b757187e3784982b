package callbacks

/** The tree's other name for a function of no arguments. */
typealias ZeroArgFunction = functions.ZeroArgFunction
