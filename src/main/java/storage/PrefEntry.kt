package storage

/** Another name for one typed value in the preferences file. */
typealias PrefEntry<T> = prefs.PrefEntry<T>
