package collect

/** The tree's name for the base of the standard collections. */
typealias BaseCollection = AbstractCollection<*>
