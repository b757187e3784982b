package text

/** A read-only set of the given strings. */
fun StringSet(items: Array<String>): Set<String> = setOf(*items)
