package lists

/** The list helpers, under the name billing imports them by. */
typealias ListFactory = providers.ListFactory
