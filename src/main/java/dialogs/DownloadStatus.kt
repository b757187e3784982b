package dialogs

/** The tree's name for the download states. */
typealias DownloadStatus = app.ratedialog.DownloadStatus
