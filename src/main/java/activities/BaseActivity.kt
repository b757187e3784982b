package activities

/** The tree's name for the activity an interstitial shows over. */
typealias BaseActivity = android.app.Activity
