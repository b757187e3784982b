package messages

/** The tree's name for the material snackbar. */
typealias Notice = com.google.android.material.snackbar.Snackbar
