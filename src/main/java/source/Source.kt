package source

/** The tree's name for an okio source. */
typealias Source = okio.Source
