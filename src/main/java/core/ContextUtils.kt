package core

/** The tree's name for the androidx context helpers. */
typealias ContextUtils = androidx.core.content.ContextCompat
