package compat

/** The tree's name for the AppCompat activity base. */
typealias CompatActivity = androidx.appcompat.app.AppCompatActivity
