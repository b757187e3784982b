package dialogs

/** Another name for the download states. */
typealias DownloadStatus = app.ratedialog.DownloadStatus
