package storage

/** The tree's name for one typed value in the preferences file. */
typealias PrefEntry<T> = prefs.PrefEntry<T>
