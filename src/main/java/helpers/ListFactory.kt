package helpers

/** The tree's other name for the shared application access. */
typealias ListFactory = providers.ListFactory
