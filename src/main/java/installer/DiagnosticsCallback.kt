package installer

/** The tree's name for the profile installer's diagnostics callback. */
typealias DiagnosticsCallback = androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
